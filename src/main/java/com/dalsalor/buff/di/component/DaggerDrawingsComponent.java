package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.DrawingsModule;
import com.dalsalor.buff.mvp.model.DrawingsModel;
import com.dalsalor.buff.mvp.presenter.DrawingsPresenter;
import com.dalsalor.buff.mvp.presenter.DrawingsPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.DrawingsActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of DrawingsActivity in the form Dagger generates: the builder takes the app component
 * and the screen's module, and inject() gives the screen its DrawingsPresenter.
 */
public final class DaggerDrawingsComponent {
    private final AppComponent appComponent;
    private final DrawingsModule drawingsModule;

    private DaggerDrawingsComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.drawingsModule = builder.drawingsModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private DrawingsPresenter drawingsPresenter() {
        DrawingsPresenter presenter = new DrawingsPresenter(drawingsModule.provideDrawingsContract(new DrawingsModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), drawingsModule.provideDrawingsView());
        DrawingsPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        DrawingsPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        DrawingsPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        DrawingsPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(DrawingsActivity drawingsActivity) {
        drawingsActivity.mPresenter = drawingsPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private DrawingsModule drawingsModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder drawingsModule(DrawingsModule drawingsModule) {
            this.drawingsModule = Preconditions.checkNotNull(drawingsModule);
            return this;
        }

        public DaggerDrawingsComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(drawingsModule, DrawingsModule.class);
            return new DaggerDrawingsComponent(this);
        }
    }
}
