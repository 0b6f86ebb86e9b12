/*
 * Handles a VersionResult by setting the global new-version tip flag, and when the code is 0 it
 * passes the result's data to showVersion on the AboutPresenter's c.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common_component.utils.bridge.GlobalNotifyBridge;
import com.dalsalor.compat_component.mvp.model.entity.VersionResult;

import io.reactivex.functions.Consumer;

public final class AboutVersionConsumer implements Consumer {
    public final AboutPresenter presenter;

    public AboutVersionConsumer(AboutPresenter aboutPresenter) {
        this.presenter = aboutPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        VersionResult result = (VersionResult) obj;
        // The flag is true only when the result is non-null, its code is 0 and its data is
        // non-null; any other case sets it false.
        GlobalNotifyBridge.INSTANCE.setNewVersionTipsVisible(result != null && result.getCode() == 0 && result.getData() != null);
        if (result.getCode() == 0) {
            this.presenter.c.showVersion(result.getData());
        }
    }
}
