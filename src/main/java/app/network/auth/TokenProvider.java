/*
 * Supplies the value TokenInterceptor sends as the token header.
 */
package app.network.auth;

public interface TokenProvider {
  String getToken();
}
