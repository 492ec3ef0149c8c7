// Stand-in for XRouter (not served): field injection through the generated injectors, and the services the app registers.
package com.xuexiang.xrouter.launcher;

import com.xuexiang.xrouter.facade.template.ISyringe;

import java.util.HashMap;
import java.util.Map;

public class XRouter {
    private static final XRouter instance = new XRouter();
    private final Map<Class<?>, Object> services = new HashMap<>();

    public static XRouter getInstance() {
        return instance;
    }

    public <T> void addService(Class<T> service, T provider) {
        services.put(service, provider);
    }

    public <T> T navigation(Class<? extends T> service) {
        return (T) services.get(service);
    }

    public void inject(Object target) {
        try {
            ((ISyringe) Class.forName(target.getClass().getName() + "$$XRouter$$AutoWired").newInstance()).inject(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
