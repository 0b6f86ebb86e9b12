package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import vc.g_2;

public final class UpdateImgLogConsumer implements g_2 {

    public UpdateImgLogConsumer() {
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Only logs the Throwable message under the tag updataImg; nothing reaches the view.
        Throwable throwable = (Throwable) obj;
        LogUtils.e("updataImg", ((Throwable) (obj)).getMessage());
    }

}
