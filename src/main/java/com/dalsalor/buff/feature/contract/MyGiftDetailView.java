package com.dalsalor.buff.feature.contract;

import com.dalsalor.buff.mvp.model.entity.MyGiftDetail;
import com.jess.arms.mvp.IView;

/**
 * View contract of MyGiftDetailPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface MyGiftDetailView extends IView {
    void showGiftDetail(MyGiftDetail giftDetail);
}
