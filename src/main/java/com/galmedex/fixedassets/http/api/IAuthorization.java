/*
 * Declares the login call: phone and code are sent under those parameter names to
 * /fixedassets/login, and the reply arrives as an Observable of LoginInfo.
 */
package com.galmedex.fixedassets.http.api;

import com.galmedex.fixedassets.entity.LoginInfo;
import com.xuexiang.xhttp2.annotation.NetMethod;

import io.reactivex.Observable;

/**
 * 登录接口
 */
public interface IAuthorization {
    @NetMethod(parameterNames = {"phone", "code"}, url = "/fixedassets/login")
    Observable<LoginInfo> login(String phone, String code);
}
