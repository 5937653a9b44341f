/*
 * Issues a Volley GET, decodes the body with the charset named in the response headers, and parses
 * it with LoganSquare as a JSON array of itemClass. Volley calls parseNetworkResponse off the main
 * thread. It then calls deliverResponse with the parsed list, or calls the error listener on
 * failure.
 */
package com.lanrono.mara.http;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.bluelinelabs.logansquare.LoganSquare;

import java.nio.charset.Charset;

/**
 * A GET whose body is a JSON array, parsed with LoganSquare into a list of the item class.
 *
 * @param <T> the list type that the listener receives
 */
public class LoganSquareRequest<T> extends Request<T> {
    /**
     * The element class handed to LoganSquare; it must be a class LoganSquare can map.
     */
    private final Class<?> itemClass;
    private final Response.Listener<T> listener;

    public LoganSquareRequest(String url, Class<?> itemClass, Response.Listener<T> listener,
                              Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        this.itemClass = itemClass;
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header and falls back to UTF-8 when the
            // header names none.
            String json = new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")));
            // The cast is unchecked because of erasure, so T must be a List of itemClass, or the
            // listener fails later with a ClassCastException.
            T items = (T) LoganSquare.parseList(json, itemClass);
            return Response.success(items, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }
}
