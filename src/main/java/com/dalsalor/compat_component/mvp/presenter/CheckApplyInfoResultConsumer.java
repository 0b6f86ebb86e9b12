/*
 * Dispatches a CheckApplyInfoResult to CommitRebatePresenter's view by code. Code 1001 only hides
 * the loading state, 0 shows the check result, and any other code shows the result's message
 * through showError.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.buff.mvp.model.entity.CheckApplyInfoResult;


import io.reactivex.functions.Consumer;

public final class CheckApplyInfoResultConsumer implements Consumer {

    public final CommitRebatePresenter presenter;

    public CheckApplyInfoResultConsumer(CommitRebatePresenter commitRebatePresenter) {
        this.presenter = commitRebatePresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        CheckApplyInfoResult result = (CheckApplyInfoResult) obj;
        if (result.getCode() == 1001){
            presenter.c.hideLoading();
        }else if (result.getCode() == 0){
            presenter.c.showCheckApply(result);
        }else
            presenter.c.showError(result.getMessage());
        }

    }
