/*
 * Handles a BaseResult on the main screen. Code 1001 only hides the progress indicator, and every
 * other code is passed whole to showResult.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;


import io.reactivex.functions.Consumer;

public final class MainResultConsumer implements Consumer {

    public final MainPresenter presenter;

    public MainResultConsumer(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        BaseResult baseResult = (BaseResult) obj;
        // A null result makes no view call at all; this brace-less if guards only the nested
        // if/else below it.
        if (baseResult != null)
            if ( baseResult.getCode() == 1001){
                presenter.c.hideProgress();
            }else{
                presenter.c.showResult(baseResult);
            }

        }
}
