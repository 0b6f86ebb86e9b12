package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.MyUserModule;
import com.dalsalor.buff.mvp.model.MyUserModel;
import com.dalsalor.buff.mvp.presenter.MyUserPresenter;
import com.dalsalor.buff.mvp.presenter.MyUserPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.MyUserFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of MyUserFragment in the form Dagger generates: the builder takes the app component
 * and the screen's module, and inject() gives the screen its MyUserPresenter.
 */
public final class MyUserComponent {
    private final AppComponent appComponent;
    private final MyUserModule myUserModule;

    private MyUserComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.myUserModule = builder.myUserModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private MyUserPresenter myUserPresenter() {
        MyUserPresenter presenter = new MyUserPresenter(myUserModule.provideMyUserContract(new MyUserModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), myUserModule.provideMyUserView());
        MyUserPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        MyUserPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        MyUserPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        MyUserPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(MyUserFragment myUserFragment) {
        myUserFragment.mPresenter = myUserPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MyUserModule myUserModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(MyUserModule myUserModule) {
            this.myUserModule = Preconditions.checkNotNull(myUserModule);
            return this;
        }

        public MyUserComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(myUserModule, MyUserModule.class);
            return new MyUserComponent(this);
        }
    }
}
