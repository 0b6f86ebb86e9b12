package com.dalsalor.compat_component.mvp.ui.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Chrome client of the full-screen pay page and of the partner page (WebNeteaseActivity): reports
 * page progress to the analytics agent, its start and end hooks around the default handling.
 */
public final class FullWebChromeClient extends WebChromeClient {

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        VdsAgent.onProgressChangedStart(webView, newProgress);
        super.onProgressChanged(webView, newProgress);
        VdsAgent.onProgressChangedEnd(webView, newProgress);
    }
}
