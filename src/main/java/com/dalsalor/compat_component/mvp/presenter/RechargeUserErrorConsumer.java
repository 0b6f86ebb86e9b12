/*
 * On a Throwable, if presenter.c is set, calls showCheckUser with null and then passes the message
 * to LogUtils.e under the tag "checUser"; when presenter.c is null nothing happens, not even the
 * log.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.RechargeView;
import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

public final class RechargeUserErrorConsumer implements Consumer {
    public final RechargePresenter presenter;
    public RechargeUserErrorConsumer(RechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        obj = (Throwable)obj;
        Object view = presenter.c;
        if(view != null)
        {
            ((RechargeView)view).showCheckUser(null);
            LogUtils.e("checUser", ((Throwable) (obj)).getMessage());
        }
    }

}
