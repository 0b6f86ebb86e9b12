/*
 * Binds its model and view directly to com.jess.arms.mvp.BasePresenter rather than to this
 * package's BasePresenter, and adds nothing beyond an onDestroy that defers to it.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.UserCommentContract;
import app.mvp.contract.UserCommentView;

/**
 * 评论
 */
public class UserCommentPresenter extends com.jess.arms.mvp.BasePresenter<UserCommentContract, UserCommentView> {
    public UserCommentPresenter(UserCommentContract model, UserCommentView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
