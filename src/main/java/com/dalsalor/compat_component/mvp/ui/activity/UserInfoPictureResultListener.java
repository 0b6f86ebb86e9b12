/*
 * Takes the picture selector's result for the user info screen and passes the selected media list
 * to the activity's static upload method; cancelling the selector does nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public final class UserInfoPictureResultListener implements OnResultCallbackListener<LocalMedia> {

    public final UserInfoActivity activity;

    public UserInfoPictureResultListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        UserInfoActivity.uploadSelectedImages(activity, result);
    }

    @Override
    public void onCancel() {
    }
}
