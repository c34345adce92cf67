/*
 * Base RxJava observer that forwards each item to onSuccess and prints errors. Subscribe and
 * completion do nothing, so subclasses override only what they need.
 */
package app.network.observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {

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
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {

    }

}
