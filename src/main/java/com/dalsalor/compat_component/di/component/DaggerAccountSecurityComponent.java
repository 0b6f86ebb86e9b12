/*
 * Wires the screen's presenter by direct constructor calls. The builder collects and null-checks
 * both inputs, build() refuses to go on if either is unset, and every inject() call makes a new
 * model and presenter instead of reusing them.
 */
package com.dalsalor.compat_component.di.component;

import app.mvp.contract.AccountSecurityActivityView;
import com.dalsalor.compat_component.mvp.model.AccountSecurityModel;
import com.dalsalor.compat_component.mvp.presenter.AccountSecurityPresenter;
import com.dalsalor.compat_component.mvp.ui.activity.AccountSecurityActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of AccountSecurityActivity, in the form Dagger generates: the builder takes the app
 * component and the screen as its view, and inject() gives the screen a AccountSecurityPresenter
 * over a new AccountSecurityModel.
 */
public final class DaggerAccountSecurityComponent {
    private final AppComponent appComponent;

    private final AccountSecurityActivityView view;

    private DaggerAccountSecurityComponent(AppComponent appComponentParam, AccountSecurityActivityView viewParam) {
        this.appComponent = appComponentParam;
        this.view = viewParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private AccountSecurityModel accountSecurityModel() {
        // The manager is fetched from the app component on each call. A null from it throws
        // NullPointerException with this message instead of reaching the model.
        return new AccountSecurityModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private AccountSecurityPresenter accountSecurityPresenter() {
        // The presenter gets the view stored at build time, not the activity passed to inject().
        return new AccountSecurityPresenter(accountSecurityModel(), view);
    }

    public void inject(AccountSecurityActivity activity) {
        // Writes the field directly, so mPresenter must stay visible to this class. A second
        // inject() replaces the first presenter.
        activity.mPresenter = accountSecurityPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;

        private AccountSecurityActivityView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument fails here at once rather than at build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(AccountSecurityActivityView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerAccountSecurityComponent build() {
            // Throws IllegalStateException naming the type when a setter was never called. Both
            // setters must run before build(), in either order.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, AccountSecurityActivityView.class);
            return new DaggerAccountSecurityComponent(appComponent, view);
        }
    }
}
