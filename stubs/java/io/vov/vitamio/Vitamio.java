/*
 * Stand-in for the Vitamio player library, which no registry here serves. It has no native
 * decoder to load, so it is always ready.
 */
package io.vov.vitamio;

import android.content.Context;

public class Vitamio {
    public static boolean isInitialized(Context context) {
        // Always true, unlike Vitamio, which needs its native libraries loaded first.
        return true;
    }
}
