package com.dalsalor.buff.di.module;

import com.dalsalor.buff.base.contract.ClassifyListContract;
import com.dalsalor.buff.base.contract.ClassifyListView;
import com.dalsalor.buff.mvp.model.ClassifyListModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of ClassifyListActivity: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class ClassifyListActivityModule {
    private final ClassifyListView view;

    public ClassifyListActivityModule(ClassifyListView view) {
        this.view = view;
    }

    @Provides
    public ClassifyListView provideClassifyListView() {
        return this.view;
    }

    @Provides
    public ClassifyListContract provideClassifyListContract(ClassifyListModel model) {
        return model;
    }
}
