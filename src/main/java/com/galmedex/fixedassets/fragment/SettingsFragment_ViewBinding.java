/*
 * Looks up the six menu rows in source by id and stores them in the SettingsFragment's fields.
 * Unlike the other bindings, it attaches no click listeners, because the fragment registers itself
 * in initViews. unbind nulls the six fields, and it throws if the binding was already cleared.
 */
package com.galmedex.fixedassets.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.fixedassets.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and also serves as the already-cleared flag.
   */
  private SettingsFragment target;

  @UiThread
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent from source or the view is not a SuperTextView, so
    // a mismatched layout fails at bind time.
    target.menuCommon = Utils.findRequiredViewAsType(source, R.id.menu_common, "field 'menuCommon'", SuperTextView.class);
    target.menuPrivacy = Utils.findRequiredViewAsType(source, R.id.menu_privacy, "field 'menuPrivacy'", SuperTextView.class);
    target.menuPush = Utils.findRequiredViewAsType(source, R.id.menu_push, "field 'menuPush'", SuperTextView.class);
    target.menuHelper = Utils.findRequiredViewAsType(source, R.id.menu_helper, "field 'menuHelper'", SuperTextView.class);
    target.menuChangeAccount = Utils.findRequiredViewAsType(source, R.id.menu_change_account, "field 'menuChangeAccount'", SuperTextView.class);
    target.menuLogout = Utils.findRequiredViewAsType(source, R.id.menu_logout, "field 'menuLogout'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row views be collected even while the fragment instance lives
    // on.
    target.menuCommon = null;
    target.menuPrivacy = null;
    target.menuPush = null;
    target.menuHelper = null;
    target.menuChangeAccount = null;
    target.menuLogout = null;
  }
}
