/*
 * Opens the PictureSelector gallery from WebFishActivity for the given mime type. At most one item
 * can be picked, the camera entry is shown, and Glide loading and compression engines are used.
 * The result is delivered under request code 188.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.common.utils.picture_selector.GlideEngine;
import com.dalsalor.common.utils.picture_selector.PictureUtils;
import com.luck.picture.lib.basic.PictureSelector;
import kotlin.jvm.functions.Function0;

public final class WebFishGalleryOpener implements Function0 {
    public final WebFishActivity activity;
    public final int mimeType;

    public WebFishGalleryOpener(WebFishActivity webFishActivity, int i) {
        this.activity = webFishActivity;
        this.mimeType = i;
    }

    @Override // Function0
    public final Object invoke() {
        WebFishActivity webFishActivity = this.activity;
        // The result comes back to the activity under request code 188, so the activity's result
        // handling has to match that same code.
        PictureSelector.create(webFishActivity).openGallery(this.mimeType).setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(1)
                .isDisplayCamera(true).setCompressEngine(PictureUtils.createCompressEngine()).forResult(188);
        // This returns null because callers of this Function0 expect no value.
        return null;
    }
}
