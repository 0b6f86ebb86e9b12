/*
 * Supplies a VipDiscountActivity with a VipDiscountPresenter built from the AppComponent and
 * VipDiscountContract.View that the builder collected. Each inject() first makes a
 * VipDiscountModel from the repository manager. It then constructs the presenter with that model
 * and the view, sets the error handler, application, image loader and app manager, and finally
 * assigns the presenter to mPresenter. The builder's setters and build() are overrides of
 * VipDiscountComponent.Builder, so callers may use either the interface or this class.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.core.contract.VipDiscountContract;
import com.dalsalor.buff.mvp.model.VipDiscountModel;
import com.dalsalor.buff.mvp.presenter.VipDiscountPresenter;
import com.dalsalor.buff.mvp.presenter.VipDiscountPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.VipDiscountActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of VipDiscountActivity, in the form Dagger generates: the builder takes the app
 * component and the screen as its view, and inject() gives the screen a VipDiscountPresenter over
 * a new VipDiscountModel (the other version's DaggerActivityComponent, which stays out, built it
 * the same way).
 */
public final class DaggerVipDiscountComponent implements VipDiscountComponent {
    private final AppComponent appComponent;

    /**
     * Given unchanged to every presenter this component creates.
     */
    private final VipDiscountContract.View view;

    private DaggerVipDiscountComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private VipDiscountPresenter vipDiscountPresenter() {
        // The presenter's constructor sees only the model and view, because the four injections
        // happen after it returns. A null from any getter throws NullPointerException with the
        // shown message, so the presenter is never returned.
        VipDiscountPresenter presenter = new VipDiscountPresenter(new VipDiscountModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        VipDiscountPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        VipDiscountPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        VipDiscountPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        VipDiscountPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(VipDiscountActivity vipDiscountActivity) {
        // Each call produces a new presenter with its own model and overwrites the earlier
        // mPresenter.
        vipDiscountActivity.mPresenter = vipDiscountPresenter();
    }

    public static final class Builder implements VipDiscountComponent.Builder {
        private AppComponent appComponent;

        private VipDiscountContract.View view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Null fails here with NullPointerException rather than later in build(), and calling
            // it again keeps only the newest value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(VipDiscountContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerVipDiscountComponent build() {
            // The IllegalStateException names AppComponent if it is unset, otherwise the view
            // type. The constructor copies the builder's fields, so the builder can be reused
            // afterwards.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, VipDiscountContract.View.class);
            return new DaggerVipDiscountComponent(this);
        }
    }
}
