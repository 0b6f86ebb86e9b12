/*
 * Joins a UserCommentContract model and a UserCommentView to the framework base presenter without
 * issuing any requests of its own. onDestroy just defers to the base class so its cleanup still
 * runs.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.core.contract.UserCommentContract;
import com.dalsalor.buff.core.contract.UserCommentView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class UserCommentPresenter extends com.jess.arms.mvp.BasePresenter<UserCommentContract, UserCommentView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader cache;
    AppManager appManager;

    public UserCommentPresenter(UserCommentContract model, UserCommentView view) {
        super(model, view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
