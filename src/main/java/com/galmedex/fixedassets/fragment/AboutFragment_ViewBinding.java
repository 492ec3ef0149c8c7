package com.galmedex.fixedassets.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.fixedassets.R;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;

/**
 * Looks up three views by id. Each lookup throws if the id is missing or the view has another
 * type.
 */
public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  @UiThread
  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;

    target.mVersionTextView = Utils.findRequiredViewAsType(source, R.id.version, "field 'mVersionTextView'", TextView.class);
    target.mAboutGroupListView = Utils.findRequiredViewAsType(source, R.id.about_list, "field 'mAboutGroupListView'", XUIGroupListView.class);
    target.mCopyrightTextView = Utils.findRequiredViewAsType(source, R.id.copyright, "field 'mCopyrightTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    // Bindings can be cleared only once. The fields are nulled so the fragment no longer holds the
    // views after teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVersionTextView = null;
    target.mAboutGroupListView = null;
    target.mCopyrightTextView = null;
  }
}
