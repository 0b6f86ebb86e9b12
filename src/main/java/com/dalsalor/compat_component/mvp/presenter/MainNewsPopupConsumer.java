/*
 * Passes a MainNewsPopupResult to showNewsPopup on presenter.c and then to the shared
 * HomeDialogManager instance; neither a code check nor a null check is made.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.MainNewsPopupResult;
import homedialog.HomeDialogManager;
import io.reactivex.functions.Consumer;

public final class MainNewsPopupConsumer implements Consumer {
    public final MainPresenter presenter;

    public MainNewsPopupConsumer(MainPresenter mainpresenter) {
        this.presenter = mainpresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        MainNewsPopupResult mainNewsPopupResult = (MainNewsPopupResult) obj;
        // showNewsPopup runs first; if it throws, the manager call is skipped.
        presenter.c.showNewsPopup(mainNewsPopupResult);
        HomeDialogManager.Holder.INSTANCE.onHomePopupResult(mainNewsPopupResult);
    }
}
