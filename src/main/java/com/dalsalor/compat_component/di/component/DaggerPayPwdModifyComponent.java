/*
 * Unlike the view-taking components, this one routes both presenter inputs through the screen's
 * module. The model is built here and passed to provideModel, and the view comes from provideView.
 * The builder null-checks the module and app component, build() requires both, and each inject()
 * makes a new presenter.
 */
package com.dalsalor.compat_component.di.component;

import com.dalsalor.compat_component.mvp.model.PayPwdModifyModel;
import com.dalsalor.compat_component.mvp.presenter.PayPwdModifyPresenter;
import com.dalsalor.compat_component.mvp.ui.activity.PayPwdModifyActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;
import module.PayPwdModifyModule;

/**
 * Component of PayPwdModifyActivity, in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen a PayPwdModifyPresenter over a
 * new PayPwdModifyModel.
 */
public final class DaggerPayPwdModifyComponent {
    private final AppComponent appComponent;

    private final PayPwdModifyModule payPwdModifyModule;

    /**
     * The module comes first in this constructor, unlike the builder's setter order; the fields
     * are matched by name, so only the argument order matters.
     */
    private DaggerPayPwdModifyComponent(PayPwdModifyModule payPwdModifyModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.payPwdModifyModule = payPwdModifyModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private PayPwdModifyModel payPwdModifyModel() {
        // The repository manager is fetched on each call. A null result throws
        // NullPointerException with this message before the module is consulted.
        return new PayPwdModifyModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private PayPwdModifyPresenter payPwdModifyPresenter() {
        // The module's two methods decide what the presenter finally receives. The model is built
        // before the module sees it.
        return new PayPwdModifyPresenter(payPwdModifyModule.provideModel(payPwdModifyModel()), payPwdModifyModule.provideView());
    }

    public void inject(PayPwdModifyActivity activity) {
        // Direct field write; each call builds a new model and presenter.
        activity.mPresenter = payPwdModifyPresenter();
    }

    public static final class Builder {
        private PayPwdModifyModule payPwdModifyModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder payPwdModifyModule(PayPwdModifyModule payPwdModifyModule) {
            // Null fails here rather than at build().
            this.payPwdModifyModule = Preconditions.checkNotNull(payPwdModifyModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerPayPwdModifyComponent build() {
            Preconditions.checkBuilderRequirement(payPwdModifyModule, PayPwdModifyModule.class);
            // A skipped setter throws IllegalStateException naming its type. Both must be called,
            // in either order.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPayPwdModifyComponent(payPwdModifyModule, appComponent);
        }
    }
}
