package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.DrawingsRecordModule;
import com.dalsalor.buff.mvp.model.DrawingsRecordModel;
import com.dalsalor.buff.mvp.presenter.DrawingsRecordPresenter;
import com.dalsalor.buff.mvp.presenter.DrawingsRecordPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.DrawingsRecordActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of DrawingsRecordActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its DrawingsRecordPresenter.
 */
public final class DaggerDrawingsRecordComponent {
    private final AppComponent appComponent;
    private final DrawingsRecordModule drawingsRecordModule;

    private DaggerDrawingsRecordComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.drawingsRecordModule = builder.drawingsRecordModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private DrawingsRecordPresenter drawingsRecordPresenter() {
        DrawingsRecordPresenter presenter = new DrawingsRecordPresenter(drawingsRecordModule.provideDrawingsRecordContract(new DrawingsRecordModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), drawingsRecordModule.provideDrawingsRecordView());
        DrawingsRecordPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        DrawingsRecordPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        DrawingsRecordPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        DrawingsRecordPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(DrawingsRecordActivity drawingsRecordActivity) {
        drawingsRecordActivity.mPresenter = drawingsRecordPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private DrawingsRecordModule drawingsRecordModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder drawingsRecordModule(DrawingsRecordModule drawingsRecordModule) {
            this.drawingsRecordModule = Preconditions.checkNotNull(drawingsRecordModule);
            return this;
        }

        public DaggerDrawingsRecordComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(drawingsRecordModule, DrawingsRecordModule.class);
            return new DaggerDrawingsRecordComponent(this);
        }
    }
}
