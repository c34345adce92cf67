/*
 * Compile-time constants for the application build: package identifier, release build type,
 * debugging off, and version code and name.
 */
package app;

public final class AppBuildConfig {

    public static final String APPLICATION_ID="com.dalmevio.tangshan";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;
    
    public static final int VERSION_CODE = 411;
    
    public static final String VERSION_NAME = "3.6.51";
}
