/*
 * Loads pages of system messages for the message view. loadMessages requests twenty items of
 * type_id 1 from a start cursor and retries failed requests. It hands each result, with the start
 * value it asked for, to the view on the main thread. The subscription is passed to addDisposable,
 * and onDestroy clears the injected helpers.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BbsMsgContract;
import com.dalsalor.buff.mvp.model.entity.Issue.SysMsgResult;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * BbsMsg中心Presenter
 */

public class BbsMsgPresenter extends BasePresenter<BbsMsgContract.BbsMsgModel, BbsMsgContract.BbsMsgView> {

    /**
     * Injected into the field after construction and cleared in onDestroy.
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
    public BbsMsgPresenter(BbsMsgContract.BbsMsgModel model, BbsMsgContract.BbsMsgView rootView) {
        super(model, rootView);
    }


    /**
     * start is final so the success callback can pass back the same cursor the page was requested
     * with.
     */
    public void loadMessages(final String start){

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("type_id", 1);
        params.put("start", start);
        // Twenty items per page here, against ten in the post search.
        params.put("count", 20);
        addDisposable(mModel.getSysMsgList(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<SysMsgResult>() {
                    @Override
                    public void accept(SysMsgResult result) throws Exception {
                        mRootView.showMessages(result, start);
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

    /**
     * Nulls the injected references once the base teardown has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
