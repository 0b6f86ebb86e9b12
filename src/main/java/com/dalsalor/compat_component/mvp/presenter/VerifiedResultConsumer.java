/*
 * Dispatches a BaseResult on its code: 0 passes it to showBindResult, 1001 calls hideProgress, and
 * any other code shows the result's message as a toast.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import io.reactivex.functions.Consumer;

public final class VerifiedResultConsumer implements Consumer {
    public final VerifiedPresenter presenter;
    public VerifiedResultConsumer(VerifiedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        if(((BaseResult)obj).getCode() == 0)
        {
            presenter.c.showBindResult((BaseResult)obj);
            return;
        }
        // Code 0 has already returned above, so this check and the toast branch see only non-zero
        // codes.
        if(((BaseResult)obj).getCode() == 1001)
        {
            presenter.c.hideProgress();
        } else
        {
            presenter.c.showToast(((BaseResult)obj).getMessage());
        }
        return;
    }


}
