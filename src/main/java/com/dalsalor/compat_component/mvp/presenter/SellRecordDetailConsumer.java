/*
 * Routes a BaseResult to SellRecordDetailPresenter's view: code 0 shows it with showResultNew,
 * code 1001 hides progress, and any other code toasts the server message.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import io.reactivex.functions.Consumer;

public final class SellRecordDetailConsumer implements Consumer<BaseResult> {
    public final SellRecordDetailPresenter presenter;

    public SellRecordDetailConsumer(SellRecordDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(BaseResult baseResult) throws Exception {
        // Codes are checked in this order, so each result reaches exactly one view method.
        if (baseResult.getCode() == 0){
            presenter.view.showResultNew(baseResult);
        }else if (baseResult.getCode() == 1001){
            presenter.view.hideProgress();
        }else {
            presenter.view.showToast(baseResult.getMessage());
        }
    }
}
