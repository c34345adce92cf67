package app.network.interceptor;

import java.io.IOException;

import app.network.auth.TokenProvider;

import l.d0;
import l.f0;
import l.w;

public class TokenInterceptor implements w {

  private TokenProvider tokenProvider;

  public TokenInterceptor(TokenProvider tokenProvider) {
    this.tokenProvider = tokenProvider;
  }

  @Override
  public f0 intercept(w.a_2 chain) throws IOException {
    d0.a_2 builder = chain.request().n();
    // With a provider present, the header is added even if the token it returns is empty.
    if (tokenProvider != null) {
      builder.a("token", tokenProvider.getToken());
    }
    return chain.proceed(builder.b());
  }
}
