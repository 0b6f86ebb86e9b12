/*
 * Handles a result from the VIP web presenter, using the activity passed to the constructor as the
 * context for the toast.
 */
package com.dalsalor.compat_component.mvp.presenter;

import android.content.Context;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.ui.activity.VipWebActivity;

import io.reactivex.functions.Consumer;
import app.sdk.SdkHelper;

/**
 * Shows the server message as a toast, then, for result code 0 only, logs out.
 */
public final class VipWebResultConsumer implements Consumer {
    public final VipWebPresenter presenter;
    /**
     * The activity is kept as a plain Context and used only to show the toast.
     */
    public final Context context;

    public VipWebResultConsumer(VipWebPresenter presenter, VipWebActivity vipWebActivity) {
        this.presenter = presenter;
        this.context = vipWebActivity;
    }

    @Override
    public void accept(Object o) throws Exception {
        BaseResult baseResult = (BaseResult)o;
        // The toast is shown for every code, success or not, before the code is checked.
        SdkHelper.showToast(0, baseResult.getMessage(), context);
        if (baseResult.getCode() == 0) {
            presenter.view.onLogout();
        }
    }
}
