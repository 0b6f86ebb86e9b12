/*
 * Handles WebView download requests for an AuthActivity by opening http and https URLs with a VIEW
 * intent and ignoring every other scheme.
 */
package webauth;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.alipay.sdk.auth.AuthActivity;

public final class DownloadIntentListener implements DownloadListener {
    public final AuthActivity activity;

    public DownloadIntentListener(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            // The scheme test ignores case. A URL without a scheme gives null, fails both tests
            // and is ignored.
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                return;
            }
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            this.activity.startActivity(intent);
        } catch (Throwable ignored) {
        }
    }
}
