/*
 * Delivers a PropTradeListResult to presenter.c: code 0 shows or appends the list depending on the
 * page, 1001 calls hideLoading, and other codes show the message as an error.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import io.reactivex.functions.Consumer;

public final class PropTradeListFinishConsumer implements Consumer {
    public final PropTradeListFinishPresenter presenter;
    /**
     * Page number of the request this consumer answers.
     */
    public final int page;

    public PropTradeListFinishConsumer(PropTradeListFinishPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        obj = (PropTradeListResult)obj;
        // A null reply is ignored.
        if(obj == null)
            return;
        if(((PropTradeListResult) (obj)).getCode() == 0)
        {
            // Page 2 or above appends with showMoreTradeList; page 1, and also 0 or a negative
            // value, replaces the list with showTradeList.
            if(page > 1)
            {
                presenter.c.showMoreTradeList(((PropTradeListResult) (obj)));
                return;
            } else
            {
                presenter.c.showTradeList(((PropTradeListResult) (obj)));
                return;
            }
        }
        if(((PropTradeListResult) (obj)).getCode() == 1001)
        {
            presenter.c.hideLoading();
            return;
        } else
        {
            presenter.c.showError(((PropTradeListResult) (obj)).getMessage());
            return;
        }
    }


}
