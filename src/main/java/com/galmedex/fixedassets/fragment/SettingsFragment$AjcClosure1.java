/*
 * Holds the fragment, the clicked SuperTextView and the join point in its state array. When the
 * single-click aspect calls run, it forwards them to handleMenuClick in that order.
 */
package com.galmedex.fixedassets.fragment;

import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingsFragment$AjcClosure1 extends AroundClosure {
  public SettingsFragment$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    SettingsFragment.handleMenuClick((SettingsFragment) state[0], (SuperTextView) state[1], (JoinPoint) state[2]);
    return null;
  }
}
