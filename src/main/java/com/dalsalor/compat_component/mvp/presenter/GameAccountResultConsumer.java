package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import io.reactivex.functions.Consumer;

/** The open-server list's rebate-account answer: only code 0 reaches the view, with the platform id it was asked for. */
public final class GameAccountResultConsumer implements Consumer<GetRebateAccountResult> {
    public final GameOpenServerPresenter presenter;
    public final int platformId;

    public GameAccountResultConsumer(GameOpenServerPresenter presenter, int platformId) {
        this.presenter = presenter;
        this.platformId = platformId;
    }

    @Override
    public final void accept(GetRebateAccountResult result) throws Exception {
        if (result.getCode() == 0) {
            presenter.mRootView.showRebateAccount(result, platformId);
        }
    }
}
