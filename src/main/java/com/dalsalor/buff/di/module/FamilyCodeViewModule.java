package com.dalsalor.buff.di.module;

import com.dalsalor.buff.module.contract.FamCodeContractModel;
import com.dalsalor.buff.module.contract.FamCodeView;
import com.dalsalor.buff.mvp.model.FamCodeModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of FamilyCodeActivity: provides the screen as its presenter's view and the screen's model
 * as the presenter's model contract.
 */
@Module
public class FamilyCodeViewModule {
    private final FamCodeView view;

    public FamilyCodeViewModule(FamCodeView view) {
        this.view = view;
    }

    @Provides
    public FamCodeView provideFamCodeView() {
        return this.view;
    }

    @Provides
    public FamCodeContractModel provideFamCodeContractModel(FamCodeModel model) {
        return model;
    }
}
