/*
 * Builds one shared list of the app's pages and hands it out. Each PageInfo pairs a page name with
 * a fragment's fully qualified class name, a JSON object string of parameter keys and a CoreAnim
 * transition. The private constructor fills the list once. getInstance creates the instance
 * lazily, checking for null both outside and inside a class lock.
 */
package com.xuexiang.xpage;

import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面配置列表
 */
public class AppPageConfig {

    /**
     * The one shared instance, created on the first call to getInstance().
     */
    private static AppPageConfig instance;

    /**
     * Filled once in the constructor; getPages() returns this same list.
     */
    private List<PageInfo> pages = new ArrayList<>();

    /**
     * Only getInstance can call this. The order of the add calls fixes the order of the returned
     * list.
     */
    private AppPageConfig() {
        // The JSON string names the page's parameter keys, for example PROPERTY for the asset
        // detail and print template pages and STATE for the asset list.
        pages.add(new PageInfo("XPageWebViewFragment", "com.galmedex.fixedassets.core.webview.XPageWebViewFragment", "{\"com.xuexiang.xuidemo.base.webview.key_url\":\"\"}", CoreAnim.slide, -1));
        pages.add(new PageInfo("关于", "com.galmedex.fixedassets.fragment.AboutFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        pages.add(new PageInfo("AssetDetailFragment", "com.galmedex.fixedassets.fragment.AssetDetailFragment", "{\"PROPERTY\":\"\"}", CoreAnim.slide, -1));
        // Entries given CoreAnim.none rather than slide are AssetListFragment, LoginFragment,
        // NewsFragment, ProfileFragment and TrendingFragment.
        pages.add(new PageInfo("AssetListFragment", "com.galmedex.fixedassets.fragment.AssetListFragment", "{\"STATE\":\"\"}", CoreAnim.none, -1));
        pages.add(new PageInfo("BluetoothListFragment", "com.galmedex.fixedassets.fragment.BluetoothListFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        pages.add(new PageInfo("HomeFragment", "com.galmedex.fixedassets.fragment.HomeFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        pages.add(new PageInfo("LoginFragment", "com.galmedex.fixedassets.fragment.LoginFragment", "{\"\":\"\"}", CoreAnim.none, -1));
        pages.add(new PageInfo("NewsFragment", "com.galmedex.fixedassets.fragment.news.NewsFragment", "{\"\":\"\"}", CoreAnim.none, -1));
        pages.add(new PageInfo("PrintTplFragment", "com.galmedex.fixedassets.fragment.PrintTplFragment", "{\"PROPERTY\":\"\"}", CoreAnim.slide, -1));
        pages.add(new PageInfo("ProfileFragment", "com.galmedex.fixedassets.fragment.profile.ProfileFragment", "{\"\":\"\"}", CoreAnim.none, -1));
        pages.add(new PageInfo("设置", "com.galmedex.fixedassets.fragment.SettingsFragment", "{\"\":\"\"}", CoreAnim.slide, -1));
        pages.add(new PageInfo("TrendingFragment", "com.galmedex.fixedassets.fragment.trending.TrendingFragment", "{\"\":\"\"}", CoreAnim.none, -1));
    }

    public static AppPageConfig getInstance() {
        // The outer check skips the lock once an instance exists. The inner check stops two
        // threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (AppPageConfig.class) {
                if (instance == null) {
                    instance = new AppPageConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the internal list itself, so a caller's additions or removals change what every
     * later call sees.
     */
    public List<PageInfo> getPages() {
        return pages;
    }
}
