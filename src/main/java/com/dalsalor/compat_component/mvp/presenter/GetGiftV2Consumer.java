package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.GameSubAccountListResult;

import contract.GetGiftDetailViewContract;
import io.reactivex.functions.Consumer;

/**
 * The sub-accounts a draw gift (type 2) may be received with: 0 shows them to choose from, 1001 goes
 * to the not-logged-in handling, any other code shows the server's message.
 */
public final class GetGiftV2Consumer implements Consumer<GameSubAccountListResult> {
    public final GetGiftDetailPresenter presenter;

    public GetGiftV2Consumer(GetGiftDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(GameSubAccountListResult result) throws Exception {
        GetGiftDetailViewContract view = presenter.mRootView;
        if (result == null || view == null) {
            return;
        }
        if (result.getCode() == 0) {
            view.showSubAccountDialog(result.getDataList());
        } else if (result.getCode() == 1001) {
            view.onNotLogin();
        } else {
            view.showError(result.getMessage());
        }
    }
}
