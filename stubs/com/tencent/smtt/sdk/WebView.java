// Stand-in for the Tencent X5 (TBS) WebView: the X5 engine can't be had here, so this is an
// android.webkit.WebView (every WebView call the app makes goes to Android's own) whose getSettings() hands back
// the X5 WebSettings stand-in over Android's settings. The X5 clients (WebViewClient, WebChromeClient) and
// listeners are Android's clients too, so setWebViewClient/setWebChromeClient/setDownloadListener take them as is.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {
    private WebSettings settings;

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        android.webkit.WebView.setWebContentsDebuggingEnabled(enabled);
    }

    @Override
    public WebSettings getSettings() {
        if (settings == null) {
            settings = new WebSettings(super.getSettings());
        }
        return settings;
    }
}
