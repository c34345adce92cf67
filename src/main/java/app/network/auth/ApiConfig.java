package app.network.auth;

/**
 * Base url from getBaseUrl is read once, in the ApiClient constructor.
 */
public interface ApiConfig {
  /**
   * 获取HOST
   *
   * @return String
   */
  String getHost();

  /**
   * 获取 base url
   *
   * @return String
   */
  String getBaseUrl();
}
