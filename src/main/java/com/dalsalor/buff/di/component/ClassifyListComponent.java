package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.ClassifyListModule2;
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
    private final AppComponent appComponent;
    private final ClassifyListModule2 classifyListModule2;

    private ClassifyListComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.classifyListModule2 = builder.classifyListModule2;
    }

    public static Builder builder() {
        return new Builder();
    }

    private ClassifyListPresenter classifyListPresenter() {
        ClassifyListPresenter presenter = new ClassifyListPresenter(classifyListModule2.provideClassifyListContract(new ClassifyListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), classifyListModule2.provideClassifyListView());
        ClassifyListPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        ClassifyListPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        ClassifyListPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        ClassifyListPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(ClassifyListActivity classifyListActivity) {
        classifyListActivity.mPresenter = classifyListPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ClassifyListModule2 classifyListModule2;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder classifyListModule(ClassifyListModule2 classifyListModule2) {
            this.classifyListModule2 = Preconditions.checkNotNull(classifyListModule2);
            return this;
        }

        public ClassifyListComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(classifyListModule2, ClassifyListModule2.class);
            return new ClassifyListComponent(this);
        }
    }
}
