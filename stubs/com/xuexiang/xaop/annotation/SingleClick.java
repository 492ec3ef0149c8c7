// Stand-in for XAOP (not served): marks a click handler whose quick repeats are dropped.
package com.xuexiang.xaop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    /**
     * Shortest time between two clicks on one view, in ms.
     */
    long value() default 1000;
}
