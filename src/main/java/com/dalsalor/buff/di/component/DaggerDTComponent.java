package com.dalsalor.buff.di.component;

import com.dalsalor.buff.base.contract.DTView;
import com.dalsalor.buff.mvp.model.DTModel;
import com.dalsalor.buff.mvp.presenter.DTPresenter;
import com.dalsalor.buff.mvp.presenter.DTPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.DTActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of DTActivity in the form Dagger generates: the builder takes the app component and
 * the screen's view, and inject() gives the screen its DTPresenter.
 */
public final class DaggerDTComponent implements DTComponent {
    private final AppComponent appComponent;
    private final DTView view;

    private DaggerDTComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private DTPresenter dTPresenter() {
        DTPresenter presenter = new DTPresenter(new DTModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        DTPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        DTPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        DTPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        DTPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(DTActivity dTActivity) {
        dTActivity.mPresenter = dTPresenter();
    }

    public static final class Builder implements DTComponent.Builder {
        private AppComponent appComponent;
        private DTView view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(DTView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerDTComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, DTView.class);
            return new DaggerDTComponent(this);
        }
    }
}
