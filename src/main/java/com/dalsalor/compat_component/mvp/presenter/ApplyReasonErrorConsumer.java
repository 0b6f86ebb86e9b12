/*
 * Handles a failed reason request for ApplyArbitrationPresenter: logs the error message, then
 * shows a fixed network-error text on the presenter's view if one is attached.
 */
package com.dalsalor.compat_component.mvp.presenter;

import android.util.Log;
import io.reactivex.functions.Consumer;

public final class ApplyReasonErrorConsumer implements Consumer<Throwable> {
    public final ApplyArbitrationPresenter presenter;

    public ApplyReasonErrorConsumer(ApplyArbitrationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable throwable) throws Exception {
        // String.valueOf turns a missing message into the text null, so an error without a message
        // still logs.
        Log.e("getReason", String.valueOf(throwable.getMessage()));
        if (presenter.view != null){
            presenter.view.showError("网络异常");
        }
    }
}
