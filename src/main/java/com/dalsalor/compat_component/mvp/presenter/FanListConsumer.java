/*
 * Sends a FanUserListResult to AccBindFanPresenter's view: code 0 shows the list, code 1001 hides
 * the fan loading indicator, and other codes show the message as a fan error.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.buff.mvp.model.entity.FanUserListResult;
import io.reactivex.functions.Consumer;

public final class FanListConsumer implements Consumer<FanUserListResult> {
    public final AccBindFanPresenter presenter;

    public FanListConsumer(AccBindFanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(FanUserListResult fanUserListResult) throws Exception {
        // A null result is ignored, so no view method runs and any loading indicator is left as it
        // is.
        if (fanUserListResult != null) {
            if (fanUserListResult.getCode() == 0) {
                presenter.view.showFanListB(fanUserListResult);
            } else if (fanUserListResult.getCode() == 1001) {
                presenter.view.hideFanLoading();
            } else {
                presenter.view.showFanError(fanUserListResult.getMessage());
            }
        }
    }
}
