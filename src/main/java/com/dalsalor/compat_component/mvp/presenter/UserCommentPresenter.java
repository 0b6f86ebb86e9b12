package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.ProfileModel;
import app.mvp.contract.ProfileView;

/**
 * 评论
 */
public class UserCommentPresenter extends com.jess.arms.mvp.BasePresenter<ProfileModel, ProfileView> {
    /**
     * Extends the com.jess.arms BasePresenter directly rather than this package's BasePresenter.
     */
    public UserCommentPresenter(ProfileModel model, ProfileView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
