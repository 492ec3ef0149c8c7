/*
 * Binds HomeFragment's title bar, its three counters and three clickable views from an inflated
 * layout, and later undoes all of it. The constructor assigns the target's view fields and sets a
 * debouncing listener on each clickable view that calls target.onViewClicked. unbind clears those
 * fields and listeners and nulls target, so a second call throws.
 */
package com.galmedex.fixedassets.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.fixedassets.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public class HomeFragment_ViewBinding implements Unbinder {
	/**
	 * Set in the constructor and nulled by unbind. A null value marks the bindings as cleared.
	 */
	private HomeFragment target;

	/**
	 * The clickable views are kept only so that unbind can remove their listeners.
	 */
	private View freeLayoutView;

	private View usingLayoutView;

	private View assetManagementView;

	@UiThread
	public HomeFragment_ViewBinding(HomeFragment target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType fails with an exception if the id is absent from the layout or
		// the view has a different type.
		target.titleBar = Utils.findRequiredViewAsType(source, R.id.home_titlebar, "field 'titleBar'", TitleBar.class);
		target.assetsTotal = Utils.findRequiredViewAsType(source, R.id.home_asset_total, "field 'assetsTotal'", TextView.class);
		target.assetsInUsed = Utils.findRequiredViewAsType(source, R.id.home_asset_inUsed, "field 'assetsInUsed'", TextView.class);
		target.assetsNotUsed = Utils.findRequiredViewAsType(source, R.id.home_asset_noUsed, "field 'assetsNotUsed'", TextView.class);
		view = Utils.findRequiredView(source, R.id.usingLayout, "method 'onViewClicked'");
		usingLayoutView = view;
		// The three listeners differ only in their view. Each one forwards the clicked view to
		// onViewClicked, which dispatches by its id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.freeLayout, "method 'onViewClicked'");
		freeLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.asset_management, "method 'onViewClicked'");
		assetManagementView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		HomeFragment target = this.target;
		// A second unbind fails here because the first call already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is cleared before the fields, so any later call hits the check above.
		this.target = null;

		target.titleBar = null;
		target.assetsTotal = null;
		target.assetsInUsed = null;
		target.assetsNotUsed = null;

		// Removing the listeners stops the views from calling into the fragment after unbind.
		usingLayoutView.setOnClickListener(null);
		usingLayoutView = null;
		freeLayoutView.setOnClickListener(null);
		freeLayoutView = null;
		assetManagementView.setOnClickListener(null);
		assetManagementView = null;
	}
}
