package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.loader.UpingLoader;
import com.dalsalor.common.utils.LogUtils;

public final class OrderPayErrorConsumer3 implements vc.g_2 {
    @Override
    public final void accept(Object obj) throws Exception {
        Throwable it = (Throwable) obj;
        // The loader is stopped first, then the failure message is logged under the orderPay tag.
        UpingLoader.stopLoading();
        LogUtils.e("orderPay", it.getMessage());
    }
}
