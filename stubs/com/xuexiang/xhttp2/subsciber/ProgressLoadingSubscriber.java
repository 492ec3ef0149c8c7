// Stand-in for XHttp2 (not served): takes a request's answer and closes the loader when it ends.
package com.xuexiang.xhttp2.subsciber;

import com.xuexiang.xhttp2.XHttpSDK;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class ProgressLoadingSubscriber<T> implements Observer<T> {
    private final IProgressLoader progressLoader;

    public ProgressLoadingSubscriber(IProgressLoader progressLoader) {
        this.progressLoader = progressLoader;
    }

    /**
     * The answer.
     */
    protected abstract void onSuccess(T t);

    /**
     * The failure.
     */
    public void onError(ApiException e) {
        progressLoader.dismissLoading();
    }

    /**
     * Empty here, so this stub never shows the loader; XHttp2's subscriber shows it when the
     * request starts.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(XHttpSDK.toApiException(e));
    }

    @Override
    public void onComplete() {
        progressLoader.dismissLoading();
    }
}
