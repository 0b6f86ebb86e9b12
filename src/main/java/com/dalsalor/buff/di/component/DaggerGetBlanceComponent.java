package com.dalsalor.buff.di.component;

import com.dalsalor.buff.feature.contract.IGetBlanceView;
import com.dalsalor.buff.mvp.model.NewGetBlanceActModel;
import com.dalsalor.buff.mvp.presenter.NewGetBlanceActPresenter;
import com.dalsalor.buff.mvp.presenter.NewGetBlanceActPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.NewGetBlanceActActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of NewGetBlanceActActivity in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its NewGetBlanceActPresenter.
 */
public final class DaggerGetBlanceComponent implements GetBlanceComponent {
    private final AppComponent appComponent;
    private final IGetBlanceView view;

    private DaggerGetBlanceComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private NewGetBlanceActPresenter newGetBlanceActPresenter() {
        NewGetBlanceActPresenter presenter = new NewGetBlanceActPresenter(new NewGetBlanceActModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        NewGetBlanceActPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        NewGetBlanceActPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        NewGetBlanceActPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        NewGetBlanceActPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(NewGetBlanceActActivity newGetBlanceActActivity) {
        newGetBlanceActActivity.mPresenter = newGetBlanceActPresenter();
    }

    public static final class Builder implements GetBlanceComponent.Builder {
        private AppComponent appComponent;
        private IGetBlanceView view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(IGetBlanceView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerGetBlanceComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, IGetBlanceView.class);
            return new DaggerGetBlanceComponent(this);
        }
    }
}
