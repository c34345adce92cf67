package app.network.error;

import h.d.b0;
import h.d.x0.o;

/**
 * Rx error handler: turns any Throwable into an error stream carrying an ApiException.
 */
public class ErrorMapper<T> implements o<Throwable, b0<T>> {
  @Override
  public b0<T> apply(Throwable throwable) {
    return b0.error(ApiErrorHandler.toApiException(throwable));
  }
}
