package com.syneria.app;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.tfaview.app";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "lacross_german";
    public static final String VERSION_NAME = "1.0.88-b1dbfa1a";
    public static final String product = "lacross_german";
    public static final int VERSION_CODE = 89;
}
