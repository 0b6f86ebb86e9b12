package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.core.contract.UserCommentContract;
import com.dalsalor.buff.core.contract.UserCommentView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.d_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only the model and view. It sends no requests, and onDestroy only calls the base
 * presenter.
 */
public class UserCommentPresenter extends com.jess.arms.mvp.BasePresenter<UserCommentContract, UserCommentView> {
    RxErrorHandler errorHandler;
    Application application;
    c_2 cache;
    d_2 appManager;

    public UserCommentPresenter(UserCommentContract model, UserCommentView view) {
        super(model, view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
