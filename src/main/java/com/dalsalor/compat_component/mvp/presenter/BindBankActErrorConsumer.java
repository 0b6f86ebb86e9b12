/*
 * Handles a Throwable in one of three ways picked by the id given at construction; each ends in
 * one call on presenter.c that shows a fixed message or hides loading, and the throwable itself is
 * never read.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.BindBankActView;
import io.reactivex.functions.Consumer;
import com.jess.arms.mvp.IView;

public final class BindBankActErrorConsumer implements Consumer {
    public final int id;
    public final BindBankActPresenter presenter;
    public BindBankActErrorConsumer(BindBankActPresenter presenter, int id) {
        this.id = id;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // Only case 0 checks presenter.c for null before calling it; id 1 and every other value
        // call it directly.
        switch (id) {
            case 0:
                Throwable throwable = (Throwable) obj;
                IView view = presenter.c;
                if (view != null)
                    ((BindBankActView)view).showBankError("系统错误");
                return;

            case 1:
                obj = (Throwable) obj;
                presenter.c.hideBankLoading();
                break;

            default:
                obj = (Throwable)obj;
                presenter.c.showBankError("系统异常");
                break;
        }
    }


}
