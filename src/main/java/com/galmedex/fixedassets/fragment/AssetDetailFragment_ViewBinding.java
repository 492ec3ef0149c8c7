/*
 * Connects AssetDetailFragment to its inflated layout. The constructor fills the title bar, the
 * base, custom and other row containers, the name, code and state text views and the image view by
 * ID, and throws if any is missing or of the wrong type. It also sends taps on the layout1 view to
 * the fragment's onClick. unbind nulls those eight fields, removes the listener and clears target,
 * so a second unbind throws IllegalStateException.
 */
package com.galmedex.fixedassets.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.fixedassets.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public class AssetDetailFragment_ViewBinding implements Unbinder {
  private AssetDetailFragment target;

  /**
   * Held only so unbind can remove the listener; the fragment has no field for layout1.
   */
  private View layout1View;

  @UiThread
  public AssetDetailFragment_ViewBinding(final AssetDetailFragment target, View source) {
    this.target = target;

    View view;
    target.assetDetailTitleBar = Utils.findRequiredViewAsType(source, R.id.asset_detail_titlebar, "field 'assetDetailTitleBar'", TitleBar.class);
    target.baseLayout = Utils.findRequiredViewAsType(source, R.id.baseLayout, "field 'baseLayout'", LinearLayout.class);
    target.customLayout = Utils.findRequiredViewAsType(source, R.id.customLayout, "field 'customLayout'", LinearLayout.class);
    target.otherLayout = Utils.findRequiredViewAsType(source, R.id.otherLayout, "field 'otherLayout'", LinearLayout.class);
    target.assetName = Utils.findRequiredViewAsType(source, R.id.asset_name_text, "field 'assetName'", TextView.class);
    target.assetCode = Utils.findRequiredViewAsType(source, R.id.asset_code, "field 'assetCode'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.statusText, "field 'statusText'", TextView.class);
    target.assetImg = Utils.findRequiredViewAsType(source, R.id.assetImg, "field 'assetImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout1, "method 'onClick'");
    layout1View = view;
    // Taps are filtered twice: first by this debouncing listener, then by the SingleClick aspect
    // that onClick goes through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assetDetailTitleBar = null;
    target.baseLayout = null;
    target.customLayout = null;
    target.otherLayout = null;
    target.assetName = null;
    target.assetCode = null;
    target.statusText = null;
    target.assetImg = null;

    layout1View.setOnClickListener(null);
    layout1View = null;
  }
}
