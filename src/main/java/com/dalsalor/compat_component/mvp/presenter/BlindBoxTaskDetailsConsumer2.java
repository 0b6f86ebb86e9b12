/*
 * One Consumer class serves two blind-box result streams, picked by the mode given at
 * construction. Mode 0 sends the BaseDataModel to the view as user info, and any other mode sends
 * it as a pay result. Both paths skip delivery when the presenter's view is null, so a result that
 * arrives with no view attached is dropped.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.BlindBoxTaskDetailsView;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import io.reactivex.functions.Consumer;

public final class BlindBoxTaskDetailsConsumer2 implements Consumer {
    // 0: user info result, otherwise pay result
    public final int mode;
    public final BlindBoxTaskDetailsPresenter presenter;

    public BlindBoxTaskDetailsConsumer2(BlindBoxTaskDetailsPresenter blindBoxTaskDetailsPresenter, int mode) {
        this.mode = mode;
        this.presenter = blindBoxTaskDetailsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                BaseDataModel it = (BaseDataModel) obj;
                if (this.presenter.view != null) {
                    this.presenter.view.showBlindBoxUserInfo(it);
                }
                return;
            default:
                BaseDataModel result = (BaseDataModel) obj;
                // The view is read once into a local so the null check and the call below use the
                // same reference.
                Object view = this.presenter.view;
                if (view != null) {
                    ((BlindBoxTaskDetailsView) view).showBlindBoxPayResult(result);
                    return;
                }
                return;
        }
    }
}
