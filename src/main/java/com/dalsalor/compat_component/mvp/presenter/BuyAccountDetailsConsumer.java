/*
 * Delivers a TransactionDetailsResult to BuyAccountPresenter's view: code 0 shows the transaction
 * details, 1001 hides the progress indicator, and other codes show the message as a toast.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.buff.mvp.model.entity.TransactionDetailsResult;

import io.reactivex.functions.Consumer;

public final class BuyAccountDetailsConsumer implements Consumer {
    public final BuyAccountPresenter presenter;

    public BuyAccountDetailsConsumer(BuyAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        BuyAccountPresenter presenter = this.presenter;
        // Only code 0 reaches showTransactionDetails, so a non-zero result never renders details;
        // rootView is assumed to be attached.
        TransactionDetailsResult it = (TransactionDetailsResult) obj;
        if (it.getCode() == 0) {
            presenter.rootView.showTransactionDetails(it);
        } else if (it.getCode() == 1001) {
            presenter.rootView.hideProgress();
        } else {
            presenter.rootView.showToast(it.getMessage());
        }
    }
}
