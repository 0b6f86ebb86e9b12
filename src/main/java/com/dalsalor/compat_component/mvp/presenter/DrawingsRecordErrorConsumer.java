/*
 * Logs the stream error's message, then passes the fixed network-error text to the drawings-record
 * view's error callback, skipping the view when it is null.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import app.mvp.contract.DrawingsRecordView;
import io.reactivex.functions.Consumer;

public final class DrawingsRecordErrorConsumer implements Consumer {
    public final DrawingsRecordPresenter presenter;

    public DrawingsRecordErrorConsumer(DrawingsRecordPresenter drawingsRecordPresenter) {
        this.presenter = drawingsRecordPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The log is written even when the view is gone; the value must be a Throwable or the cast
        // fails.
        LogUtils.e("UserPresenter", ((Throwable) obj).getMessage());
        DrawingsRecordView drawingsRecordView = this.presenter.view;
        if (drawingsRecordView != null) {
            drawingsRecordView.showDrawingsError("网络异常");
        }
    }
}
