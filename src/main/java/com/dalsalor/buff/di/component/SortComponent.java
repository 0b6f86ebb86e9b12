/*
 * Builds a new SortPresenter for SortFragment whenever inject runs. The presenter receives a
 * SortModel over the app component's repository manager, returned unchanged by the module as
 * SortContract.Model, together with the view the module holds. No members are injected afterwards,
 * so the app component supplies only the repository manager. The Builder requires both the app
 * component and the module before build().
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.SortFragmentModule;
import com.dalsalor.buff.mvp.model.SortModel;
import com.dalsalor.buff.mvp.presenter.SortPresenter;
import com.dalsalor.buff.mvp.ui.fragment.SortFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of SortFragment in the form Dagger generates: the builder takes the app component and
 * the screen's module, and inject() gives the screen its SortPresenter.
 */
public final class SortComponent {
    private final AppComponent appComponent;
    private final SortFragmentModule sortFragmentModule;

    private SortComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.sortFragmentModule = builder.sortFragmentModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A null repository manager throws NullPointerException here with a message. The view passes
     * through from the module without any null check.
     */
    private SortPresenter sortPresenter() {
        SortPresenter presenter = new SortPresenter(sortFragmentModule.provideSortContractModel(new SortModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), sortFragmentModule.provideSortContractView());
        return presenter;
    }

    /**
     * Each call assigns a fresh presenter, discarding the fragment's previous one.
     */
    public void inject(SortFragment sortFragment) {
        sortFragment.mPresenter = sortPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private SortFragmentModule sortFragmentModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder sortFragmentModule(SortFragmentModule sortFragmentModule) {
            this.sortFragmentModule = Preconditions.checkNotNull(sortFragmentModule);
            return this;
        }

        /**
         * Throws IllegalStateException if either the app component or the module was never set.
         */
        public SortComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(sortFragmentModule, SortFragmentModule.class);
            return new SortComponent(this);
        }
    }
}
