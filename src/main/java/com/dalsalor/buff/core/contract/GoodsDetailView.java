package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.GoodsDetailResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of GoodsDetailPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface GoodsDetailView extends IView {
    void showGoodsDetail(GoodsDetailResult result);
    void shareGoods(String url);

    default void showShareState(String url) {
        shareGoods(url);
    }

    default void showSessionExpired() {
        // The screen has no handler for this call, so it does nothing.
    }
}
