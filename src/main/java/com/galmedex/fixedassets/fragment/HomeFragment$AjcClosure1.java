/*
 * Around-advice closure for HomeFragment's tile clicks: when the aspect proceeds, run calls
 * dispatchViewClick with the saved fragment, view and join point.
 */
package com.galmedex.fixedassets.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeFragment$AjcClosure1 extends AroundClosure{
    public HomeFragment$AjcClosure1(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // The casts follow the order of the state array built in onViewClicked.
        HomeFragment.dispatchViewClick((HomeFragment)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
