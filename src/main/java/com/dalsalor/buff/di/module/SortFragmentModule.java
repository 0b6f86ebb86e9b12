package com.dalsalor.buff.di.module;

import com.dalsalor.buff.mvp.contract.SortContract;
import com.dalsalor.buff.mvp.model.SortModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of SortFragment: provides the screen as its presenter's view and the screen's model as
 * the presenter's model contract.
 */
@Module
public class SortFragmentModule {
    private final SortContract.View view;

    public SortFragmentModule(SortContract.View view) {
        this.view = view;
    }

    @Provides
    public SortContract.View provideSortContractView() {
        return this.view;
    }

    @Provides
    public SortContract.Model provideSortContractModel(SortModel model) {
        return model;
    }
}
