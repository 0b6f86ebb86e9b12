package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.SingleInfoTopicModule;
import com.dalsalor.buff.mvp.model.SingleInfoTopicModel;
import com.dalsalor.buff.mvp.presenter.SingleInfoTopicPresenter;
import com.dalsalor.buff.mvp.ui.activity.SingleInfoTopicActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of SingleInfoTopicActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its SingleInfoTopicPresenter.
 */
public final class DaggerSingleInfoTopicComponent {
    private final AppComponent appComponent;
    private final SingleInfoTopicModule singleInfoTopicModule;

    private DaggerSingleInfoTopicComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.singleInfoTopicModule = builder.singleInfoTopicModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private SingleInfoTopicPresenter singleInfoTopicPresenter() {
        SingleInfoTopicPresenter presenter = new SingleInfoTopicPresenter(singleInfoTopicModule.provideSingleInfoTopicContractModel(new SingleInfoTopicModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), singleInfoTopicModule.provideSingleInfoTopicContractView());
        return presenter;
    }

    public void inject(SingleInfoTopicActivity singleInfoTopicActivity) {
        singleInfoTopicActivity.mPresenter = singleInfoTopicPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private SingleInfoTopicModule singleInfoTopicModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder singleInfoTopicModule(SingleInfoTopicModule singleInfoTopicModule) {
            this.singleInfoTopicModule = Preconditions.checkNotNull(singleInfoTopicModule);
            return this;
        }

        public DaggerSingleInfoTopicComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(singleInfoTopicModule, SingleInfoTopicModule.class);
            return new DaggerSingleInfoTopicComponent(this);
        }
    }
}
