/*
 * Eagerly created singleton that reports whether the test environment applies.
 */
package lib.platform.core;

import app.AppBuildConfig;

/** Which backend environment the RTC account service is asked in. */
public class EnvironmentConfig {
    private static final EnvironmentConfig INSTANCE = new EnvironmentConfig();

    public static EnvironmentConfig getInstance() {
        return INSTANCE;
    }

    public boolean isTestEnv() {
        // Follows the build's DEBUG flag, so every debug build counts as test.
        return AppBuildConfig.DEBUG;
    }
}
