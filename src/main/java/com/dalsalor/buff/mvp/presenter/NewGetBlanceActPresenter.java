/*
 * Holds the model and view for a balance screen and makes no requests of its own; it extends the
 * jess.arms BasePresenter directly, not the compat_component one.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.feature.contract.IGetBlanceView;
import com.dalsalor.buff.feature.contract.NewGetBalanceActModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class NewGetBlanceActPresenter
        extends com.jess.arms.mvp.BasePresenter<NewGetBalanceActModel, IGetBlanceView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public NewGetBlanceActPresenter(NewGetBalanceActModel model, IGetBlanceView rootView) {
        super(model, rootView);
    }


    /**
     * Only delegates to the base class; cleanup lives there.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
