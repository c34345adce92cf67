package app.network.observer;

import h.d.i0;
import h.d.u0.c;

/**
 * onNext forwards to onSuccess; errors are only printed unless overridden.
 */
public abstract class BaseObserver<T> implements i0<T> {

    @Override
    public void onError(Throwable e) {

        e.printStackTrace();
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public void onSuccess(T t) {
    }

    @Override
    public void onSubscribe(c d) {

    }

    @Override
    public void onComplete() {

    }

}
