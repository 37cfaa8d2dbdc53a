package com.velnotor.cityspot;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
