/*
 * Fixed build constants for a release build with debug turned off.
 */
package app.config;

public final class AppConfig {
  public static final String APPLICATION_ID = "com.example.agora";
  public static final String BUILD_TYPE = "release";
  public static final boolean IS_DEBUG = false;
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
