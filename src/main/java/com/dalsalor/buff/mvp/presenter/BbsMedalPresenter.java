/*
 * Loads the medal list for the medal view. loadMedals sends only the common parameters and runs
 * the request on an io thread. It delivers the result, or a network-error message, on the main
 * thread. The resulting subscription is passed to addDisposable.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BbsMedalContract;
import com.dalsalor.buff.mvp.model.entity.Issue.MedalListResult;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class BbsMedalPresenter extends BasePresenter<BbsMedalContract.BbsMedalModel, BbsMedalContract.BbsMedalView> {

    /**
     * Injected into the field after construction; onDestroy nulls all four.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public BbsMedalPresenter(BbsMedalContract.BbsMedalModel model, BbsMedalContract.BbsMedalView rootView) {
        super(model, rootView);
    }


    /**
     * Nulls the injected references once the base teardown has run, so they are not kept reachable
     * from this presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 请求勋章数据
     */
    public void loadMedals() {

        // The map starts empty, so every parameter sent comes from addCommonParams.
        HashMap<String, Object> params = new HashMap<>();
        addDisposable(mModel.getMedalList(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<MedalListResult>() {
                    @Override
                    public void accept(MedalListResult result) throws Exception {
                        mRootView.showMedals(result);
                    }
                },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (mRootView != null)
                                    mRootView.showError("网络异常");
                            }
                        }));


    }

}
