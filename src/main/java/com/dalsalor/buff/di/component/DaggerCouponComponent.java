package com.dalsalor.buff.di.component;

import com.dalsalor.buff.feature.contract.ICouponView;
import com.dalsalor.buff.mvp.model.NewCouponActModel;
import com.dalsalor.buff.mvp.presenter.NewCouponActPresenter;
import com.dalsalor.buff.mvp.presenter.NewCouponActPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.NewCouponActActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of NewCouponActActivity in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its NewCouponActPresenter.
 */
public final class DaggerCouponComponent implements CouponComponent {
    private final AppComponent appComponent;
    private final ICouponView view;

    private DaggerCouponComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private NewCouponActPresenter newCouponActPresenter() {
        NewCouponActPresenter presenter = new NewCouponActPresenter(new NewCouponActModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        NewCouponActPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        NewCouponActPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        NewCouponActPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        NewCouponActPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(NewCouponActActivity newCouponActActivity) {
        newCouponActActivity.mPresenter = newCouponActPresenter();
    }

    public static final class Builder implements CouponComponent.Builder {
        private AppComponent appComponent;
        private ICouponView view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(ICouponView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerCouponComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, ICouponView.class);
            return new DaggerCouponComponent(this);
        }
    }
}
