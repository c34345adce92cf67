package app.network.interceptor;

import android.util.Log;

import java.io.IOException;

import l.d0;
import l.f0;
import l.w;

/**
 * logging
 */
public class LoggingInterceptor implements w {

  /**
   * Logs only how long each request took, never the request or response body.
   */
  private static final String TAG = "ResponseInterceptor";

  @Override
  public f0 intercept(w.a_2 chain) throws IOException {
    // Timing covers the rest of the chain, including later interceptors and the network call.
    long start = System.currentTimeMillis();
    d0 request = chain.request();
    f0 proceed = chain.proceed(request);
    Log.d(TAG, "requestTime = " + (System.currentTimeMillis() - start));
    return proceed;
  }
}
