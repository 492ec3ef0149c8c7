/*
 * Base callback for requests whose failures should reach the user: any ApiException becomes a
 * toast of its display message, while subclasses handle success.
 */
package com.galmedex.fixedassets.http.callback;

import com.galmedex.fixedassets.utils.XToastUtils;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;

/**
 * 请求失败时提示错误信息
 */
public abstract class TipRequestCallBack<T> extends SimpleCallBack<T> {
    @Override
    public void onError(ApiException e) {
        XToastUtils.toast(e.getDisplayMessage());
    }
}
