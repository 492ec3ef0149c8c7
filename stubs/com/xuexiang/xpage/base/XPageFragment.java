// Stand-in for XPage (not served): a page: its view from its layout, and its moves to other pages.
package com.xuexiang.xpage.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.xuexiang.xpage.PageConfig;

public abstract class XPageFragment extends Fragment {
    private View rootView;

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    public View getRootView() {
        return rootView;
    }

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    public String getPageName() {
        return PageConfig.nameOf(getClass());
    }

    public void openPage(Class<? extends Fragment> clazz, Bundle args) {
        ((XPageActivity) requireActivity()).openPage(clazz, args);
    }

    public void openPage(Class<? extends Fragment> clazz) {
        openPage(clazz, null);
    }

    public void popToBack() {
        ((XPageActivity) requireActivity()).popPage();
    }
}
