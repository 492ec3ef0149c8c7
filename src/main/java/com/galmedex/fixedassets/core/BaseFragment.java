/*
 * Base class for the app's pages. Once the view exists, it binds the ButterKnife fields and then
 * runs the subclass hooks in a fixed order: arguments, title bar, views, listeners, data. Each
 * later hook can therefore use what the earlier ones set up. The binding is released in
 * onDestroyView. openNewPage passes one argument as a string and serializes non-strings through
 * the router's JSON service.
 */
package com.galmedex.fixedassets.core;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * 页面基类：绑定控件，依次注入参数、初始化标题栏、控件、监听和数据
 */
public abstract class BaseFragment extends XPageFragment {
    private Unbinder unbinder;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because initViews and the later hooks read the bound fields.
        unbinder = ButterKnife.bind(this, view);
        injectArguments();
        initTitleBar();
        initViews();
        initListeners();
        initData();
    }

    protected void injectArguments() {
    }

    /**
     * 默认标题栏：以页面名为标题，左侧返回
     */
    protected TitleBar initTitleBar() {
        TitleBar titleBar = new TitleBar(getContext());
        titleBar.setTitle(getPageName());
        titleBar.setLeftClickListener(view -> popToBack());
        ((ViewGroup) getRootView()).addView(titleBar, 0);
        return titleBar;
    }

    protected abstract void initViews();

    protected void initListeners() {
    }

    protected void initData() {
    }

    public void openNewPage(Class<? extends Fragment> clazz) {
        openPage(clazz);
    }

    /**
     * 打开新页面，value 不是字符串时序列化为 JSON 传递
     */
    public void openNewPage(Class<? extends Fragment> clazz, String key, Object value) {
        Bundle args = new Bundle();
        // A String passes through unchanged; any other value becomes its JSON, which the receiving
        // page must parse back into the same type.
        args.putString(key, value instanceof String ? (String) value
                : XRouter.getInstance().navigation(SerializationService.class).object2Json(value));
        openPage(clazz, args);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // An unbinder throws on a second unbind, so this relies on onDestroyView running once per
        // bind.
        unbinder.unbind();
    }
}
