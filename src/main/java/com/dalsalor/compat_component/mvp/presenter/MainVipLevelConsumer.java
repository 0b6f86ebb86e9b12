/*
 * The success consumer for the VIP level. It shows the result on the main view first, then passes
 * the same object to the home dialog manager, whose error-path counterpart receives null instead.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.GetVipLeverResult;

import io.reactivex.functions.Consumer;
import homedialog.HomeDialogManager;

public final class MainVipLevelConsumer implements Consumer {
    public final MainPresenter presenter;

    public MainVipLevelConsumer(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        GetVipLeverResult newVip = (GetVipLeverResult) obj;
        presenter.view.showVipLevel(newVip);
        HomeDialogManager.Holder.INSTANCE.onVipLevelResult(newVip);
    }
}
