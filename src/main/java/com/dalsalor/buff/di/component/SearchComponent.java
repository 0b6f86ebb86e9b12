/*
 * Builds a fresh SearchDownPresenter for SearchActivity on each inject call. Unlike the view-based
 * components, both presenter arguments come from the SearchModule held here. A new SearchDownModel
 * over the repository manager goes through provideSearchDownApi, which returns it as the model
 * contract. The view comes from provideSearchDownView, which returns what the module was
 * constructed with. The app component then supplies four member-injected fields. The Builder needs
 * both the app component and the module before build().
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.SearchModule;
import com.dalsalor.buff.mvp.model.SearchDownModel;
import com.dalsalor.buff.mvp.presenter.SearchDownPresenter;
import com.dalsalor.buff.mvp.presenter.SearchDownPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.SearchActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of SearchActivity in the form Dagger generates: the builder takes the app component
 * and the screen's module, and inject() gives the screen its SearchDownPresenter.
 */
public final class SearchComponent {
    private final AppComponent appComponent;
    private final SearchModule searchModule;

    private SearchComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.searchModule = builder.searchModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * provideSearchDownApi hands back the same SearchDownModel it receives, so the presenter's
     * model is that new instance. The view is whatever the module stored, which may be null since
     * the module itself does not check it. Getter results are null-checked, and members are
     * injected after construction.
     */
    private SearchDownPresenter searchDownPresenter() {
        SearchDownPresenter presenter = new SearchDownPresenter(searchModule.provideSearchDownApi(new SearchDownModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), searchModule.provideSearchDownView());
        SearchDownPresenter_MembersInjector.injectRxErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        SearchDownPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        SearchDownPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        SearchDownPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * Replaces the activity's mPresenter with a newly built one each time.
     */
    public void inject(SearchActivity searchActivity) {
        searchActivity.mPresenter = searchDownPresenter();
    }

    /**
     * Setters throw NullPointerException on null; unset fields remain null until build() checks
     * them.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private SearchModule searchModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder searchModule(SearchModule searchModule) {
            this.searchModule = Preconditions.checkNotNull(searchModule);
            return this;
        }

        /**
         * Missing app component or module throws IllegalStateException before construction.
         */
        public SearchComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(searchModule, SearchModule.class);
            return new SearchComponent(this);
        }
    }
}
