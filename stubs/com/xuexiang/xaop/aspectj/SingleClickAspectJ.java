// Stand-in for XAOP (not served): the single-click aspect that the woven click handlers call.
package com.xuexiang.xaop.aspectj;

import android.os.SystemClock;

import com.xuexiang.xaop.annotation.SingleClick;

import org.aspectj.lang.ProceedingJoinPoint;

public class SingleClickAspectJ {
    private static final SingleClickAspectJ instance = new SingleClickAspectJ();
    private Object lastView;
    private long lastClickTime;

    public static SingleClickAspectJ aspectOf() {
        return instance;
    }

    /**
     * Drops a click on the same view that comes sooner than the annotation's interval after the
     * last one; proceeds with any other.
     */
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, SingleClick singleClick) throws Throwable {
        Object view = joinPoint.getArgs()[0];
        long now = SystemClock.elapsedRealtime();
        if (view == lastView && now - lastClickTime < singleClick.value()) {
            return;
        }
        lastView = view;
        lastClickTime = now;
        joinPoint.proceed();
    }
}
