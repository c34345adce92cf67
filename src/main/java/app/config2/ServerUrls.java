/*
 * Holds two base URLs, one for each environment, and each ends in a slash.
 */
package app.config2;

public interface ServerUrls {

    /**
     * 正式环境
     */
    String BASE_URL = "https://open.vrplatform.example/";
    /**
     * 测试环境
     */
    String DEV_BASE_URL = "https://opendev.vrplatform.example/";
}
