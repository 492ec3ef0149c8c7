// Stand-in for XHttp2 (not served): sends a request through OkHttp to the set server and reads its
// {code, msg, data} answer with Gson; the answer comes on the main thread.
package com.xuexiang.xhttp2;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xuexiang.xhttp2.exception.ApiException;

import java.lang.reflect.Type;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class XHttpSDK {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd").create();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Scheduler mainThread = Schedulers.from(mainHandler::post);
    private static String baseUrl;

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static <T> Observable<T> request(boolean post, String path, Map<String, ?> params, Type type) {
        return Observable.fromCallable(() -> XHttpSDK.<T>call(post, path, params, type))
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread);
    }

    private static <T> T call(boolean post, String path, Map<String, ?> params, Type type) throws ApiException {
        try {
            HttpUrl.Builder url = HttpUrl.get(baseUrl + path).newBuilder();
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, ?> param : params.entrySet()) {
                if (post) {
                    form.add(param.getKey(), String.valueOf(param.getValue()));
                } else {
                    url.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
                }
            }
            Request.Builder request = new Request.Builder().url(url.build());
            if (post) {
                request.post(form.build());
            }
            try (Response response = client.newCall(request.build()).execute()) {
                JsonObject result = JsonParser.parseString(response.body().string()).getAsJsonObject();
                int code = result.get("code").getAsInt();
                if (code != 0) {
                    throw new ApiException(result.get("msg").getAsString(), code);
                }
                return gson.fromJson(result.get("data"), type);
            }
        } catch (ApiException e) {
            throw e;
        } catch (Exception e) {
            // In this stub every failure apart from a nonzero code, whether network, HTTP status
            // or JSON parsing, becomes code -1 with its raw message, while the library sorts such
            // failures into separate error codes.
            throw new ApiException(e.getMessage(), -1);
        }
    }

    public static ApiException toApiException(Throwable e) {
        return e instanceof ApiException ? (ApiException) e : new ApiException(e.getMessage(), -1);
    }
}
