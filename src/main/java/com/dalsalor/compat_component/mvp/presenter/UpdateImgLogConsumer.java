/*
 * Takes a Throwable and passes its message to LogUtils.e under the tag "updataImg"; no other call
 * is made.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

public final class UpdateImgLogConsumer implements Consumer {

    public UpdateImgLogConsumer() {
    }

    @Override
    public void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        LogUtils.e("updataImg", ((Throwable) (obj)).getMessage());
    }

}
