package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.TopicListModule;
import com.dalsalor.buff.mvp.model.TopicListModel;
import com.dalsalor.buff.mvp.presenter.TopicListPresenter;
import com.dalsalor.buff.mvp.presenter.TopicListPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.TopicListActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of TopicListActivity in the form Dagger generates: the builder takes the app component
 * and the screen's module, and inject() gives the screen its TopicListPresenter.
 */
public final class TopicListComponent {
    private final AppComponent appComponent;
    private final TopicListModule topicListModule;

    private TopicListComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.topicListModule = builder.topicListModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private TopicListPresenter topicListPresenter() {
        TopicListPresenter presenter = new TopicListPresenter(topicListModule.provideTopicListContractModel(new TopicListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), topicListModule.provideTopicListContractView());
        TopicListPresenter_MembersInjector.injectRxErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        TopicListPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        TopicListPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        TopicListPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(TopicListActivity topicListActivity) {
        topicListActivity.mPresenter = topicListPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private TopicListModule topicListModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder topicListModule(TopicListModule topicListModule) {
            this.topicListModule = Preconditions.checkNotNull(topicListModule);
            return this;
        }

        public TopicListComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(topicListModule, TopicListModule.class);
            return new TopicListComponent(this);
        }
    }
}
