/*
 * Shows one web page in an X5 web view under a title bar, taking the url, title and noTitle flag
 * from the starting intent. initData sets up the page, hands each web client this activity, and
 * loads the url only when it is non-empty. The static uploadCallback holds a pending file-chooser
 * answer. onActivityResult answers it with the first picked image's file, or with null when
 * nothing usable came back. Back steps through the web history before leaving, and onDestroy
 * detaches and destroys the web view.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common_component.widgets.web_view.BuffX5WebView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.smtt.sdk.ValueCallback;

import java.io.File;
import java.util.List;

/**
 * Customer-service web page: loads the "url" extra, titled by the "title" extra; "noTitle" hides the
 * title bar. Pictures chosen for the page's file inputs come back under request code 188.
 */
@Route(path = "/common_compat/web_fish")
public class WebFishActivity extends BuffBaseActivity<BasePresenter> {
    /**
     * onActivityResult handles only results with this request code; any other code returns right
     * after the super call.
     */
    private static final int REQUEST_CODE_SELECT_IMAGE = 188;

    /** The page's url, read by its clients and title bar. */
    public static String url = "";
    /** The page's pending file chooser; answered once, then cleared. */
    public static ValueCallback<Uri[]> uploadCallback;

    @BindView(R2.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R2.id.progressbar)
    ProgressBar progressbar;
    @BindView(R2.id.mWebView)
    BuffX5WebView mWebView;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void initData() {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        Intent intent = getIntent();
        String extraUrl = intent.getStringExtra("url");
        // A missing extra is stored as "" rather than null, so readers can call string methods on
        // url without a null check.
        url = extraUrl == null ? "" : extraUrl;
        titleLayout.setTitleText(intent.getStringExtra("title"));
        titleLayout.setOnTitleListener(new WebFishTitleListener(this));
        // The extra defaults to false, so the title bar stays visible unless the caller asks
        // otherwise.
        if (intent.getBooleanExtra("noTitle", false)) {
            titleLayout.setVisibility(View.GONE);
        }
        progressbar.setVisibility(View.GONE);
        // The web, chrome and download clients all get this activity, which gives them access to
        // its fields and clearUploadCallback.
        mWebView.setWebViewClient(new WebFishWebViewClient(this));
        mWebView.setWebChromeClient(new WebFishChromeClient(this));
        mWebView.setDownloadListener(new WebFishDownloadListener(this));
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        // With an empty url the web view stays blank instead of loading "".
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    /** Answers the page's pending file chooser with nothing chosen. */
    public void clearUploadCallback() {
        // The null check makes repeated calls harmless, and nulling the field after answering
        // keeps the same callback from being answered twice.
        if (uploadCallback != null) {
            uploadCallback.onReceiveValue(null);
            uploadCallback = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode != REQUEST_CODE_SELECT_IMAGE) {
            return;
        }
        // A cancelled or failed pick takes the same path as an empty one.
        List<LocalMedia> mediaList = resultCode == Activity.RESULT_OK ? PictureSelector.obtainSelectorList(intent) : null;
        if (mediaList == null || mediaList.isEmpty()) {
            // Answering with null tells the page that no file was chosen, and it also clears the
            // stored callback.
            clearUploadCallback();
            return;
        }
        // Only the first picked item is used. Its compressed copy is preferred, and the original
        // path is the fallback when the compressed path is empty.
        String path = mediaList.get(0).getCompressPath();
        if (TextUtils.isEmpty(path)) {
            path = mediaList.get(0).getPath();
        }
        if (uploadCallback != null) {
            uploadCallback.onReceiveValue(new Uri[]{Uri.fromFile(new File(path))});
            uploadCallback = null;
        }
    }

    @Override
    public void onBackPressed() {
        // The null check is needed because onDestroy nulls mWebView.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // The view is removed from its parent before it is destroyed, and the field is nulled
            // afterwards so the destroyed view is not reused.
            if (mWebView.getParent() != null) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
    }
}
