/*
 * Converts page arguments to and from JSON with one shared Gson instance. BaseFragment.openNewPage
 * writes through object2Json, and receiving pages read through parseObject.
 */
package com.galmedex.fixedassets.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.xuexiang.xrouter.facade.service.SerializationService;

import java.lang.reflect.Type;

/**
 * 页面参数的 JSON 序列化服务
 */
public class JsonSerializationService implements SerializationService {
    /**
     * Dates are written and parsed as year-month-day with no time part, for example 2023-03-15.
     */
    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd").create();

    @Override
    public String object2Json(Object instance) {
        return gson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return gson.fromJson(input, clazz);
    }
}
