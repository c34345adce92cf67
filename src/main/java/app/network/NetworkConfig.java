/*
 * Build-time constants; with DEBUG false, ApiClient adds no body logging.
 */
package app.network;

public final class NetworkConfig {
  public static final String APPLICATION_ID = "com.galveren.network";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
