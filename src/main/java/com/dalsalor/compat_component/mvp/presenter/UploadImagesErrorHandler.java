/*
 * Error callback for the image upload: it casts the failure to Throwable and logs its message
 * under the updataImg tag.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class UploadImagesErrorHandler implements Consumer {
    @Override
    public final void accept(Object o) throws Exception {
        LogUtils.e("updataImg", ((Throwable) o).getMessage());
    }
}
