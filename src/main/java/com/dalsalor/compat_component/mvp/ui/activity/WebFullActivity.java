/*
 * Shows a full-screen WebView for the URL in the "url" extra. It also keeps the "order_id" extra
 * and hands it back to the caller as a RESULT_OK result. That result is sent when the page calls
 * back() through the "sdk" JavaScript name, or when the Back key is pressed. WeChat pay links and
 * Alipay "startapp" links are sent to outside apps instead of being loaded. initData adjusts the
 * status bar before init sets up and loads the page. The lifecycle overrides pause, resume and
 * destroy the ButterKnife-bound webView field.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StatusBarCompat;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;

import com.jess.arms.di.component.AppComponent;

public class WebFullActivity extends BuffBaseActivity<BasePresenter> {
    /**
     * Looked up in init by findViewById and configured only there; onPause, onResume and onDestroy
     * act on the bound webView field instead.
     */
    public WebView contentWebView;
    /**
     * Read from the "url" extra in init; getStringExtra gives null when the extra is absent.
     */
    public String url;
    /**
     * Read from the "order_id" extra in init and put into every result this screen sets, which may
     * be null.
     */
    public String orderId;

    @BindView(R2.id.progressbar)
    ProgressBar progressbar;
    @BindView(R2.id.web_view)
    WebView webView;

    @Override
    public final void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_full_web;
    }


    /**
     * Reachable from page script as sdk.back() because init registers this activity under "sdk".
     * It runs on the WebView's bridge thread, not the UI thread, and sets the same result as the
     * Back key before closing.
     */
    @JavascriptInterface
    public void back(){
        Intent intent = new Intent();
        intent.putExtra("order_id", orderId);
        setResult(RESULT_OK, intent);

        finish();
    }

    @Override
    public final void initData() {
        StatusBarCompat.compat(WebFullActivity.this);
        init();
    }

    public final void init() {
        Intent intent = new Intent();
        contentWebView = findViewById(R.id.web_view);

        url = getIntent().getStringExtra("url");
        orderId = getIntent().getStringExtra("order_id");

        // The same chrome client goes to the WebView and to the analytics agent, so the agent can
        // follow it.
        FullWebChromeClient webChromeClient = new FullWebChromeClient();
        contentWebView.setWebChromeClient(webChromeClient);
        VdsAgent.setWebChromeClient(contentWebView, webChromeClient);

        // Only this class's @JavascriptInterface methods, here back(), are callable from the page.
        contentWebView.addJavascriptInterface(this, "sdk");
        contentWebView.getSettings().setSaveFormData(true);
        contentWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        contentWebView.getSettings().setAllowFileAccess(true);

        contentWebView.getSettings().setJavaScriptEnabled(true);
        contentWebView.setBackgroundColor(2);
        contentWebView.getSettings().setLoadWithOverviewMode(true);
        contentWebView.getSettings().setDomStorageEnabled(true);
        getApplicationContext().getCacheDir().getAbsolutePath();

        contentWebView.getSettings().setAllowFileAccess(true);
        //允许https和http混合加载
        contentWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Every page load is also reported to the analytics agent with the same URL.
        contentWebView.loadUrl(url);
        VdsAgent.loadUrl(contentWebView, url);

        contentWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // WeChat pay links open through ACTION_VIEW. If no app can take them, the error is
                // only logged, and true is still returned so the WebView never loads the scheme
                // itself.
                if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        WebFullActivity.this.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                //支付宝跳转链接交给外部应用打开
                if (url.contains("platformapi/startapp")
                        || url.contains("platformapi/startApp")
                        || Build.VERSION.SDK_INT > Build.VERSION_CODES.M && url.contains("platformapi") && url.contains("startapp")
                        ) {
                    // Matches "platformapi/startapp" or "platformapi/startApp" on any API level.
                    // Above API 23 (M) it also matches any URL containing both "platformapi" and
                    // "startapp" anywhere, so ".../platformapi/x?startapp=1" matches only there.
                    // The URL is parsed as an intent: URI and limited to browsable targets.
                    // Clearing the component and selector stops the link from naming a specific
                    // component.
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        WebFullActivity.this.startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A parse or launch failure also ends here, and false lets the WebView load the
                // URL itself.
                return false;
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            /**
             * 加载结束
             */
            @Override
            public void onPageFinished(WebView view, String url) {

            }


            /**
             * 在加载资源时通知，这里的资源包括界面消息dom、css、js、图片、视频
             */
            @Override
            public void onLoadResource(WebView view, String url) {
                // Every resource URL the page requests is logged under this tag.
                LogUtils.d("onLoadResource_url", url);
                super.onLoadResource(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

            }


        });
    }

    /**
     * The view is detached from its parent before destroy(). Setting the field to null makes the
     * null check skip a second teardown.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }

            webView.setFocusable(true);
            webView.removeAllViews();
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }

    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets the same result as back(). super.onKeyDown still runs after finish().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("order_id", orderId);
            setResult(RESULT_OK, intent);
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        // The WebView is paused before the activity. This needs the bound webView to be non-null,
        // which holds until onDestroy nulls it.
        webView.onPause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        webView.onResume();
    }

}
