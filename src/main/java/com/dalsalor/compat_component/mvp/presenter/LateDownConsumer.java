/*
 * Hands a GetLateDownResult to RechargePresenter's view: code 1001 only hides loading, and any
 * other code passes the whole result to showLateDown, which must then judge the code itself.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.GetLateDownResult;
import io.reactivex.functions.Consumer;

public final class LateDownConsumer implements Consumer<GetLateDownResult> {
    public final RechargePresenter presenter;

    public LateDownConsumer(RechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(GetLateDownResult getLateDownResult) throws Exception {
        if (getLateDownResult.getCode() == 1001){
            presenter.view.hideLoading();
        }else {
            presenter.view.showLateDown(getLateDownResult);
        }
    }
}
