// Stand-in for XHttp2 (not served): a GET request with query parameters.
package com.xuexiang.xhttp2.request;

import com.xuexiang.xhttp2.XHttpSDK;
import com.xuexiang.xhttp2.callback.SimpleCallBack;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class GetRequest {
    private final String url;
    private final Map<String, Object> params = new HashMap<>();

    public GetRequest(String url) {
        this.url = url;
    }

    public GetRequest params(Map<String, Object> params) {
        this.params.putAll(params);
        return this;
    }

    public <T> Disposable execute(SimpleCallBack<T> callBack) {
        return XHttpSDK.<T>request(false, url, params, callBack.getType()).subscribe(callBack::onSuccess, e -> {
            callBack.onError(XHttpSDK.toApiException(e));
            callBack.onCompleted();
        }, callBack::onCompleted);
    }
}
