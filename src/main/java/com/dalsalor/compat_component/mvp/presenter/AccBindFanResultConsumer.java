/*
 * Reacts to a BaseResult by toasting its message, whatever its code, through the activity context,
 * then asking the presenter to reload user info.
 */
package com.dalsalor.compat_component.mvp.presenter;

import android.content.Context;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.ui.activity.AccBindFanActivity;
import io.reactivex.functions.Consumer;
import app.sdk.SdkHelper;

public final class AccBindFanResultConsumer implements Consumer {
    public final AccBindFanPresenter presenter;
    public final Context context;

    public AccBindFanResultConsumer(AccBindFanPresenter presenter, AccBindFanActivity activity) {
        this.presenter = presenter;
        this.context = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        BaseResult baseResult = (BaseResult) o;
        SdkHelper.showToast(0, baseResult.getMessage(), context);
        // The reload follows the toast on every result, failures included, since no result code is
        // checked.
        presenter.loadUserInfo();
    }
}
