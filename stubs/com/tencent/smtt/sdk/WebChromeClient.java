// Stand-in for the Tencent X5 WebChromeClient: the browser-chrome callbacks the app overrides (progress, title,
// file chooser, permission requests). The X5 WebView stand-in hands Android's callbacks on to these; each does
// by default what Android's does.
package com.tencent.smtt.sdk;

import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.PermissionRequest;

public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        return false;
    }

    public void onPermissionRequest(PermissionRequest request) {
        request.deny();
    }

    /** What a page's file input asks for (handed on from Android's). */
    public abstract static class FileChooserParams {
        public abstract String[] getAcceptTypes();
    }
}
