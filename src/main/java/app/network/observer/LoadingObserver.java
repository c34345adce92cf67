/*
 * Observer that hides a loading view when an item or an error arrives, and on error shows an empty
 * view only for connection failures. Both views are looked up in the Router's current activity
 * when the observer is constructed, so it must be created while that activity is showing.
 */
package app.network.observer;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galveren.network.R;

import app.android.util.Router;
import app.network.error.ApiErrorHandler;

import io.reactivex.disposables.Disposable;

public abstract class LoadingObserver<T> extends BaseObserver<T> {

    /**
     * It is used in onError and onNext without a null check, so the current activity must contain
     * ll_loading.
     */
    private ConstraintLayout loadingView = (ConstraintLayout) Router.getInstance().getCurrentActivity().findViewById(R.id.ll_loading);
    private FrameLayout emptyView = (FrameLayout) Router.getInstance().getCurrentActivity().findViewById(R.id.fl_empty);;

    @Override
    public void onError(Throwable e) {
        loadingView.setVisibility(View.GONE);
        // The cast relies on errors coming through the createTransformer chain, whose error mapper
        // turns every failure into ApiException.
        ApiErrorHandler.ApiException apiException = (ApiErrorHandler.ApiException) e;
        if (emptyView != null) {
            // CONNECT_ERROR covers both refused connections and unknown-host failures.
            if (ApiErrorHandler.ErrorCodes.CONNECT_ERROR ==  apiException.code){
                emptyView.setVisibility(View.VISIBLE);
            }else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onNext(T t) {
        loadingView.setVisibility(View.GONE);
        onSuccess(t);
    }

    @Override
    public void onSuccess(T t) {
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {

    }

}
