package com.dalsalor.buff.module.contract;

import com.dalsalor.buff.mvp.model.entity.AccountTransactionResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of GameInfoAccountPresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface GameInfoAccountView extends IView {
    void showTransactionPage(AccountTransactionResult.DataPageBean dataPage, int refreshType);

    default void showAccountTransactions(AccountTransactionResult.DataPageBean dataPage, int refreshType) {
        showTransactionPage(dataPage, refreshType);
    }

    default void showLoadError(String message) {
        showMessage(message);
    }
}
