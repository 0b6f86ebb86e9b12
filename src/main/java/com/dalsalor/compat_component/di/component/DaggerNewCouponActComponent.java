/*
 * Wires the coupon screen's presenter by direct constructor calls. Both builder inputs are
 * null-checked, build() stops if either is unset, and each inject() makes a new model and
 * presenter.
 */
package com.dalsalor.compat_component.di.component;

import app.mvp.contract.NewCouponActView;
import com.dalsalor.compat_component.mvp.model.NewCouponActModel;
import com.dalsalor.compat_component.mvp.presenter.NewCouponActPresenter;
import com.dalsalor.compat_component.mvp.ui.activity.NewCouponActActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of NewCouponActActivity, in the form Dagger generates: the builder takes the app
 * component and the screen as its view, and inject() gives the screen a NewCouponActPresenter over
 * a new NewCouponActModel.
 */
public final class DaggerNewCouponActComponent {
    private final AppComponent appComponent;

    private final NewCouponActView view;

    private DaggerNewCouponActComponent(AppComponent appComponentParam, NewCouponActView viewParam) {
        this.appComponent = appComponentParam;
        this.view = viewParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private NewCouponActModel newCouponActModel() {
        // Queries the app component on every call. A null repository manager throws
        // NullPointerException with this message before any model exists.
        return new NewCouponActModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private NewCouponActPresenter newCouponActPresenter() {
        // Uses the view held since build(), not the activity that inject() receives.
        return new NewCouponActPresenter(newCouponActModel(), view);
    }

    public void inject(NewCouponActActivity activity) {
        // Assigns the field directly, so it must be reachable from this package. Calling inject()
        // again swaps in a new presenter.
        activity.mPresenter = newCouponActPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;

        private NewCouponActView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Rejects null straight away, so the fault shows at the setter.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(NewCouponActView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerNewCouponActComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Fails with IllegalStateException for any input whose setter was skipped. The call
            // order of the two setters does not matter.
            Preconditions.checkBuilderRequirement(view, NewCouponActView.class);
            return new DaggerNewCouponActComponent(appComponent, view);
        }
    }
}
