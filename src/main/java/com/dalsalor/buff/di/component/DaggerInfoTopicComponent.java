package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.InfoTopicModule;
import com.dalsalor.buff.mvp.model.InfoTopicModel;
import com.dalsalor.buff.mvp.presenter.InfoTopicPresenter;
import com.dalsalor.buff.mvp.ui.activity.InfoTopicActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of InfoTopicActivity in the form Dagger generates: the builder takes the app component
 * and the screen's module, and inject() gives the screen its InfoTopicPresenter.
 */
public final class DaggerInfoTopicComponent {
    private final AppComponent appComponent;
    private final InfoTopicModule infoTopicModule;

    private DaggerInfoTopicComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.infoTopicModule = builder.infoTopicModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private InfoTopicPresenter infoTopicPresenter() {
        InfoTopicPresenter presenter = new InfoTopicPresenter(infoTopicModule.provideInfoTopicContract(new InfoTopicModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), infoTopicModule.provideInfoTopicView());
        return presenter;
    }

    public void inject(InfoTopicActivity infoTopicActivity) {
        infoTopicActivity.mPresenter = infoTopicPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private InfoTopicModule infoTopicModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder infoTopicModule(InfoTopicModule infoTopicModule) {
            this.infoTopicModule = Preconditions.checkNotNull(infoTopicModule);
            return this;
        }

        public DaggerInfoTopicComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(infoTopicModule, InfoTopicModule.class);
            return new DaggerInfoTopicComponent(this);
        }
    }
}
