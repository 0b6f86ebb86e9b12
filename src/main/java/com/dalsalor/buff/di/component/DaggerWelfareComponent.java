package com.dalsalor.buff.di.component;

import com.dalsalor.buff.feature.contract.IWelfareView;
import com.dalsalor.buff.mvp.model.NewWelfareActModel;
import com.dalsalor.buff.mvp.presenter.NewWelfareActPresenter;
import com.dalsalor.buff.mvp.presenter.NewWelfareActPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.NewWelfareActActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of NewWelfareActActivity in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its NewWelfareActPresenter.
 */
public final class DaggerWelfareComponent implements WelfareComponent {
    private final AppComponent appComponent;
    private final IWelfareView view;

    private DaggerWelfareComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private NewWelfareActPresenter newWelfareActPresenter() {
        NewWelfareActPresenter presenter = new NewWelfareActPresenter(new NewWelfareActModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        NewWelfareActPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        NewWelfareActPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        NewWelfareActPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        NewWelfareActPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(NewWelfareActActivity newWelfareActActivity) {
        newWelfareActActivity.mPresenter = newWelfareActPresenter();
    }

    public static final class Builder implements WelfareComponent.Builder {
        private AppComponent appComponent;
        private IWelfareView view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(IWelfareView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerWelfareComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, IWelfareView.class);
            return new DaggerWelfareComponent(this);
        }
    }
}
