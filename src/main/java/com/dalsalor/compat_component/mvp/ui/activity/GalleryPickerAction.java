/*
 * Opens the picture selector gallery from WebActivity for the media type given at construction. At
 * most one item can be picked, the camera entry is shown, images load through Glide and picks go
 * through the compress engine. The picked item comes back through the activity's result callback
 * with request code 188. invoke itself returns null.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.common.utils.picture_selector.GlideEngine;
import com.dalsalor.common.utils.picture_selector.PictureUtils;
import com.luck.picture.lib.basic.PictureSelector;
import kotlin.jvm.functions.Function0;

public final class GalleryPickerAction implements Function0 {
    public final WebActivity webActivity;
    public final int mimeType;

    public GalleryPickerAction(WebActivity webActivity, int i) {
        this.webActivity = webActivity;
        this.mimeType = i;
    }

    @Override
    public final Object invoke() {
        WebActivity activity = this.webActivity;
        PictureSelector.create(activity).openGallery(mimeType).setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(1)
                .isDisplayCamera(true).setCompressEngine(PictureUtils.createCompressEngine()).forResult(188);
        return null;
    }
}
