package com.galmedex.fixedassets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.galmedex.fixedassets.activity.MainActivity;
import com.galmedex.fixedassets.core.webview.XPageWebViewFragment;
import com.galmedex.fixedassets.fragment.AboutFragment;
import com.galmedex.fixedassets.fragment.HomeFragment;
import com.galmedex.fixedassets.fragment.SettingsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PagesTest extends AppTestBase {
    @Test
    public void settingsItemsToastTheirTexts() throws Exception {
        MainActivity home = loginToHome();
        home.openPage("设置", null);
        // The page's view is read only after the wait sees SettingsFragment on top, rather than
        // right after openPage returns.
        waitUntil(() -> topPage(home) instanceof SettingsFragment);
        View page = topPage(home).requireView();
        click(page.findViewById(R.id.menu_push));
        assertEquals("消息推送", ShadowToast.getTextOfLatestToast());
        click(page.findViewById(R.id.menu_logout));
        assertEquals("退出登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsVersionItemsAndCopyright() throws Exception {
        MainActivity home = loginToHome();
        home.openPage("关于", null);
        waitUntil(() -> topPage(home) instanceof AboutFragment);
        View page = topPage(home).requireView();
        assertEquals("版本号：1.0.0", text(page, R.id.version));
        assertEquals(2, ((ViewGroup) page.findViewById(R.id.about_list)).getChildCount());
        assertTrue(text(page, R.id.copyright).startsWith("©"));
    }

    @Test
    public void webPageLoadsItsUrlShowsTitleAndBackCloses() throws Exception {
        MainActivity home = loginToHome();
        Bundle args = new Bundle();
        args.putString(XPageWebViewFragment.KEY_URL, "http://127.0.0.1/help.html");
        // The web page is opened by its fragment class name rather than a display title, and gets
        // its URL only through the KEY_URL argument.
        home.openPage("XPageWebViewFragment", args);
        waitUntil(() -> topPage(home) instanceof XPageWebViewFragment);
        View page = topPage(home).requireView();
        WebView webView = page.findViewById(R.id.web_view);
        assertEquals("http://127.0.0.1/help.html", shadowOf(webView).getLastLoadedUrl());
        // Robolectric's WebView shadow loads no page, so the title arrives by calling the page's
        // chrome client directly, and the toolbar title must then match it.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "帮助");
        assertEquals("帮助", text(page, R.id.toolbar_title));
        // Back on the web page must close it so that the home fragment is on top again.
        click(page.findViewById(R.id.iv_back));
        waitUntil(() -> topPage(home) instanceof HomeFragment);
    }
}
