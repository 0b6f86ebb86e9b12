/*
 * Fetches two pieces of data for the open-server screen: the rebate account for a game on a
 * platform, and the game open type. Each method builds a parameter map, adds the common parameters
 * and runs the model call on the IO scheduler with two immediate retries. Successful results go to
 * the view on the main thread. Responses with a non-zero code are ignored and errors are only
 * logged, so the view receives nothing when a call fails.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.core.contract.GameOpenServerContractModel;
import com.dalsalor.buff.core.contract.GameOpenServerActivityView;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class GameOpenServerPresenter extends BasePresenter<GameOpenServerContractModel, GameOpenServerActivityView> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public GameOpenServerPresenter(GameOpenServerContractModel model, GameOpenServerActivityView rootView) {
        super(model, rootView);
    }

    /**
     * Sends gameid under pfgameId, together with the current app user id and a fixed type of 1.
     * platformId is also handed back to showRebateAccount alongside the result.
     */
    public void fetchRebateAccount(int gameid, int platformId){

        Map<String,Object> params = new HashMap<>();
        params.put("pfgameId",gameid);
        params.put("platformId",platformId);
        params.put("appUserId", AppParamsUtils.getAppUserId());
        params.put("type",1);
        mModel.getRebateAccount(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<GetRebateAccountResult>() {
                    @Override
                    public void accept(GetRebateAccountResult result) throws Exception {
                        if(result.getCode()==0){
                            rootView.showRebateAccount(result, platformId);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The log tag getAccount identifies this call; the view is not notified of
                        // the failure.
                        LogUtils.e("getAccount", e.getMessage());
                    }
                });
    }

    /**
     * There are no request-specific fields; only the common parameters are sent.
     */
    public void fetchGameOpenType() {
        HashMap<String, Object> params = new HashMap<>();
        mModel.getGameOpenType(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseIntResult>() {
                    @Override
                    public void accept(BaseIntResult result) throws Exception {
                        // Only code 0 reaches showGameOpenType; any other code is silently
                        // dropped.
                        if (result.getCode() == 0) {
                            rootView.showGameOpenType(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LogUtils.e("getGameOpenType", e.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
