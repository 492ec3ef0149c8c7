/*
 * Connects four AssetListFragment fields to views in the fragment's layout by id, and clears them
 * again on unbind.
 */
package com.galmedex.fixedassets.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.fixedassets.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public class AssetListFragment_ViewBinding implements Unbinder {
  private AssetListFragment target;

  @UiThread
  public AssetListFragment_ViewBinding(AssetListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // string names the field in that error.
    target.assetListTitlebar = Utils.findRequiredViewAsType(source, R.id.asset_list_titlebar, "field 'assetListTitlebar'", TitleBar.class);
    target.addImageView = Utils.findRequiredViewAsType(source, R.id.add_image_view, "field 'addImageView'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetListFragment target = this.target;
    // A second unbind throws; target is cleared first so this object no longer holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that are about to be destroyed.
    target.assetListTitlebar = null;
    target.addImageView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
