/*
 * Measures how long the rest of the interceptor chain and the network call take, and logs it at
 * debug level.
 */
package app.network.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

/**
 * logging
 */
public class LoggingInterceptor implements Interceptor {

  private static final String TAG = "ResponseInterceptor";

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    long start = System.currentTimeMillis();
    Request request = chain.request();
    Response proceed = chain.proceed(request);
    // The time is wall-clock milliseconds from before proceed; if proceed throws, nothing is
    // logged.
    Log.d(TAG, "requestTime = " + (System.currentTimeMillis() - start));
    return proceed;
  }
}
