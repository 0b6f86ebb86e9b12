/*
 * Passes a rebate-account response to the info-topic view together with the type given at
 * construction.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import io.reactivex.functions.Consumer;

public final class InfoTopicRebateConsumer implements Consumer {
    public final InfoTopicPresenter presenter;
    public final int type;

    public InfoTopicRebateConsumer(InfoTopicPresenter infoTopicPresenter, int type) {
        this.presenter = infoTopicPresenter;
        this.type = type;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        GetRebateAccountResult getRebateAccountResult = (GetRebateAccountResult) obj;
        // Any non-zero code is dropped without any feedback to the view.
        if (getRebateAccountResult.getCode() == 0) {
            this.presenter.view.showRebateAccount(getRebateAccountResult, this.type);
        }
    }
}
