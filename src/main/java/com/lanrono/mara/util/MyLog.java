/*
 * Logging wrapper that writes to the Android log only while debug is true; debug starts from the
 * build's DEBUG flag. Null messages and null throwables are dropped.
 */
package com.lanrono.mara.util;

import android.util.Log;

import com.lanrono.mara.BuildConfig;

public final class MyLog {
    public static final String TAG = "TvApp";
    /**
     * Public and non-final, so any caller can switch logging on or off at runtime.
     */
    public static boolean debug = BuildConfig.DEBUG;

    public static synchronized void log(String source, String message) {
        if (debug && message != null) {
            Log.i(source, message);
        }
    }

    /**
     * This is the only overload that logs at error level; the others log at info level.
     */
    public static synchronized void log(String message, Exception ex) {
        if (debug && message != null) {
            Log.e(TAG, message, ex);
        }
    }

    public static synchronized void log(String message) {
        if (debug && message != null) {
            Log.i(TAG, message);
        }
    }

    public static synchronized void log(Throwable ex) {
        if (ex != null && debug) {
            Log.i(TAG, "Error", ex);
        }
    }

    /**
     * Java picks this overload over log(Throwable) for any Exception argument, such as the
     * VolleyError passed in by FilmsFragment. Both overloads log the same way.
     */
    public static synchronized void log(Exception ex) {
        if (ex != null && debug) {
            Log.i(TAG, "Error", ex);
        }
    }
}
