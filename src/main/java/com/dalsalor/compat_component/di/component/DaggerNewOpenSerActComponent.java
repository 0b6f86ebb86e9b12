/*
 * Creates the service screen's presenter by direct construction. The builder stores two
 * null-checked inputs, build() insists both were set, and each inject() yields a new presenter
 * over a new model.
 */
package com.dalsalor.compat_component.di.component;

import app.mvp.contract.NewOpenSerActView;
import com.dalsalor.compat_component.mvp.model.NewOpenSerActModel;
import com.dalsalor.compat_component.mvp.presenter.NewOpenSerActPresenter;
import com.dalsalor.compat_component.mvp.ui.activity.NewOpenSerActActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of NewOpenSerActActivity, in the form Dagger generates: the builder takes the app
 * component and the screen as its view, and inject() gives the screen a NewOpenSerActPresenter
 * over a new NewOpenSerActModel.
 */
public final class DaggerNewOpenSerActComponent {
    private final AppComponent appComponent;

    private final NewOpenSerActView view;

    private DaggerNewOpenSerActComponent(AppComponent appComponentParam, NewOpenSerActView viewParam) {
        this.appComponent = appComponentParam;
        this.view = viewParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private NewOpenSerActModel newOpenSerActModel() {
        // Fetched per call. A null repository manager throws NullPointerException with this text
        // instead of reaching the model.
        return new NewOpenSerActModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private NewOpenSerActPresenter newOpenSerActPresenter() {
        // Passes the view kept since build(); the activity given to inject() is only the target of
        // the field write.
        return new NewOpenSerActPresenter(newOpenSerActModel(), view);
    }

    public void inject(NewOpenSerActActivity activity) {
        // Needs the field visible from this package. Each call installs a fresh presenter,
        // dropping the earlier one.
        activity.mPresenter = newOpenSerActPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;

        private NewOpenSerActView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null fails immediately rather than during build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(NewOpenSerActView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerNewOpenSerActComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // A skipped setter throws IllegalStateException naming the type. The two setters may
            // run in either order.
            Preconditions.checkBuilderRequirement(view, NewOpenSerActView.class);
            return new DaggerNewOpenSerActComponent(appComponent, view);
        }
    }
}
