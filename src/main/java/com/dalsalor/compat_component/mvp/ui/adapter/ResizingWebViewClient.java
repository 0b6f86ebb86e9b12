/*
 * WebView client that acts when a page finishes loading. It has the page call App.resize with its
 * body height, then re-measures the WebView given to its constructor.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public final class ResizingWebViewClient extends WebViewClient {

    public final WebView contentView;

    public ResizingWebViewClient(WebView webView) {
        this.contentView = webView;
    }

    @Override // com.tencent.smtt.sdk.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        // Let the page report its content height to the "App" bridge, then re-measure the view
        webView.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
        // The same script URL is also passed to VdsAgent.
        VdsAgent.loadUrl(webView, "javascript:App.resize(document.body.getBoundingClientRect().height)");
        super.onPageFinished(webView, str);
        if (this.contentView != null) {
            // Both specs are UNSPECIFIED with size 0, so the view is measured with no limit in
            // either direction and takes its natural size.
            this.contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }
    }
}
