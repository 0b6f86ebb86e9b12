package com.dalsalor.buff.di.module;

import com.dalsalor.buff.base.contract.ClassifyListFragmentContract;
import com.dalsalor.buff.base.contract.ClassifyListFragmentView;
import com.dalsalor.buff.mvp.model.ClassifyListFragmentModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of ClassifyListFragment: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class ClassifyListModule {
    private final ClassifyListFragmentView view;

    public ClassifyListModule(ClassifyListFragmentView view) {
        this.view = view;
    }

    @Provides
    public ClassifyListFragmentView provideClassifyListFragmentView() {
        return this.view;
    }

    @Provides
    public ClassifyListFragmentContract provideClassifyListFragmentContract(ClassifyListFragmentModel model) {
        return model;
    }
}
