/*
 * initData reads the launch extras, sets up the web view with a link router, a chrome client and
 * the jsClient bridge, and then loads the page once. The WebViewClient reads the url and
 * keyPayMode fields each time a link is followed. The static uploadCallback is the state shared
 * with the page's file chooser, and onActivityResult answers and clears it. Lifecycle calls are
 * passed on to the web view, and onDestroy detaches and destroys it.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common_component.widgets.web_view.BuffX5WebView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.jsbridge.WebJsBridge;
import app.sdk.SdkHelper;

/**
 * The app's web page: loads the "url" extra, with the page title in the title bar. In pay mode
 * ("key_pay_mode") the page is loaded with the "key_pay_domain" extra as Referer, and returning
 * from the outside pay app closes it. Pictures chosen for the page's file inputs come back under
 * request code 188. A url with a "fullScreen" parameter opens full screen (FullScreenWebActivity).
 */
@Route(path = "/common_compat/web")
public class WebActivity extends FullScreenWebActivity<BasePresenter> {
    /**
     * onActivityResult answers uploadCallback only for results under this code.
     */
    private static final int REQUEST_CODE_SELECT_IMAGE = 188;
    /**
     * Used when a pay page opens an outside app; any result under this code, success or not,
     * finishes the activity.
     */
    private static final int REQUEST_CODE_PAY_CONTINUE = 1002;

    /** The page's pending file chooser; answered once, then cleared. */
    public static ValueCallback<Uri[]> uploadCallback;

    @BindView(R2.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R2.id.progressbar)
    ProgressBar progressBar;
    @BindView(R2.id.mWebView)
    BuffX5WebView webView;

    /**
     * Replaced by the "url" extra in initData, which is null when the extra is absent.
     */
    public String url = "";
    public boolean keyPayMode = false;

    /**
     * Starts the page with only the url extra, so pay mode is off and no Referer is sent.
     */
    public static void launch(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void open(Context context, String url) {
        launch(context, url);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void initData() {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        keyPayMode = intent.getBooleanExtra("key_pay_mode", false);
        // Read only for the Referer header, and only in pay mode.
        String payUrlDomain = intent.getStringExtra("key_pay_domain");
        LogUtils.i("WebActivity", "WebActivity url : " + url);
        if (titleLayout != null) {
            titleLayout.setOnTitleListener(new WebTitleListener(this));
        }
        // Without the web view nothing below can be set up, so the page closes.
        if (webView == null) {
            finish();
            return;
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Outside schemes go to the app that handles them; a pay page then waits for the
                // return to close itself.
                if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mailto:")
                        || url.startsWith("tel:") || url.startsWith("mqqwpa://")) {
                    // Returning true in both branches keeps the web view from trying to load the
                    // scheme itself.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        if (keyPayMode) {
                            // In pay mode the return from the outside app arrives in
                            // onActivityResult under REQUEST_CODE_PAY_CONTINUE.
                            startActivityForResult(intent, REQUEST_CODE_PAY_CONTINUE);
                        } else {
                            startActivity(intent);
                        }
                        return true;
                    } catch (Exception e) {
                        // No app on the device handles the scheme; the page stays and says so.
                        SdkHelper.showToast(0, "未安装相应应用", WebActivity.this);
                        return true;
                    }
                }
                // A page of another site than the one opened goes to the browser, away from the bridges
                // (a pay page's own steps stay, as its pay site leads them).
                if (!keyPayMode && (url.startsWith("http://") || url.startsWith("https://"))
                        && !TextUtils.equals(Uri.parse(url).getAuthority(), Uri.parse(WebActivity.this.url).getAuthority())) {
                    // Sites are compared by authority, which includes the port: for a page opened
                    // at host:8080, a link to the same host without a port counts as another site.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        SdkHelper.showToast(0, "未安装相应应用", WebActivity.this);
                    }
                    return true;
                }
                // Anything else falls to the default handling.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        webView.setWebChromeClient(new WebActivityChromeClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // The bridge is registered under the name jsClient for the scripts of every page this view
        // loads.
        webView.addJavascriptInterface(new WebJsBridge(webView), "jsClient");
        webView.getSettings().setBuiltInZoomControls(true);
        // Text zoom is fixed at 100 percent, ignoring the system font size.
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.requestFocus();
        // Without pay mode or a domain the map stays empty and the load is plain.
        Map<String, String> headers = new HashMap<>();
        if (keyPayMode && !TextUtils.isEmpty(payUrlDomain)) {
            headers.put("Referer", payUrlDomain);
        }
        // A null or empty url leaves the page blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url, headers);
        }
    }

    @Override
    public View getStatusBarView() {
        return findViewById(R.id.status_bar_placeholder);
    }

    @Override
    public TitleLayout getTitleLayout() {
        return titleLayout;
    }

    @Override
    public BuffX5WebView getWebView() {
        return webView;
    }

    /** Answers the page's pending file chooser with nothing chosen. */
    public void cancelFileChooser() {
        // Answering with an empty array ends the page's pending request, and nulling the field
        // stops a second answer.
        if (uploadCallback != null) {
            uploadCallback.onReceiveValue(new Uri[0]);
            uploadCallback = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_CODE_SELECT_IMAGE) {
            // A cancelled pick still answers the chooser, with nothing chosen.
            if (resultCode != Activity.RESULT_OK) {
                cancelFileChooser();
                return;
            }
            List<LocalMedia> mediaList = PictureSelector.obtainSelectorList(intent);
            // Only the first picked item is used; its compressed path wins, and its original path
            // is the fallback when it has no compressed path.
            String path = mediaList == null || mediaList.isEmpty() ? null : mediaList.get(0).getCompressPath();
            if (TextUtils.isEmpty(path) && mediaList != null && !mediaList.isEmpty()) {
                path = mediaList.get(0).getPath();
            }
            if (TextUtils.isEmpty(path)) {
                cancelFileChooser();
                return;
            }
            // With no chooser pending, the picked file is dropped.
            if (uploadCallback != null) {
                uploadCallback.onReceiveValue(new Uri[]{Uri.fromFile(new File(path))});
                uploadCallback = null;
            }
        } else if (requestCode == REQUEST_CODE_PAY_CONTINUE) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first, as the title bar's back does.
        if (keyCode == KeyEvent.KEYCODE_BACK && titleLayout != null) {
            // A fresh WebTitleListener handles back each time; returning true stops the activity's
            // own back handling, which runs only when titleLayout is null.
            new WebTitleListener(this).onClickBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        if (webView != null) {
            // The web view pauses before the activity, and below it resumes after it.
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The view is taken out of its parent before destroy, and nulled so later null checks
            // skip it.
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.removeAllViews();
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
    }
}
