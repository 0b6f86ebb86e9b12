package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.AboutModule;
import com.dalsalor.buff.mvp.model.AboutModel;
import com.dalsalor.buff.mvp.presenter.AboutPresenter;
import com.dalsalor.buff.mvp.presenter.AboutPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.AboutActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of AboutActivity in the form Dagger generates: the builder takes the app component and
 * the screen's module, and inject() gives the screen its AboutPresenter.
 */
public final class DaggerAboutComponent {
    private final AppComponent appComponent;
    private final AboutModule aboutModule;

    private DaggerAboutComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.aboutModule = builder.aboutModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private AboutPresenter aboutPresenter() {
        AboutPresenter presenter = new AboutPresenter(aboutModule.provideVersionApi(new AboutModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), aboutModule.provideAboutView());
        AboutPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        AboutPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        AboutPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        AboutPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(AboutActivity aboutActivity) {
        aboutActivity.mPresenter = aboutPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AboutModule aboutModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder aboutModule(AboutModule aboutModule) {
            this.aboutModule = Preconditions.checkNotNull(aboutModule);
            return this;
        }

        public DaggerAboutComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(aboutModule, AboutModule.class);
            return new DaggerAboutComponent(this);
        }
    }
}
