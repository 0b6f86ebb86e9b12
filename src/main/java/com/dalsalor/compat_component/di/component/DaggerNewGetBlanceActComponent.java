/*
 * Builds the balance screen's presenter from a new model over the app's repository manager and the
 * view given to the builder. Inputs are null-checked when set and required at build(). Each
 * inject() call makes fresh objects.
 */
package com.dalsalor.compat_component.di.component;

import app.mvp.contract.NewGetBlanceActView;
import com.dalsalor.compat_component.mvp.model.NewGetBlanceActModel;
import com.dalsalor.compat_component.mvp.presenter.NewGetBlanceActPresenter;
import com.dalsalor.compat_component.mvp.ui.activity.NewGetBlanceActActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of NewGetBlanceActActivity, in the form Dagger generates: the builder takes the app
 * component and the screen as its view, and inject() gives the screen a NewGetBlanceActPresenter
 * over a new NewGetBlanceActModel.
 */
public final class DaggerNewGetBlanceActComponent {
    private final AppComponent appComponent;

    private final NewGetBlanceActView view;

    private DaggerNewGetBlanceActComponent(AppComponent appComponentParam, NewGetBlanceActView viewParam) {
        this.appComponent = appComponentParam;
        this.view = viewParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private NewGetBlanceActModel newGetBlanceActModel() {
        // The repository manager is read on every call. A null result stops here with
        // NullPointerException and this message.
        return new NewGetBlanceActModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private NewGetBlanceActPresenter newGetBlanceActPresenter() {
        // The view comes from the builder, not from the activity passed to inject().
        return new NewGetBlanceActPresenter(newGetBlanceActModel(), view);
    }

    public void inject(NewGetBlanceActActivity activity) {
        // Direct field write: the field must be visible here. Repeated calls replace the presenter
        // with a new instance and model.
        activity.mPresenter = newGetBlanceActPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;

        private NewGetBlanceActView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null is refused at once, so errors surface at the setter call.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(NewGetBlanceActView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerNewGetBlanceActComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // An unset input throws IllegalStateException naming its type. Both setters must have
            // run, in any order.
            Preconditions.checkBuilderRequirement(view, NewGetBlanceActView.class);
            return new DaggerNewGetBlanceActComponent(appComponent, view);
        }
    }
}
