/*
 * Error handler for onErrorResumeNext: it re-emits any failure as ApiException, which may also
 * show a toast.
 */
package app.network.error;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class ErrorMapper<T> implements Function<Throwable, Observable<T>> {
  @Override
  public Observable<T> apply(Throwable throwable) {
    return Observable.error(ApiErrorHandler.toApiException(throwable));
  }
}
