/*
 * Shows a rebate-account result on the game-collection-topic view, together with the page number
 * given at construction.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;

import io.reactivex.functions.Consumer;

public final class RebateAccountResultConsumer2 implements Consumer {
    public final GameCollectionTopicPresenter presenter;
    /**
     * The page is captured per request, so each result is paired with the page it was fetched for.
     */
    public final int page;

    public RebateAccountResultConsumer2(GameCollectionTopicPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void accept(Object o) throws Exception {
        GetRebateAccountResult result = (GetRebateAccountResult)o;
        // Any non-zero code is dropped silently, with no message and no change to progress.
        if (result.getCode() == 0)
            presenter.view.showRebateAccount(result, page);
    }
}
