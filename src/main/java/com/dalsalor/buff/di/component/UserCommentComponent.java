package com.dalsalor.buff.di.component;

import com.dalsalor.buff.core.contract.UserCommentView;
import com.dalsalor.buff.mvp.ui.activity.UserCommentActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of UserCommentActivity: what the screen's injection calls; DaggerUserCommentComponent
 * builds it.
 */
public interface UserCommentComponent {
    void inject(UserCommentActivity userCommentActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(UserCommentView view);

        UserCommentComponent build();
    }
}
