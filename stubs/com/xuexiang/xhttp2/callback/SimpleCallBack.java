// Stand-in for XHttp2 (not served): the answer of a request built by hand, read as its subclass's type.
package com.xuexiang.xhttp2.callback;

import com.xuexiang.xhttp2.exception.ApiException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class SimpleCallBack<T> {
    public abstract void onSuccess(T response);

    public abstract void onError(ApiException e);

    /**
     * Runs after the answer or the failure.
     */
    public void onCompleted() {
    }

    public Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
