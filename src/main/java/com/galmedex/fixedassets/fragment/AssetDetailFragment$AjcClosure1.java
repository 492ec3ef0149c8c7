/*
 * Lets the SingleClick aspect resume AssetDetailFragment.onClick: run reads the fragment, view and
 * join point, in the order onClick stores them, and calls openPrintTemplate.
 */
package com.galmedex.fixedassets.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AssetDetailFragment$AjcClosure1 extends AroundClosure {
    public AssetDetailFragment$AjcClosure1(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        AssetDetailFragment.openPrintTemplate((AssetDetailFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
