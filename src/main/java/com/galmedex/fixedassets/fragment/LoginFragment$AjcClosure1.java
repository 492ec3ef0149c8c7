/*
 * Around-advice closure for LoginFragment's clicks: when the single-click aspect proceeds, run
 * calls dispatchViewClick with the saved fragment, view and join point.
 */
package com.galmedex.fixedassets.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginFragment$AjcClosure1 extends AroundClosure{
    public LoginFragment$AjcClosure1(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // The casts follow the array order built in onViewClicked: the fragment, the view, then
        // the join point.
        LoginFragment.dispatchViewClick((LoginFragment)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
