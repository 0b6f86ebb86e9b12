/*
 * This component takes a ClassifyListModule instead of a view. inject() builds a
 * ClassifyListFragmentModel over the repository manager and lets the module provide the
 * contract-typed model from it and provide the view. It constructs the presenter from both, then
 * injects the error handler, application, image loader and app manager. The module is asked for a
 * model and view on every inject() call, and the result goes into the fragment's presenter field.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.ClassifyListModule;
import com.dalsalor.buff.mvp.model.ClassifyListFragmentModel;
import com.dalsalor.buff.mvp.presenter.ClassifyListFragmentPresenter;
import com.dalsalor.buff.mvp.presenter.ClassifyListFragmentPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.ClassifyListFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of ClassifyListFragment in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its
 * ClassifyListFragmentPresenter.
 */
public final class DaggerClassifyListFragmentComponent {
    private final AppComponent appComponent;
    /**
     * Supplies both the model wrapper and the view, and must be set before build().
     */
    private final ClassifyListModule classifyListModule;

    private DaggerClassifyListFragmentComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.classifyListModule = builder.classifyListModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private ClassifyListFragmentPresenter classifyListFragmentPresenter() {
        // The concrete model is made here and passed through provideClassifyListFragmentContract,
        // so the presenter receives whatever that module method returns. A null repository manager
        // throws NullPointerException first.
        ClassifyListFragmentPresenter presenter = new ClassifyListFragmentPresenter(classifyListModule.provideClassifyListFragmentContract(new ClassifyListFragmentModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), classifyListModule.provideClassifyListFragmentView());
        // These run after the presenter is constructed, so its constructor cannot use them.
        ClassifyListFragmentPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        ClassifyListFragmentPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        ClassifyListFragmentPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        ClassifyListFragmentPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(ClassifyListFragment classifyListFragment) {
        // The fragment's field here is named presenter, not mPresenter as in the other components.
        classifyListFragment.presenter = classifyListFragmentPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ClassifyListModule classifyListModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder classifyListModule(ClassifyListModule classifyListModule) {
            this.classifyListModule = Preconditions.checkNotNull(classifyListModule);
            return this;
        }

        public DaggerClassifyListFragmentComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // A missing module makes build() throw IllegalStateException, so presenter creation
            // never calls a method on null.
            Preconditions.checkBuilderRequirement(classifyListModule, ClassifyListModule.class);
            return new DaggerClassifyListFragmentComponent(this);
        }
    }
}
