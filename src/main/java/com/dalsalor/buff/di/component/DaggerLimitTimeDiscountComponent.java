package com.dalsalor.buff.di.component;

import com.dalsalor.buff.app.contract.LimitTimeDiscountView;
import com.dalsalor.buff.mvp.model.LimitTimeDiscountModel;
import com.dalsalor.buff.mvp.presenter.LimitTimeDiscountPresenter;
import com.dalsalor.buff.mvp.presenter.LimitTimeDiscountPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.LimitTimeDiscountActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of LimitTimeDiscountActivity in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its LimitTimeDiscountPresenter.
 */
public final class DaggerLimitTimeDiscountComponent {
    private final AppComponent appComponent;
    private final LimitTimeDiscountView view;

    private DaggerLimitTimeDiscountComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private LimitTimeDiscountPresenter limitTimeDiscountPresenter() {
        LimitTimeDiscountPresenter presenter = new LimitTimeDiscountPresenter(new LimitTimeDiscountModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        LimitTimeDiscountPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        LimitTimeDiscountPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        LimitTimeDiscountPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        LimitTimeDiscountPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(LimitTimeDiscountActivity limitTimeDiscountActivity) {
        limitTimeDiscountActivity.mPresenter = limitTimeDiscountPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private LimitTimeDiscountView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder activity(LimitTimeDiscountView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerLimitTimeDiscountComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, LimitTimeDiscountView.class);
            return new DaggerLimitTimeDiscountComponent(this);
        }
    }
}
