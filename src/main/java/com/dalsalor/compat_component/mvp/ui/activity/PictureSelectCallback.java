/*
 * Runs one of three deferred actions chosen by type, with target cast to the matching host. Type 0
 * opens a single-image gallery picker with compression and cropping for UserInfoActivity. Type 1
 * cancels the pending file chooser on WebActivity. Any other type opens an image gallery from the
 * fragment of a PublishCommentPermissionClick.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.common.utils.picture_selector.GlideEngine;
import com.dalsalor.common.utils.picture_selector.PictureUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import kotlin.jvm.functions.Function0;
import app.ui.listeners.PublishCommentPermissionClick;

public final class PictureSelectCallback implements Function0 {
    /**
     * target must be of the class that matches type, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object target;
    public final int type;
    
    public PictureSelectCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                final UserInfoActivity activity = (UserInfoActivity) this.target;
                // The gallery hides the camera, and the picked image goes to a
                // UserInfoPictureResultListener bound to the same activity.
                PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(1).isDisplayCamera(false).setCompressEngine(PictureUtils.createCompressEngine()).setCropEngine(PictureUtils.createCropFileEngine(PictureUtils.buildCropDefaultOptions(true, -1, true))).forResult(new UserInfoPictureResultListener(activity));
                return null;
            case 1:
                WebActivity webActivity = (WebActivity) this.target;
                webActivity.cancelFileChooser();
                return null;
            default:
                // This branch shows the camera and gives no listener, so the result comes back
                // through the fragment's activity-result path with request code 188.
                PictureSelector.create(((PublishCommentPermissionClick) this.target).fragment).openGallery(SelectMimeType.ofImage()).setSelectionMode(1).isDisplayCamera(true).setCompressEngine(PictureUtils.createCompressEngine()).forResult(188);
                return null;
        }
    }
}
