/*
 * Picks the account and token endpoint addresses by the test-environment flag. AccountManager
 * calls these on every attempt, so a flag change takes effect on the next request.
 */
package app.agora.account;

import lib.platform.core.EnvironmentConfig;

public class ApiUrls {

  public static String getAccountUrl() {
    return EnvironmentConfig.getInstance().isTestEnv() ? "https://opendev.vrtour.example/api/v2/op/openapi/valvania/agora/accounts/" : "https://open.vrtour.example/api/v2/op/openapi/valvania/agora/accounts/";
  }

  public static String getTokenUrl() {
    return EnvironmentConfig.getInstance().isTestEnv() ? "https://opendev.vrtour.example/api/v2/op/openapi/valvania/agora/tokens/" : "https://open.vrtour.example/api/v2/op/openapi/valvania/agora/tokens/";
  }

}
