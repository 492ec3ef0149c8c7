/*
 * Shows a web page in an embedded WebView. The URL comes from the KEY_URL argument, and the
 * layout's own toolbar shows each loaded page's title. Its back, close and more buttons step back
 * through history, leave the page, or reload.
 */
package com.galmedex.fixedassets.core.webview;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galmedex.fixedassets.R;
import com.galmedex.fixedassets.core.BaseFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * 网页：加载 KEY_URL 传入的网址，标题栏显示网页标题
 */
@Page(params = {XPageWebViewFragment.KEY_URL})
public class XPageWebViewFragment extends BaseFragment {
    public static final String KEY_URL = "com.xuexiang.xuidemo.base.webview.key_url";

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.view_line)
    View mLineView;
    @BindView(R.id.toolbar_title)
    TextView mTvTitle;
    WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xpage_web_view;
    }

    @Override
    protected TitleBar initTitleBar() {
        // Returning null skips the base class title bar, because this layout carries its own
        // toolbar.
        return null;
    }

    @Override
    protected void initViews() {
        mWebView = (WebView) findViewById(R.id.web_view);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing the link to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                mTvTitle.setText(title);
            }
        });
        // The page must be opened with arguments; if getArguments returns null, this line throws.
        mWebView.loadUrl(getArguments().getString(KEY_URL));
    }

    @OnClick({R.id.iv_back, R.id.iv_finish, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back steps through the WebView history first, and pops the page only when there
                // is nothing left to go back to.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    popToBack();
                }
                break;
            case R.id.iv_finish:
                popToBack();
                break;
            // The more button reloads the current page.
            case R.id.iv_more:
                mWebView.reload();
                break;
            default:
                break;
        }
    }
}
