package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.GameGetGiftResult;

import contract.GetGiftDetailViewContract;
import io.reactivex.functions.Consumer;

/**
 * Routes a gift claim's answer by code: 0 shows the received code, 1001 goes to the not-logged-in
 * handling, 1 (received already, none left) shows the refusal, any other code the server's message.
 */
public final class GetGiftConsumer implements Consumer<GameGetGiftResult> {
    public final GetGiftDetailPresenter presenter;

    public GetGiftConsumer(GetGiftDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(GameGetGiftResult result) throws Exception {
        GetGiftDetailViewContract view = presenter.mRootView;
        if (result == null || view == null) {
            return;
        }
        if (result.getCode() == 0) {
            view.showGiftCodePopup(result.getGetGiftVo());
        } else if (result.getCode() == 1001) {
            view.onNotLogin();
        } else if (result.getCode() == 1 && result.getGetGiftVo() != null) {
            view.showGiftError(result);
        } else {
            view.showError(result.getMessage());
        }
    }
}
