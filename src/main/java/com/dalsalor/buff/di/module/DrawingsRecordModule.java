package com.dalsalor.buff.di.module;

import com.dalsalor.buff.module.contract.DrawingsRecordContract;
import com.dalsalor.buff.module.contract.DrawingsRecordView;
import com.dalsalor.buff.mvp.model.DrawingsRecordModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of DrawingsRecordActivity: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class DrawingsRecordModule {
    private final DrawingsRecordView view;

    public DrawingsRecordModule(DrawingsRecordView view) {
        this.view = view;
    }

    @Provides
    public DrawingsRecordView provideDrawingsRecordView() {
        return this.view;
    }

    @Provides
    public DrawingsRecordContract provideDrawingsRecordContract(DrawingsRecordModel model) {
        return model;
    }
}
