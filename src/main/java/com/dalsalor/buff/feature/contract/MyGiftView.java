package com.dalsalor.buff.feature.contract;

import com.dalsalor.buff.mvp.model.entity.MyGiftListResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of MyGiftPresenter: what its screen implements; the presenter's other names for
 * those methods delegate.
 */
public interface MyGiftView extends IView {
    void showGifts(MyGiftListResult giftListResult);
    void appendGifts(MyGiftListResult giftListResult);
    void handleLoginExpired();
    void showError(String message);

    default void showMoreGifts(MyGiftListResult giftListResult) {
        appendGifts(giftListResult);
    }

    default void toLogin() {
        handleLoginExpired();
    }

    default void showErrorMessage(String message) {
        showError(message);
    }
}
