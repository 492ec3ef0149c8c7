/*
 * Hosts the home page and opens HomeFragment only on a fresh start; after recreation the restored
 * page is kept rather than stacked a second time.
 */
package com.galmedex.fixedassets.activity;

import android.os.Bundle;

import com.galmedex.fixedassets.fragment.HomeFragment;
import com.xuexiang.xpage.base.XPageActivity;

/**
 * 主页
 */
public class MainActivity extends XPageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            openPage(HomeFragment.class, null);
        }
    }
}
