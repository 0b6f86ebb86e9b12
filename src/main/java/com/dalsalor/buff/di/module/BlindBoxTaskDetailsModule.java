package com.dalsalor.buff.di.module;

import com.dalsalor.buff.module.contract.BlindBoxTaskDetailsContract;
import com.dalsalor.buff.module.contract.BlindBoxTaskDetailsView;
import com.dalsalor.buff.mvp.model.BlindBoxTaskDetailsModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of BlindBoxTaskDetailsActivity: provides the screen as its presenter's view and the
 * screen's model as the presenter's model contract.
 */
@Module
public class BlindBoxTaskDetailsModule {
    private final BlindBoxTaskDetailsView view;

    public BlindBoxTaskDetailsModule(BlindBoxTaskDetailsView view) {
        this.view = view;
    }

    @Provides
    public BlindBoxTaskDetailsView provideBlindBoxTaskDetailsView() {
        return this.view;
    }

    @Provides
    public BlindBoxTaskDetailsContract provideBlindBoxTaskDetailsContract(BlindBoxTaskDetailsModel model) {
        return model;
    }
}
