/*
 * Shows a RebateInfoResult on the presenter's view for every code except 1001, for which it only
 * hides the progress indicator.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.RebateInfoResult;
import io.reactivex.functions.Consumer;

public final class RebateInfoResultConsumer implements Consumer {
    public final RebateInfoPresenter presenter;

    public RebateInfoResultConsumer(RebateInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        RebateInfoResult rebateInfoResult = (RebateInfoResult) o;
        // There is no separate error branch, so failure codes other than 1001 also reach
        // showRebateInfo.
        if (rebateInfoResult.getCode() != 1001) {
            presenter.rootView.showRebateInfo(rebateInfoResult);
        }else{
            presenter.rootView.hideProgress();
        }
    }
}
