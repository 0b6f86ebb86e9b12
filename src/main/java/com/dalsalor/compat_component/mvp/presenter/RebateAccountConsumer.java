/*
 * Shows a GetRebateAccountResult on GameCollectionTopicPresenter's view at the index captured when
 * the consumer was built.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import io.reactivex.functions.Consumer;

public final class RebateAccountConsumer implements Consumer<GetRebateAccountResult> {
    public final GameCollectionTopicPresenter presenter;
    public final int index;

    public RebateAccountConsumer(GameCollectionTopicPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public final void accept(GetRebateAccountResult getRebateAccountResult) throws Exception {
        // Only code 0 reaches the view; any other code, 1001 included, is dropped without hiding a
        // loader or showing a message.
        if (getRebateAccountResult.getCode() == 0){
            presenter.view.showRebateAccount(getRebateAccountResult,index);
        }

    }
}
