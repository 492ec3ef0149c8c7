// Stand-in for XHttp2 (not served): makes an API interface whose methods send the requests they are annotated with.
package com.xuexiang.xhttp2;

import com.xuexiang.xhttp2.annotation.NetMethod;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

public class XHttpProxy {
    /**
     * The implementation of the API interface.
     */
    public static <T> T proxy(Class<T> api) {
        return (T) Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api}, (proxy, method, args) -> {
            NetMethod netMethod = method.getAnnotation(NetMethod.class);
            Map<String, Object> params = new LinkedHashMap<>();
            for (int i = 0; args != null && i < args.length; i++) {
                params.put(netMethod.parameterNames()[i], args[i]);
            }
            return XHttpSDK.request(NetMethod.POST.equals(netMethod.action()), netMethod.url(), params,
                    ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0]);
        });
    }
}
