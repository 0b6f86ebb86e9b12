/*
 * Connects a com.tencent.smtt WebView to WebActivity's UI. Load progress drives the progress bar,
 * and page titles are copied into the title bar. A file-chooser request from the page is answered
 * by storing its callback in the static WebActivity.uploadCallback and opening a gallery picker
 * through a storage permission request. Video is picked when the page's first accepted type is
 * video; images are picked otherwise.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.net.Uri;
import android.view.View;

import com.dalsalor.common_component.utils.permission.Permission;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.luck.picture.lib.config.SelectMimeType;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public final class WebActivityChromeClient extends WebChromeClient {
    public final WebActivity activity;

    public WebActivityChromeClient(WebActivity activity) {
        super();
        this.activity = activity;
    }

    @Override // com.tencent.smtt.sdk.WebChromeClient
    public final void onProgressChanged(WebView webView, int i2) {
        WebActivity webActivity = this.activity;
        // Start and end reports to the GrowingIO agent bracket the work. The early return also
        // sends the end report, so every start has a matching end.
        VdsAgent.onProgressChangedStart(webView, i2);
        View view = webActivity.progressBar;
        // Without a progress bar, the update is skipped.
        if (view == null) {
            VdsAgent.onProgressChangedEnd(webView, i2);
            return;
        }
        // 100 means fully loaded, so the bar goes GONE. Any other value makes it VISIBLE and shows
        // the progress.
        if (i2 == 100) {
            view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view, View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view, View.VISIBLE);
            // The raw value is passed straight to the bar; for example, 40 shows 40.
            webActivity.progressBar.setProgress(i2);
        }
        VdsAgent.onProgressChangedEnd(webView, i2);
    }

    @Override // com.tencent.smtt.sdk.WebChromeClient
    public final void onReceivedTitle(WebView webView, String str) {
        // The base class handles the title first. The title bar is then updated only if it exists,
        // so a null titleLayout is simply skipped.
        super.onReceivedTitle(webView, str);
        WebActivity webActivity = this.activity;
        TitleLayout titleLayout = webActivity.titleLayout;
        if (titleLayout != null) {
            titleLayout.setTitleText(str);
        }
    }

    @Override // com.tencent.smtt.sdk.WebChromeClient
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Returning true tells the WebView that the app will answer valueCallback later, so the
        // callback is kept in WebActivity's static field for that answer.
        WebActivity.uploadCallback = valueCallback;
        boolean z = false;
        if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0 && fileChooserParams.getAcceptTypes()[0].equals("video/*")) {
            z = true;
        }
        WebActivity webActivity = this.activity;
        // Open the gallery for videos when the page only accepts video, otherwise for images
        int mimeType = z ? SelectMimeType.ofVideo() : SelectMimeType.ofImage();
        // GalleryPickerAction carries the chosen mime type and runs through the storage permission
        // request; PictureSelectCallback is built with 1 and the activity.
        Permission.requestStoragePermissionWithCancel(webActivity, new GalleryPickerAction(webActivity, mimeType), new PictureSelectCallback(1, webActivity));
        return true;
    }
}
