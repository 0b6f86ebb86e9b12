package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.ClassifyWholeModule;
import com.dalsalor.buff.mvp.model.ClassifyWholeModel;
import com.dalsalor.buff.mvp.presenter.ClassifyWholePresenter;
import com.dalsalor.buff.mvp.presenter.ClassifyWholePresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.ClassifyWholeActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of ClassifyWholeActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its ClassifyWholePresenter.
 */
public final class ClassifyWholeComponent {
    private final AppComponent appComponent;
    private final ClassifyWholeModule classifyWholeModule;

    private ClassifyWholeComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.classifyWholeModule = builder.classifyWholeModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private ClassifyWholePresenter classifyWholePresenter() {
        ClassifyWholePresenter presenter = new ClassifyWholePresenter(classifyWholeModule.provideClassifyWholeContract(new ClassifyWholeModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), classifyWholeModule.provideClassifyWholeView());
        ClassifyWholePresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        ClassifyWholePresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        ClassifyWholePresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        ClassifyWholePresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(ClassifyWholeActivity classifyWholeActivity) {
        classifyWholeActivity.mPresenter = classifyWholePresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ClassifyWholeModule classifyWholeModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder classifyWholeModule(ClassifyWholeModule classifyWholeModule) {
            this.classifyWholeModule = Preconditions.checkNotNull(classifyWholeModule);
            return this;
        }

        public ClassifyWholeComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(classifyWholeModule, ClassifyWholeModule.class);
            return new ClassifyWholeComponent(this);
        }
    }
}
