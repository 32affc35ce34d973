package com.ixmelix.memorycats;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("true");
}
