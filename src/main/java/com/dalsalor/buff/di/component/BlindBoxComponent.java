package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.BlindBoxTaskDetailsModule;
import com.dalsalor.buff.mvp.model.BlindBoxTaskDetailsModel;
import com.dalsalor.buff.mvp.presenter.BlindBoxTaskDetailsPresenter;
import com.dalsalor.buff.mvp.ui.activity.BlindBoxTaskDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of BlindBoxTaskDetailsActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its
 * BlindBoxTaskDetailsPresenter.
 */
public final class BlindBoxComponent {
    private final AppComponent appComponent;
    private final BlindBoxTaskDetailsModule blindBoxTaskDetailsModule;

    private BlindBoxComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.blindBoxTaskDetailsModule = builder.blindBoxTaskDetailsModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private BlindBoxTaskDetailsPresenter blindBoxTaskDetailsPresenter() {
        BlindBoxTaskDetailsPresenter presenter = new BlindBoxTaskDetailsPresenter(blindBoxTaskDetailsModule.provideBlindBoxTaskDetailsContract(new BlindBoxTaskDetailsModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), blindBoxTaskDetailsModule.provideBlindBoxTaskDetailsView());
        return presenter;
    }

    public void inject(BlindBoxTaskDetailsActivity blindBoxTaskDetailsActivity) {
        blindBoxTaskDetailsActivity.mPresenter = blindBoxTaskDetailsPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private BlindBoxTaskDetailsModule blindBoxTaskDetailsModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder blindBoxTaskDetailsModule(BlindBoxTaskDetailsModule blindBoxTaskDetailsModule) {
            this.blindBoxTaskDetailsModule = Preconditions.checkNotNull(blindBoxTaskDetailsModule);
            return this;
        }

        public BlindBoxComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(blindBoxTaskDetailsModule, BlindBoxTaskDetailsModule.class);
            return new BlindBoxComponent(this);
        }
    }
}
