/*
 * Title-bar image action that opens the Bluetooth device list page; HomeFragment builds it with
 * the connected printer icon. It behaves like the first action and differs only in its icon.
 * performAction makes a join point from the static part created at class load and wraps itself,
 * the view and the join point in HomeFragment$2$AjcClosure1. It then gives that closure and the
 * cached SingleClick annotation to SingleClickAspectJ, which reaches openBluetoothList only by
 * proceeding through the closure. The join point and the annotation cache are static and shared by
 * all instances.
 */
package com.galmedex.fixedassets.fragment;

import android.view.View;

import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HomeFragment$2 extends TitleBar.ImageAction {
	/**
	 * Describes the execution of performAction; the static initializer sets it at class load,
	 * before any click.
	 */
	private static JoinPoint.StaticPart clickJoinPoint = null;
	/**
	 * SingleClick annotation of performAction, looked up once by reflection on the first click and
	 * cached here.
	 */
	private static Annotation clickAnnotation;
	/**
	 * Owning page, used to open the device list.
	 */
	final HomeFragment homeFragment;

    private static void initJoinPoints(){
        Factory factory = new Factory("HomeFragment.java", HomeFragment$2.class);
        HomeFragment$2.clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "performAction", "com.galmedex.fixedassets.fragment.HomeFragment$2", "android.view.View", "view", "", "void"), 85);
    }

    HomeFragment$2(HomeFragment homeFragment, int resId){
		super(resId);
		this.homeFragment = homeFragment;
	}

	/**
	 * Real click body, reached only through the closure; it opens BluetoothListFragment on the
	 * owning fragment.
	 */
	static final void openBluetoothList(HomeFragment$2 this_, View view, JoinPoint joinPoint){
        this_.homeFragment.openNewPage(BluetoothListFragment.class);
    }

	@Override
	@SingleClick
	public void performAction(View view){
        try{
            JoinPoint joinPoint = Factory.makeJP(HomeFragment$2.clickJoinPoint, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            // The array order must match the casts in the closure's run: this action, the view,
            // then the join point.
            ProceedingJoinPoint proceedingJoinPoint = new HomeFragment$2$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = HomeFragment$2.clickAnnotation;
            // Reflection runs only while nothing is cached yet.
            if (annotation == null) {
                annotation = HomeFragment$2.class.getDeclaredMethod("performAction", View.class).getAnnotation(SingleClick.class);
                HomeFragment$2.clickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        }
        catch( Throwable throwable ){
            // Rethrows whatever the aspect or handler threw, checked exceptions included, without
            // wrapping it.
            throw rethrow(throwable);
        }
    }

	@Override
	public int padding(){
		// Padding of 10 dp converted to pixels, e.g. 30 px at density 3.0.
		return DensityUtils.dp2px(10.0f);
	}

	/**
	 * The erased cast lets any Throwable through unchecked. The RuntimeException return type
	 * exists only so that throw rethrow(...) compiles.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T{
        throw (T) thrown;
	}

	static{
        // Prepares clickJoinPoint before any performAction can build a join point from it.
        HomeFragment$2.initJoinPoints();
    }
}
