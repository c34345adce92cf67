package app.core;

/**
 * Build constants
 */
public final class BuildConfig {
    public static final boolean DEBUG_MODE = false;
    public static final String APPLICATION_ID = "com.acme.core";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
