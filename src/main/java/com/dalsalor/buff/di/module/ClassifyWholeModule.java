package com.dalsalor.buff.di.module;

import com.dalsalor.buff.base.contract.ClassifyWholeContract;
import com.dalsalor.buff.base.contract.ClassifyWholeView;
import com.dalsalor.buff.mvp.model.ClassifyWholeModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of ClassifyWholeActivity: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class ClassifyWholeModule {
    private final ClassifyWholeView view;

    public ClassifyWholeModule(ClassifyWholeView view) {
        this.view = view;
    }

    @Provides
    public ClassifyWholeView provideClassifyWholeView() {
        return this.view;
    }

    @Provides
    public ClassifyWholeContract provideClassifyWholeContract(ClassifyWholeModel model) {
        return model;
    }
}
