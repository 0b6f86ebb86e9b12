/*
 * Web view client for the WebFish screen that routes links which are not web addresses out of the
 * page. Requests whose url lacks an http prefix are handed to a VIEW intent. Navigations that
 * Patterns.WEB_URL rejects are parsed as intent URIs and started, falling back to opening
 * WebFishActivity.url in a browser when no activity matches. Web URLs are loaded in the same view,
 * and each finished page triggers an unconstrained re-measure of the activity's mWebView.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;

import com.dalsalor.common.utils.LogUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import device.identity.Preconditions;

import java.net.URISyntaxException;

public final class WebFishWebViewClient extends WebViewClient {
    public final WebFishActivity activity;

    public WebFishWebViewClient(WebFishActivity webFishActivity) {
        this.activity = webFishActivity;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // This branches on the requested url. When that url does not start with "http", it is
        // opened with a VIEW intent and no response is returned.
        Uri requestUri = webResourceRequest.getUrl();
        String requestUrl = requestUri == null ? "" : requestUri.toString();
        // A url beginning with "https" also begins with "http", so only other schemes, such as
        // "tel:123", take this path. A failure to start the activity is printed, and null is
        // returned as well.
        if (!requestUrl.startsWith("http") && !requestUrl.startsWith("https")) {
            WebFishActivity webFishActivity = this.activity;
            try {
                webFishActivity.startActivity(new Intent("android.intent.action.VIEW", requestUri));
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        // Measuring with UNSPECIFIED width and height places no size limit on the web view. The
        // step is skipped when mWebView is null.
        if (this.activity.mWebView != null) {
            this.activity.mWebView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        super.onReceivedError(webView, i, str, str2);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        WebFishActivity webFishActivity = this.activity;
        // Every url reaching this method is logged before the branch is chosen.
        LogUtils.e("-----FloatWebActivity-----", "shouldOverrideUrlLoading url : " + str);
        // A plain web address is loaded in this same view, while an intent: or tel: link goes to
        // the intent path below.
        if (Patterns.WEB_URL.matcher(str).matches()) {
            webView.loadUrl(str);
            // The VdsAgent hook is called after loadUrl, with the same url.
            VdsAgent.loadUrl(webView, str);
        } else {
            try {
                try {
                    // URI_INTENT_SCHEME, so "intent:" links are parsed with their extras.
                    Intent parseUri = Intent.parseUri(str, Intent.URI_INTENT_SCHEME);
                    // Only let the page reach browsable activities, never a fixed component.
                    parseUri.addCategory("android.intent.category.BROWSABLE");
                    parseUri.setComponent(null);
                    parseUri.setSelector(null);
                    webFishActivity.startActivity(parseUri);
                } catch (ActivityNotFoundException notFound) {
                    // When no activity accepts the parsed intent, the page is not left stuck;
                    // WebFishActivity.url is opened in a browser instead.
                    Preconditions.INSTANCE.openInBrowser(webFishActivity, WebFishActivity.url);
                }
            } catch (URISyntaxException e) {
                // A malformed URI is only printed, and nothing is started for it.
                e.printStackTrace();
            }
        }
        // Returns true on every path, so the web view never loads the url by itself; any loading
        // is done explicitly above.
        return true;
    }
}
