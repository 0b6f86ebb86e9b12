/*
 * Receives the picture selector's result and passes the chosen media list, together with the
 * activity, to the activity's static upload routine; a cancelled selection does nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public final class UserInfoPictureListener implements OnResultCallbackListener<LocalMedia> {
    public final UserInfoActivity activity;

    public UserInfoPictureListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ArrayList<LocalMedia> arrayList) {
        UserInfoActivity.uploadSelectedImages(this.activity, arrayList);
    }

    @Override
    public final void onCancel() {
    }
}
