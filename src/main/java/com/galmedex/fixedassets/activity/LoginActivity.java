/*
 * Hosts the login page and opens LoginFragment only on a fresh start; after recreation the page
 * restored from saved state is kept, so it is not opened twice.
 */
package com.galmedex.fixedassets.activity;

import android.os.Bundle;

import com.galmedex.fixedassets.fragment.LoginFragment;
import com.xuexiang.xpage.base.XPageActivity;

/**
 * 启动页：登录
 */
public class LoginActivity extends XPageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            openPage(LoginFragment.class, null);
        }
    }
}
