/*
 * Forwards every BaseIntResult to the presenter's view through showIntResult without checking its
 * code, so the view must handle failure codes itself.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;

import io.reactivex.functions.Consumer;

public final class BuyRecordDetailResultConsumer implements Consumer {

    public final BuyRecordDetailPresenter presenter;

    public BuyRecordDetailResultConsumer(BuyRecordDetailPresenter buyRecordDetailPresenter) {
        this.presenter = buyRecordDetailPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        BaseIntResult baseIntResult = (BaseIntResult) obj;
        // presenter.c is read without a null check, so the view must be attached when a result
        // arrives.
        presenter.c.showIntResult(baseIntResult);
    }

}
