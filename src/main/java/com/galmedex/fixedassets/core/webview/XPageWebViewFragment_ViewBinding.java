/*
 * Connects an XPageWebViewFragment to its inflated layout. The constructor finds the back, finish
 * and more icons, a divider and a title text view by ID. It stores the back icon, the divider and
 * the title in the fragment's fields. Clicks on all three icons go to the fragment's one
 * onViewClicked method, which has to tell them apart by the view it receives. unbind clears those
 * fields and the listeners; it can run only once, and a second call throws IllegalStateException.
 */
package com.galmedex.fixedassets.core.webview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.fixedassets.R;

public class XPageWebViewFragment_ViewBinding implements Unbinder {
  private XPageWebViewFragment target;

  private View ivBackView;

  /**
   * Kept only so unbind can remove its listener, since the fragment has no field for this icon.
   */
  private View ivFinishView;

  private View ivMoreView;

  @UiThread
  public XPageWebViewFragment_ViewBinding(final XPageWebViewFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener drops a tap that comes in before the main thread
    // re-enables clicks after the last one, so quick double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLineView = Utils.findRequiredView(source, R.id.view_line, "field 'mLineView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
    ivFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XPageWebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mLineView = null;
    target.mTvTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivFinishView.setOnClickListener(null);
    ivFinishView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
