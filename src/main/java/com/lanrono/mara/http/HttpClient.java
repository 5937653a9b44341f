package com.lanrono.mara.http;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the one Volley request queue of the app.
 */
public class HttpClient {
    /**
     * Created on the first getInstance call and kept for the process, so every caller shares one
     * queue.
     */
    private static HttpClient instance;
    private final RequestQueue requestQueue;

    private HttpClient(Context context) {
        // Only the application context is kept, so the queue never holds the activity that was
        // passed in.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * Synchronized so two first calls cannot build two queues; the context is read only on the
     * first call.
     */
    public static synchronized HttpClient getInstance(Context context) {
        if (instance == null)
            instance = new HttpClient(context);

        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }

    /**
     * Drops the requests tagged with this tag, so that no reply reaches a screen that has gone.
     */
    public void cancelAll(Object tag) {
        requestQueue.cancelAll(tag);
    }
}
