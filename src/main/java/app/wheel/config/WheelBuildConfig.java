/*
 * Library build constants: package name (also kept in a deprecated field), release build type,
 * debugging off, empty flavor, and version code and name.
 */
package app.wheel.config;

public final class WheelBuildConfig {
    @Deprecated
    public static final String LIBRARY_PACKAGE="com.contrarywind.view";

    public static final String LIBRARY_PACKAGE_NAME="com.contrarywind.view";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;
    
    public static final String FLAVOR = "";
    
    public static final int VERSION_CODE = 31;
    
    public static final String VERSION_NAME = "4.1.0";
}
