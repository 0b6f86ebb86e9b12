/*
 * Wraps one of three deferred actions as a Kotlin Function0, so it can be passed wherever a
 * no-argument lambda is expected. The kind fixed at construction picks the branch in invoke, and
 * target is cast to the type that branch needs. A target of the wrong type throws
 * ClassCastException only when invoke runs.
 */
package com.dalsalor.buff.download;

import com.dalsalor.common.utils.picture_selector.PictureUtils;
import com.dalsalor.compat_component.mvp.presenter.RechargeBalancePresenter;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeBalanceActivity;
import android.app.Activity;
import io.reactivex.disposables.Disposable;
import com.jess.arms.mvp.IPresenter;
import kotlin.jvm.functions.Function0;

public final class DispatchInvoker implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchInvoker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object object = this.target;
        // Kind 0 returns whatever DownloadCenter's async init returns. Kind 1 disposes the
        // presenter's extra subscription when both exist and returns null. Any other kind opens
        // the picture selector and returns null.
        switch (i) {
            case 0:
                return DownloadCenter.runInitAsync((DownloadCenter) object);
            case 1:
                int i1 = RechargeBalanceActivity.DEFAULT_FLAG;
                IPresenter presenter = ((RechargeBalanceActivity) object).e;
                if (presenter != null) {
                    Disposable disposable =
                            ((RechargeBalancePresenter) presenter).extraDisposable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                }
                return null;
            default:
                PictureUtils
                        .openSelectPictures((Activity) object, 1, true, true,
                                true, false, 188);
                return null;
        }
    }
}
