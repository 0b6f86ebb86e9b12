/*
 * Holds the model and view for an info-gift screen and makes no requests of its own; it extends
 * the jess.arms BasePresenter directly, not the compat_component one.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.feature.contract.IInfoGifView;
import com.dalsalor.buff.feature.contract.NewInfoGifActContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class NewInfoGifActPresenter
        extends com.jess.arms.mvp.BasePresenter<NewInfoGifActContract, IInfoGifView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public NewInfoGifActPresenter(NewInfoGifActContract model, IInfoGifView rootView) {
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
