package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.FragmentModule;
import com.dalsalor.buff.mvp.model.PlatformBalanceListModel;
import com.dalsalor.buff.mvp.presenter.PlatformBalanceListPresenter;
import com.dalsalor.buff.mvp.ui.fragment.PlatformBalanceListFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of PlatformBalanceListFragment in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its
 * PlatformBalanceListPresenter.
 */
public final class DaggerBalanceComponent {
    private final AppComponent appComponent;
    private final FragmentModule fragmentModule;

    private DaggerBalanceComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.fragmentModule = builder.fragmentModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private PlatformBalanceListPresenter platformBalanceListPresenter() {
        PlatformBalanceListPresenter presenter = new PlatformBalanceListPresenter(fragmentModule.providePlatformBalanceListModel(new PlatformBalanceListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), fragmentModule.providePlatformBalanceListView());
        return presenter;
    }

    public void inject(PlatformBalanceListFragment platformBalanceListFragment) {
        platformBalanceListFragment.mPresenter = platformBalanceListPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private FragmentModule fragmentModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder fragmentModule(FragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public DaggerBalanceComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
            return new DaggerBalanceComponent(this);
        }
    }
}
