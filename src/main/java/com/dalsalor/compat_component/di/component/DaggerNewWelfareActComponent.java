/*
 * Gives the welfare screen a presenter over a new model backed by the app's repository manager.
 * The builder null-checks each input, build() requires both, and each inject() builds fresh
 * objects.
 */
package com.dalsalor.compat_component.di.component;

import app.mvp.contract.NewWelfareActView;
import com.dalsalor.compat_component.mvp.model.NewWelfareActModel;
import com.dalsalor.compat_component.mvp.presenter.NewWelfareActPresenter;
import com.dalsalor.compat_component.mvp.ui.activity.NewWelfareActActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of NewWelfareActActivity, in the form Dagger generates: the builder takes the app
 * component and the screen as its view, and inject() gives the screen a NewWelfareActPresenter
 * over a new NewWelfareActModel.
 */
public final class DaggerNewWelfareActComponent {
    private final AppComponent appComponent;

    private final NewWelfareActView view;

    private DaggerNewWelfareActComponent(AppComponent appComponentParam, NewWelfareActView viewParam) {
        this.appComponent = appComponentParam;
        this.view = viewParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private NewWelfareActModel newWelfareActModel() {
        // Called per presenter. A null repository manager throws NullPointerException with this
        // message.
        return new NewWelfareActModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private NewWelfareActPresenter newWelfareActPresenter() {
        // The view is the one stored at build(), not the activity passed to inject().
        return new NewWelfareActPresenter(newWelfareActModel(), view);
    }

    public void inject(NewWelfareActActivity activity) {
        // Writes the field directly, so it must be accessible here. A second call replaces the
        // presenter.
        activity.mPresenter = newWelfareActPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;

        private NewWelfareActView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null is refused at the setter itself.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(NewWelfareActView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerNewWelfareActComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Either input left unset makes build() throw IllegalStateException naming it. Setter
            // order is free.
            Preconditions.checkBuilderRequirement(view, NewWelfareActView.class);
            return new DaggerNewWelfareActComponent(appComponent, view);
        }
    }
}
