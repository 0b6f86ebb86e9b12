package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.AccountView;
import app.mvp.contract.MessageModel;

/**
 * Only passes the model and view to the base presenter and sends no requests of its own.
 */
public class NewWelfareActPresenter extends com.jess.arms.mvp.BasePresenter<MessageModel, AccountView> {
    public NewWelfareActPresenter(MessageModel model, AccountView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
