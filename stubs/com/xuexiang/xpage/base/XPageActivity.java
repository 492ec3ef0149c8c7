// Stand-in for XPage (not served): an activity that hosts pages, one over another, and pops them on back.
package com.xuexiang.xpage.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.xuexiang.xpage.PageConfig;

public class XPageActivity extends AppCompatActivity {
    private int containerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(containerId = View.generateViewId());
        setContentView(container);
    }

    public void openPage(String name, Bundle args) {
        addPage(PageConfig.findByName(name).getClassPath(), args);
    }

    public void openPage(Class<? extends Fragment> clazz, Bundle args) {
        addPage(clazz.getName(), args);
    }

    private void addPage(String classPath, Bundle args) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment page = manager.getFragmentFactory().instantiate(getClassLoader(), classPath);
        page.setArguments(args == null ? new Bundle() : args);
        Fragment current = manager.findFragmentById(containerId);
        // This stub sets no page animation, unlike XPage, which by default slides pages in and
        // out.
        FragmentTransaction transaction = manager.beginTransaction();
        if (current != null) {
            transaction.hide(current).addToBackStack(classPath);
        }
        transaction.add(containerId, page).commit();
    }

    public void popPage() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        popPage();
    }
}
