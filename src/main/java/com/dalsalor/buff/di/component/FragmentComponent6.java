package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.FragmentModule;
import com.dalsalor.buff.mvp.model.RebateWaitSelectPrizeModel;
import com.dalsalor.buff.mvp.presenter.RebateWaitSelectPrizePresenter;
import com.dalsalor.buff.mvp.presenter.RebateWaitSelectPrizePresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.RebateWaitSelectPrizeFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of RebateWaitSelectPrizeFragment in the form Dagger generates: the builder takes the
 * app component and the screen's module, and inject() gives the screen its
 * RebateWaitSelectPrizePresenter.
 */
public final class FragmentComponent6 {
    private final AppComponent appComponent;
    private final FragmentModule fragmentModule;

    private FragmentComponent6(FragmentComponentBuilder builder) {
        this.appComponent = builder.appComponent;
        this.fragmentModule = builder.fragmentModule;
    }

    public static FragmentComponentBuilder builder() {
        return new FragmentComponentBuilder();
    }

    private RebateWaitSelectPrizePresenter rebateWaitSelectPrizePresenter() {
        RebateWaitSelectPrizePresenter presenter = new RebateWaitSelectPrizePresenter(fragmentModule.provideRebateWaitSelectPrizeModel(new RebateWaitSelectPrizeModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), fragmentModule.provideRebateWaitSelectPrizeView());
        RebateWaitSelectPrizePresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        RebateWaitSelectPrizePresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        RebateWaitSelectPrizePresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        RebateWaitSelectPrizePresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(RebateWaitSelectPrizeFragment rebateWaitSelectPrizeFragment) {
        rebateWaitSelectPrizeFragment.mPresenter = rebateWaitSelectPrizePresenter();
    }

    public static final class FragmentComponentBuilder {
        private AppComponent appComponent;
        private FragmentModule fragmentModule;

        private FragmentComponentBuilder() {
        }

        public FragmentComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public FragmentComponentBuilder fragmentModule(FragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public FragmentComponent6 build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
            return new FragmentComponent6(this);
        }
    }
}
