package com.dalsalor.buff.di.module;

import com.dalsalor.buff.module.contract.BlindBoxTaskListsContract;
import com.dalsalor.buff.module.contract.BlindBoxTaskListsView;
import com.dalsalor.buff.mvp.model.BlindBoxTaskListsModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of BlindBoxTaskListsFragment: provides the screen as its presenter's view and the
 * screen's model as the presenter's model contract.
 */
@Module
public class BlindBoxTaskModule {
    private final BlindBoxTaskListsView view;

    public BlindBoxTaskModule(BlindBoxTaskListsView view) {
        this.view = view;
    }

    @Provides
    public BlindBoxTaskListsView provideBlindBoxTaskListsView() {
        return this.view;
    }

    @Provides
    public BlindBoxTaskListsContract provideBlindBoxTaskListsContract(BlindBoxTaskListsModel model) {
        return model;
    }
}
