/*
 * inject() builds the screen's presenter on demand. It wraps the app component's repository
 * manager in a BbsAttentionListModel, builds a presenter around that model and the view given to
 * the builder, then sets the error handler, application, image loader and app manager on the
 * presenter in that order. The builder must receive both the app component and the view before
 * build(), and each inject() call creates a new presenter and model but reuses the same view.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.bbsattentionlist.BbsAttentionListView;
import com.dalsalor.buff.mvp.model.BbsAttentionListModel;
import com.dalsalor.buff.mvp.presenter.BbsAttentionListPresenter;
import com.dalsalor.buff.mvp.presenter.BbsAttentionListPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.BbsAttentionListActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of BbsAttentionListActivity in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its BbsAttentionListPresenter.
 */
public final class DaggerBbsAttentionListComponent {
    /**
     * Read on every inject() call, so each presenter gets whatever services the app component
     * returns at that moment.
     */
    private final AppComponent appComponent;
    private final BbsAttentionListView view;

    private DaggerBbsAttentionListComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private BbsAttentionListPresenter bbsAttentionListPresenter() {
        // A null repository manager throws NullPointerException before the model or presenter
        // exists.
        BbsAttentionListPresenter presenter = new BbsAttentionListPresenter(new BbsAttentionListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        // Field values are set only after construction, so the presenter's constructor cannot rely
        // on them.
        BbsAttentionListPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        BbsAttentionListPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        BbsAttentionListPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        BbsAttentionListPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(BbsAttentionListActivity bbsAttentionListActivity) {
        // The activity's presenter field is replaced, not merged, on each call.
        bbsAttentionListActivity.mPresenter = bbsAttentionListPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private BbsAttentionListView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(BbsAttentionListView view) {
            // Nulls are refused at once with NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerBbsAttentionListComponent build() {
            // build() throws IllegalStateException naming the missing type if a setter was
            // skipped.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, BbsAttentionListView.class);
            return new DaggerBbsAttentionListComponent(this);
        }
    }
}
