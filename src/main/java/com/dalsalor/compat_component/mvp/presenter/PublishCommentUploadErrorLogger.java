/*
 * Error callback for the comment image upload that only logs the Throwable's message under the
 * updataImg tag and shows nothing to the user.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

public final class PublishCommentUploadErrorLogger implements Consumer {
    @Override
    public final void accept(Object obj) throws Exception {
        Throwable it = (Throwable) obj;
        LogUtils.e("updataImg", it.getMessage());
    }
}
