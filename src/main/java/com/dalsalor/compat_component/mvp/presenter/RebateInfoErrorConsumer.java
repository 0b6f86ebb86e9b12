/*
 * Logs a throwable's message at debug level under the "getRebateInfo" tag, and the view is not
 * informed.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class RebateInfoErrorConsumer implements Consumer {
    @Override
    public final void accept( Object obj) throws Exception {

        LogUtils.d("getRebateInfo", ((Throwable) obj).getMessage());
        }

}
