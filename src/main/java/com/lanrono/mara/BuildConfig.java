package com.lanrono.mara;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
