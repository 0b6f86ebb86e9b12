// Stand-in for the Tencent X5 WebChromeClient: an android.webkit.WebChromeClient whose callbacks hand on to the
// X5 forms the app overrides (with the X5 WebView, ValueCallback and PermissionRequest types). Each X5 form does
// by default what Android's does. FileChooserParams is Android's.
package com.tencent.smtt.sdk;

import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.PermissionRequest;

public class WebChromeClient extends android.webkit.WebChromeClient {

    // ---- the X5 forms ----

    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        return false;
    }

    public void onPermissionRequest(PermissionRequest request) {
        request.deny();
    }

    // ---- Android's callbacks, handed on ----

    @Override
    public void onProgressChanged(android.webkit.WebView view, int newProgress) {
        if (view instanceof WebView) {
            onProgressChanged((WebView) view, newProgress);
        } else {
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(android.webkit.WebView view, String title) {
        if (view instanceof WebView) {
            onReceivedTitle((WebView) view, title);
        } else {
            super.onReceivedTitle(view, title);
        }
    }

    @Override
    public boolean onShowFileChooser(android.webkit.WebView webView, android.webkit.ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        if (webView instanceof WebView) {
            ValueCallback<Uri[]> callback = filePathCallback == null ? null : filePathCallback::onReceiveValue;
            return onShowFileChooser((WebView) webView, callback, fileChooserParams);
        }
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    @Override
    public void onPermissionRequest(android.webkit.PermissionRequest request) {
        onPermissionRequest(new PermissionRequest() {
            @Override
            public Uri getOrigin() {
                return request.getOrigin();
            }

            @Override
            public String[] getResources() {
                return request.getResources();
            }

            @Override
            public void grant(String[] resources) {
                request.grant(resources);
            }

            @Override
            public void deny() {
                request.deny();
            }
        });
    }
}
