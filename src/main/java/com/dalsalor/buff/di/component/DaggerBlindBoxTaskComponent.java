package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.BlindBoxTaskModule;
import com.dalsalor.buff.mvp.model.BlindBoxTaskListsModel;
import com.dalsalor.buff.mvp.presenter.BlindBoxTaskListsPresenter;
import com.dalsalor.buff.mvp.ui.fragment.BlindBoxTaskListsFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of BlindBoxTaskListsFragment in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its BlindBoxTaskListsPresenter.
 */
public final class DaggerBlindBoxTaskComponent {
    private final AppComponent appComponent;
    private final BlindBoxTaskModule blindBoxTaskModule;

    private DaggerBlindBoxTaskComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.blindBoxTaskModule = builder.blindBoxTaskModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private BlindBoxTaskListsPresenter blindBoxTaskListsPresenter() {
        BlindBoxTaskListsPresenter presenter = new BlindBoxTaskListsPresenter(blindBoxTaskModule.provideBlindBoxTaskListsContract(new BlindBoxTaskListsModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), blindBoxTaskModule.provideBlindBoxTaskListsView());
        return presenter;
    }

    public void inject(BlindBoxTaskListsFragment blindBoxTaskListsFragment) {
        blindBoxTaskListsFragment.mPresenter = blindBoxTaskListsPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private BlindBoxTaskModule blindBoxTaskModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder blindBoxTaskModule(BlindBoxTaskModule blindBoxTaskModule) {
            this.blindBoxTaskModule = Preconditions.checkNotNull(blindBoxTaskModule);
            return this;
        }

        public DaggerBlindBoxTaskComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(blindBoxTaskModule, BlindBoxTaskModule.class);
            return new DaggerBlindBoxTaskComponent(this);
        }
    }
}
