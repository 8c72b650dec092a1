package com.cynevo.cutecollage.cute;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
