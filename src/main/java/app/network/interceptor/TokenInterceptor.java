/*
 * Adds a token header taken from a TokenProvider to each request.
 */
package app.network.interceptor;

import java.io.IOException;

import app.network.auth.TokenProvider;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

public class TokenInterceptor implements Interceptor {

  private TokenProvider tokenProvider;

  public TokenInterceptor(TokenProvider tokenProvider) {
    this.tokenProvider = tokenProvider;
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Request.Builder builder = chain.request().newBuilder();
    // With no provider, the request passes on unchanged; unlike createTokenInterceptor, the token
    // value itself is not checked for emptiness.
    if (tokenProvider != null) {
      builder.addHeader("token", tokenProvider.getToken());
    }
    return chain.proceed(builder.build());
  }
}
