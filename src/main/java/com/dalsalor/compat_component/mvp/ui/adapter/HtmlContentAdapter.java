/*
 * Renders each string item as an HTML fragment in a WebView row, prefixed with a stylesheet link.
 * JavaScript is on, and this adapter is exposed to the page as "App". A ResizingWebViewClient is
 * attached so the row can size itself to the loaded content.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import com.dalsalor.compat_component.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;

public final class HtmlContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HtmlContentAdapter(int layoutResId, ArrayList arrayList) {
        super(layoutResId, arrayList);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, String str) {
        WebView webView = (WebView) baseViewHolder.getView(R.id.webView);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        // The current time is appended as a query value. Each bind therefore requests the
        // stylesheet under a different URL and does not reuse a cached copy.
        String html = "<link href=\"https://assets.example/hybrid/android.css?t=" + System.currentTimeMillis() + "\" rel=\"stylesheet\">" + str;
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        VdsAgent.loadDataWithBaseURL(webView, null, html, "text/html", "UTF-8", null);
        webView.reload();
        // "App" is the name that the script injected by ResizingWebViewClient addresses.
        webView.addJavascriptInterface(this, "App");
        webView.getSettings().setAllowFileAccess(false);
        // The client holds this same WebView and re-measures it when a page finishes loading.
        webView.setWebViewClient(new ResizingWebViewClient(webView));
    }
}
