/*
 * Creates the classify-list activity's presenter from the app-wide AppComponent and a
 * ClassifyListActivityModule. The module, not the builder, supplies the view, and it also turns
 * the model into the presenter's first constructor argument. Setup runs builder(), then
 * appComponent() and classifyListModule(), then build(). Each inject() then builds a
 * ClassifyListModel over the repository manager, passes it through the module, injects four
 * app-level members and stores the presenter in mPresenter.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.ClassifyListActivityModule;
import com.dalsalor.buff.mvp.model.ClassifyListModel;
import com.dalsalor.buff.mvp.presenter.ClassifyListPresenter;
import com.dalsalor.buff.mvp.presenter.ClassifyListPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.ClassifyListActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of ClassifyListActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its ClassifyListPresenter.
 */
public final class ClassifyListComponent {
    /**
     * Source of the repository manager and the four objects injected after construction.
     */
    private final AppComponent appComponent;
    /**
     * Asked for both presenter constructor arguments on every build, so the same module instance
     * serves each presenter this component makes.
     */
    private final ClassifyListActivityModule classifyListActivityModule;

    private ClassifyListComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.classifyListActivityModule = builder.classifyListActivityModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private ClassifyListPresenter classifyListPresenter() {
        // The model is built first and passed to provideClassifyListContract, whose return value
        // becomes the presenter's first argument, with provideClassifyListView supplying the
        // second. Only the app component's values are null-checked here, not the module's.
        ClassifyListPresenter presenter = new ClassifyListPresenter(classifyListActivityModule.provideClassifyListContract(new ClassifyListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), classifyListActivityModule.provideClassifyListView());
        ClassifyListPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        ClassifyListPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        ClassifyListPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        ClassifyListPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(ClassifyListActivity classifyListActivity) {
        // Replaces mPresenter with a fresh presenter on every call.
        classifyListActivity.mPresenter = classifyListPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ClassifyListActivityModule classifyListActivityModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder classifyListModule(ClassifyListActivityModule classifyListActivityModule) {
            // The setter is named classifyListModule and stores the module argument; null throws
            // NullPointerException.
            this.classifyListActivityModule = Preconditions.checkNotNull(classifyListActivityModule);
            return this;
        }

        /**
         * Both the app component and the module must be set, otherwise IllegalStateException is
         * thrown naming the missing class.
         */
        public ClassifyListComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(classifyListActivityModule, ClassifyListActivityModule.class);
            return new ClassifyListComponent(this);
        }
    }
}
