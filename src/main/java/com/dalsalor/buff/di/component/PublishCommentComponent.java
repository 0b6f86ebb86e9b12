package com.dalsalor.buff.di.component;

import com.dalsalor.buff.core.contract.PublishCommentView;
import com.dalsalor.buff.mvp.ui.fragment.PublishCommentFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of PublishCommentFragment: what the screen's injection calls;
 * DaggerPublishCommentComponent builds it.
 */
public interface PublishCommentComponent {
    void inject(PublishCommentFragment publishCommentFragment);

    interface PublishCommentComponentBuilder {
        PublishCommentComponentBuilder appComponent(AppComponent appComponent);
        PublishCommentComponentBuilder view(PublishCommentView view);

        PublishCommentComponent build();
    }
}
