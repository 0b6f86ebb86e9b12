/*
 * Chrome client for the WebFish web view. It wraps progress updates in VdsAgent hooks and answers
 * file-chooser requests by asking for storage permission before opening a gallery picker. The
 * pending ValueCallback is stored in the static field WebFishActivity.uploadCallback before
 * permission is requested.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.net.Uri;

import com.dalsalor.common_component.utils.permission.Permission;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.luck.picture.lib.config.SelectMimeType;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public final class WebFishChromeClient extends WebChromeClient {
    public final WebFishActivity activity;

    public WebFishChromeClient(WebFishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        // The super call sits between the start and end hooks, so the hooks bracket the default
        // progress handling.
        VdsAgent.onProgressChangedStart(webView, i);
        super.onProgressChanged(webView, i);
        VdsAgent.onProgressChangedEnd(webView, i);
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        boolean isVideo;
        WebFishActivity.uploadCallback = valueCallback;
        if (fileChooserParams == null || fileChooserParams.getAcceptTypes() == null || fileChooserParams.getAcceptTypes().length <= 0 || !fileChooserParams.getAcceptTypes()[0].equals("video/*")) {
            isVideo = false;
        } else {
            isVideo = true;
        }
        WebFishActivity webFishActivity = this.activity;
        int mimeType = SelectMimeType.ofImage();
        if (isVideo) {
            mimeType = SelectMimeType.ofVideo();
        }
        // WebFishGalleryOpener gets the chosen mime type. BuffBaseFunction0, built with 2, is
        // passed as the other handler. Returning true tells the web view this client handles the
        // chooser.
        Permission.requestStoragePermissionWithCancel(webFishActivity, new WebFishGalleryOpener(webFishActivity, mimeType), new BuffBaseFunction0(webFishActivity, 2));
        return true;
    }
}
