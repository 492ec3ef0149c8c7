/*
 * Carries the fragment, the clicked view and the join point in its state array, so that the
 * single-click aspect can later call printLabel through run with them in that order.
 */
package com.galmedex.fixedassets.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrintTplFragment$AjcClosure1 extends AroundClosure {
  public PrintTplFragment$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PrintTplFragment.printLabel((PrintTplFragment) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
