/*
 * On a Throwable, shows a fixed error text through RebateWaitSelectPrizeView if presenter.c is
 * set, and otherwise does nothing; the throwable's message is neither read nor logged.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.RebateWaitSelectPrizeView;
import io.reactivex.functions.Consumer;
import com.jess.arms.mvp.IView;

public final class RebateWaitSelectErrorConsumer implements Consumer {

    public final RebateWaitSelectPrizePresenter presenter;

    public RebateWaitSelectErrorConsumer(RebateWaitSelectPrizePresenter rebatewaitselectprizepresenter) {
        presenter = rebatewaitselectprizepresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        obj = (Throwable)obj;
        IView view = presenter.c;
        if(view != null)
        {
            ((RebateWaitSelectPrizeView)view).showError("网络异常");
            return;
        } else
        {
            return;
        }
    }


}
