package com.dalsalor.buff.di.module;

import com.dalsalor.buff.base.contract.DownloadListView;
import com.dalsalor.buff.base.contract.MyGameDownloadContract;
import com.dalsalor.buff.mvp.model.MyGameDownloadModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of MyGameDownloadFragment: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class MyGameDownloadModule {
    private final DownloadListView view;

    public MyGameDownloadModule(DownloadListView view) {
        this.view = view;
    }

    @Provides
    public DownloadListView provideDownloadListView() {
        return this.view;
    }

    @Provides
    public MyGameDownloadContract provideMyGameDownloadContract(MyGameDownloadModel model) {
        return model;
    }
}
