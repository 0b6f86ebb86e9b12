/*
 * Clears the bound WebView's navigation history and returns "true", or returns "false" when the
 * WebView has already been collected.
 */
package com.dalsalor.common.jssdk;

import android.webkit.WebView;

/**
 * <pre>
 *     @desc     : 清除历史记录
 * </pre>
 */

public class ClearHistoryEvent extends Event {

    @Override
    public String execute(String param) {
        final WebView webView = getWebViewRef().get();
        if (webView == null) {
            return "false";
        }
        // clearHistory runs later on the WebView's own thread, so "true" means the request was
        // queued, not that it has finished.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.clearHistory();
            }
        });
        return "true";
    }
}
