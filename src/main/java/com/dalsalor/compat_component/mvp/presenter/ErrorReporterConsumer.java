/*
 * On an error, calls the lottery-guide callback of the home dialog manager singleton with a null
 * result and the enabled flag fixed at construction; the throwable is not read.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;
import homedialog.HomeDialogManager;

public final class ErrorReporterConsumer implements Consumer {
    public final boolean enabled;

    public ErrorReporterConsumer(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        HomeDialogManager.Holder.INSTANCE.onLotteryGuideResult(null, this.enabled);
    }
}
