package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.ModifyPayPswModule;
import com.dalsalor.buff.mvp.model.ModifyPayPswModel;
import com.dalsalor.buff.mvp.presenter.ModifyPayPswPresenter;
import com.dalsalor.buff.mvp.presenter.ModifyPayPswPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.ModifyPayPswActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of ModifyPayPswActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its ModifyPayPswPresenter.
 */
public final class DaggerModifyPayPswComponent {
    private final AppComponent appComponent;
    private final ModifyPayPswModule modifyPayPswModule;

    private DaggerModifyPayPswComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.modifyPayPswModule = builder.modifyPayPswModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private ModifyPayPswPresenter modifyPayPswPresenter() {
        ModifyPayPswPresenter presenter = new ModifyPayPswPresenter(modifyPayPswModule.provideModifyPayPswContract(new ModifyPayPswModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), modifyPayPswModule.provideModifyPayPswView());
        ModifyPayPswPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        ModifyPayPswPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        ModifyPayPswPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        ModifyPayPswPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(ModifyPayPswActivity modifyPayPswActivity) {
        modifyPayPswActivity.mPresenter = modifyPayPswPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ModifyPayPswModule modifyPayPswModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder modifyPayPswModule(ModifyPayPswModule modifyPayPswModule) {
            this.modifyPayPswModule = Preconditions.checkNotNull(modifyPayPswModule);
            return this;
        }

        public DaggerModifyPayPswComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(modifyPayPswModule, ModifyPayPswModule.class);
            return new DaggerModifyPayPswComponent(this);
        }
    }
}
