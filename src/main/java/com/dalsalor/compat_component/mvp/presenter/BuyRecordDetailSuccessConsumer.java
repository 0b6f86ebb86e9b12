/*
 * Routes a BaseResult from BuyRecordDetailPresenter's request to its view by result code: code 0
 * starts a download, code 1001 hides progress, and any other code shows the server message as a
 * toast.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import io.reactivex.functions.Consumer;

public final class BuyRecordDetailSuccessConsumer implements Consumer<BaseResult> {
    public final BuyRecordDetailPresenter presenter;

    public BuyRecordDetailSuccessConsumer(BuyRecordDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(BaseResult baseResult) throws Exception {
        if (baseResult.getCode() == 0){
            presenter.view.onDownloadStart();
        }else if (baseResult.getCode() == 1001){
            presenter.view.hideProgress();
        }else {
            // For example, a result with code 2 passes both checks above and lands here, so its
            // message is toasted.
            presenter.view.showToast(baseResult.getMessage());
        }
    }
}
