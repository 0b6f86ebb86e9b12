/*
 * RxJava error callback for GoodsDetailPresenter. It logs the Throwable's message under the tag
 * getDetail, then passes a fixed message to showError on presenter.c.
 */
package com.dalsalor.compat_component.mvp.presenter;


import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class GoodsDetailErrorConsumer implements Consumer {
    public final GoodsDetailPresenter presenter;

    public GoodsDetailErrorConsumer(GoodsDetailPresenter goodsDetailPresenter) {
        this.presenter = goodsDetailPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        LogUtils.e("getDetail", ((Throwable) obj).getMessage());
        // The log line is written even when c is null; only the showError call is skipped.
        if (this.presenter.c != null) {
            this.presenter.c.showError("网络异常!");
        }
    }
}
