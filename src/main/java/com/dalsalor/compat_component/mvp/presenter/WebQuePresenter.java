package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.CommonProblemView;
import app.mvp.contract.SearchModel2;

/**
 * This presenter carries no requests. onDestroy only calls the base cleanup.
 */
public class WebQuePresenter extends BasePresenter<SearchModel2, CommonProblemView> {

    public WebQuePresenter(SearchModel2 model, CommonProblemView rootView) {
        super(model, rootView);
    }

        @Override
        public final void onDestroy() {
            super.onDestroy();
        }
    }
