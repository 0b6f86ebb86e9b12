/*
 * Drives VipWebActivity's loading UI from web view callbacks. Progress below 100 shows the bar at
 * the current percentage, and 100 hides it. Each received page title is copied into the title text
 * view when that view exists.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public final class VipWebChromeClient extends WebChromeClient {
    public final VipWebActivity activity;

    public VipWebChromeClient(VipWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        VdsAgent.onProgressChangedStart(webView, i);
        View progressBar = activity.progressBar;
        // Even without a progress bar, the end hook is still called, so every
        // onProgressChangedStart gets its matching end.
        if (progressBar == null) {
            VdsAgent.onProgressChangedEnd(webView, i);
            return;
        }

        // For example, 40 shows the bar filled to 40, and a later 100 hides it.
        if (i == 100) {
            progressBar.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(progressBar, View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(progressBar, View.VISIBLE);
            activity.progressBar.setProgress(i);
        }
        VdsAgent.onProgressChangedEnd(webView, i);
    }

    @Override
    public void onReceivedTitle(WebView webView, String s) {
        super.onReceivedTitle(webView, s);
        TextView title_titleTv = activity.title_titleTv;
        if (title_titleTv != null) {
            title_titleTv.setText(s);
        }
    }
}
