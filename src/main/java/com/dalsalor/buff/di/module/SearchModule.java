package com.dalsalor.buff.di.module;

import com.dalsalor.buff.module.contract.SearchDownApi;
import com.dalsalor.buff.module.contract.SearchDownView;
import com.dalsalor.buff.mvp.model.SearchDownModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of SearchActivity: provides the screen as its presenter's view and the screen's model as
 * the presenter's model contract.
 */
@Module
public class SearchModule {
    private final SearchDownView view;

    public SearchModule(SearchDownView view) {
        this.view = view;
    }

    @Provides
    public SearchDownView provideSearchDownView() {
        return this.view;
    }

    @Provides
    public SearchDownApi provideSearchDownApi(SearchDownModel model) {
        return model;
    }
}
