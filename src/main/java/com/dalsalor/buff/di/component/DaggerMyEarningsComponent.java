package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.MyEarningsModule;
import com.dalsalor.buff.mvp.model.MyEarningsModel;
import com.dalsalor.buff.mvp.presenter.MyEarningsPresenter;
import com.dalsalor.buff.mvp.presenter.MyEarningsPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.MyEarningsFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of MyEarningsFragment in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its MyEarningsPresenter.
 */
public final class DaggerMyEarningsComponent {
    private final AppComponent appComponent;
    private final MyEarningsModule myEarningsModule;

    private DaggerMyEarningsComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.myEarningsModule = builder.myEarningsModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private MyEarningsPresenter myEarningsPresenter() {
        MyEarningsPresenter presenter = new MyEarningsPresenter(myEarningsModule.provideMyEarningsContract(new MyEarningsModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), myEarningsModule.provideMyEarningsView());
        MyEarningsPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        MyEarningsPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        MyEarningsPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        MyEarningsPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(MyEarningsFragment myEarningsFragment) {
        myEarningsFragment.mPresenter = myEarningsPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MyEarningsModule myEarningsModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder myEarningsModule(MyEarningsModule myEarningsModule) {
            this.myEarningsModule = Preconditions.checkNotNull(myEarningsModule);
            return this;
        }

        public DaggerMyEarningsComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(myEarningsModule, MyEarningsModule.class);
            return new DaggerMyEarningsComponent(this);
        }
    }
}
