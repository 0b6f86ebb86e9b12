package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.FamilyCodeViewModule;
import com.dalsalor.buff.mvp.model.FamCodeModel;
import com.dalsalor.buff.mvp.presenter.FamCodePresenter;
import com.dalsalor.buff.mvp.presenter.FamCodePresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.FamilyCodeActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of FamilyCodeActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its FamCodePresenter.
 */
public final class DaggerFamilyCodeComponent {
    private final AppComponent appComponent;
    private final FamilyCodeViewModule familyCodeViewModule;

    private DaggerFamilyCodeComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.familyCodeViewModule = builder.familyCodeViewModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private FamCodePresenter famCodePresenter() {
        FamCodePresenter presenter = new FamCodePresenter(familyCodeViewModule.provideFamCodeContractModel(new FamCodeModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), familyCodeViewModule.provideFamCodeView());
        FamCodePresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        FamCodePresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        FamCodePresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        FamCodePresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(FamilyCodeActivity familyCodeActivity) {
        familyCodeActivity.mPresenter = famCodePresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private FamilyCodeViewModule familyCodeViewModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder familyCodeViewModule(FamilyCodeViewModule familyCodeViewModule) {
            this.familyCodeViewModule = Preconditions.checkNotNull(familyCodeViewModule);
            return this;
        }

        public DaggerFamilyCodeComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(familyCodeViewModule, FamilyCodeViewModule.class);
            return new DaggerFamilyCodeComponent(this);
        }
    }
}
