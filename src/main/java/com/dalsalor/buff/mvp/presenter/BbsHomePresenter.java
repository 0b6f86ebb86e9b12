/*
 * Loads the home list in pages and the new-message count for the home view. loadRebateInfo sends
 * start and a fixed count of 20 to getHomeList. loadMessageCount sends only the common parameters
 * to getMessageCount. Both run on the io scheduler and answer on the main thread. Neither
 * subscription goes through addDisposable, and neither error path notifies the view.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.mvp.contract.bbshome.BbsHomeModel;
import com.dalsalor.buff.mvp.contract.bbshome.BbsHomeView;
import com.dalsalor.buff.mvp.model.entity.BbsHomeListResult;
import com.dalsalor.buff.mvp.model.entity.MessageNewCount;
import com.dalsalor.common.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public class BbsHomePresenter extends BasePresenter<BbsHomeModel, BbsHomeView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public BbsHomePresenter(BbsHomeModel model, BbsHomeView rootView) {
        super(model, rootView);
    }

    /**
     * Despite its name it calls getHomeList; page is the start value, and isRefresh is forwarded
     * to showHomeList.
     */
    public void loadRebateInfo(String page, final boolean isRefresh) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("start", page);
        maps.put("count", 20);
        mModel.getHomeList(addCommonParams(maps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BbsHomeListResult>() {
                    @Override
                    public void accept(BbsHomeListResult bbsHomeListResult) throws Exception {
                        onSuccess(bbsHomeListResult);
                    }

                    void onSuccess(BbsHomeListResult bbsHomeListResult) {
                        // Code 103 goes to onHomeListRejected; any other code is passed as it is
                        // to showHomeList, with no check for an empty list.
                        if (bbsHomeListResult.getCode() == 103) {
                            mRootView.onHomeListRejected();
                        } else {
                            mRootView.showHomeList(bbsHomeListResult, isRefresh);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onError(throwable);
                    }

                    void onError(Throwable e) {
                        // Only the error message is logged, at debug level; the view gets no error
                        // callback.
                        LogUtils.d("getRebateInfo", e.getMessage());
                    }
                });
    }

    public void loadMessageCount() {
        HashMap<String, Object> map = new HashMap<>();
        // An empty map still goes through addCommonParams.
        mModel.getMessageCount(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MessageNewCount>() {
                    @Override
                    public void accept(MessageNewCount messageNewCount) throws Exception {
                        onSuccess(messageNewCount);
                    }

                    void onSuccess(MessageNewCount messageNewCount) {
                        mRootView.showMessageCount(messageNewCount);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onError(throwable);
                    }

                    // Errors are dropped silently, so a failed count leaves the view as it was.
                    void onError(Throwable e) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, and only then are the four references cleared.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
