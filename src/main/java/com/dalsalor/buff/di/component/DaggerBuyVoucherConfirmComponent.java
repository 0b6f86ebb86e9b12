package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.BuyVoucherConfirmView;
import com.dalsalor.buff.mvp.model.BuyVoucherConfirmModel;
import com.dalsalor.buff.mvp.presenter.BuyVoucherConfirmPresenter;
import com.dalsalor.buff.mvp.presenter.BuyVoucherConfirmPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.BuyVoucherConfirmActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of BuyVoucherConfirmActivity in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its BuyVoucherConfirmPresenter.
 */
public final class DaggerBuyVoucherConfirmComponent implements BuyVoucherConfirmComponent {
    private final AppComponent appComponent;
    private final BuyVoucherConfirmView view;

    private DaggerBuyVoucherConfirmComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private BuyVoucherConfirmPresenter buyVoucherConfirmPresenter() {
        BuyVoucherConfirmPresenter presenter = new BuyVoucherConfirmPresenter(new BuyVoucherConfirmModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        BuyVoucherConfirmPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        BuyVoucherConfirmPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        BuyVoucherConfirmPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        BuyVoucherConfirmPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(BuyVoucherConfirmActivity buyVoucherConfirmActivity) {
        buyVoucherConfirmActivity.mPresenter = buyVoucherConfirmPresenter();
    }

    public static final class Builder implements BuyVoucherConfirmComponent.Builder {
        private AppComponent appComponent;
        private BuyVoucherConfirmView view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(BuyVoucherConfirmView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerBuyVoucherConfirmComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, BuyVoucherConfirmView.class);
            return new DaggerBuyVoucherConfirmComponent(this);
        }
    }
}
