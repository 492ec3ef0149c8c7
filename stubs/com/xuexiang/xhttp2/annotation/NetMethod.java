// Stand-in for XHttp2 (not served): the request that an API interface's method stands for.
package com.xuexiang.xhttp2.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NetMethod {
    String GET = "GET";
    String POST = "POST";

    String url();

    String action() default POST;

    /**
     * The request's parameter names, in the order of the method's arguments.
     */
    String[] parameterNames() default {};
}
