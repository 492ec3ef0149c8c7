/*
 * Binds PrintTplFragment's preview text and image fields to views found in source, and routes
 * clicks on the print button to target.onClicked. unbind clears those fields and the listener, and
 * it throws if called twice.
 */
package com.galmedex.fixedassets.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.fixedassets.R;
import com.galmedex.fixedassets.widget.AutoLinkStyleTextView;

public class PrintTplFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  private PrintTplFragment target;

  private View printBtn;

  @UiThread
  public PrintTplFragment_ViewBinding(final PrintTplFragment target, View source) {
    this.target = target;

    target.chooseTagView = Utils.findRequiredViewAsType(source, R.id.chooseTagView, "field 'chooseTagView'", AutoLinkStyleTextView.class);
    target.tagImageView = Utils.findRequiredViewAsType(source, R.id.tagImageView, "field 'tagImageView'", ImageView.class);
    View view;
    // The print button is not a field of the fragment; printBtn holds it only so that unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.printBtn, "method 'onClicked'");
    printBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintTplFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseTagView = null;
    target.tagImageView = null;

    // Removing the listener releases the anonymous listener's hold on the fragment.
    printBtn.setOnClickListener(null);
    printBtn = null;
  }
}
