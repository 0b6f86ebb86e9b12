package com.dalsalor.compat_component.mvp.ui.activity;

import com.tencent.smtt.sdk.DownloadListener;

import device.identity.Preconditions;

public final class WebFishDownloadListener implements DownloadListener {
    public final WebFishActivity activity;

    public WebFishDownloadListener(WebFishActivity webFishActivity) {
        this.activity = webFishActivity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // Hands the url the web view passes for this download to a browser.
        Preconditions.INSTANCE.openInBrowser(this.activity, url);
    }
}
