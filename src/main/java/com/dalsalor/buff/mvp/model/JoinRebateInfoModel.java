/*
 * Supplies the join-rebate detail screen with calls for game attention, prize selection, recharge
 * and re-check requests, rebate details and welfare gift code copying, all against the
 * com.dalsalor.buff CommonService. Most methods return the service's Observable untouched for the
 * presenter to subscribe to. copiedWelfareGiftCode is the exception: it subscribes by itself, sets
 * its own threads and retries, and reports only through the observer it is given.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.app.contract.JoinRebateInfoContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.JoinRebateInfoResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.RequestBody;

public class JoinRebateInfoModel extends BaseModel implements JoinRebateInfoContract {
    Gson gson;
    Application application;

    public JoinRebateInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResult> attentionGame(Map<String, Object> map) {
        return mRepositoryManager.a(CommonService.class).attentionGame(map);
    }

    @Override
    public Observable<BaseResult> cancelAttention(Map<String, Object> map) {
        return mRepositoryManager.a(CommonService.class).cancelAttention(map);
    }

    @Override
    public Observable<BaseResult> selectPrize(RequestBody requestBody) {
        return mRepositoryManager.a(CommonService.class).selectPrize(requestBody);
    }

    @Override
    public Observable<BaseIntResult> getAttentionStatus(Map<String, Object> map) {
        return mRepositoryManager.a(CommonService.class).getAttentionStatus(map);
    }

    @Override
    public Observable<BaseResult> checkAgain(Map<String, Object> map) {
        return mRepositoryManager.a(CommonService.class).checkAgain(map);
    }

    @Override
    public void copiedWelfareGiftCode(RequestBody body, BaseDataModelObserver<BaseDataModel<Object>> observer) {
        // retried up to twice without delay before the error reaches the observer
        mRepositoryManager.a(CommonService.class)
                .copiedWelfareGiftCode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(observer);
    }

    @Override
    public Observable<BaseResult> checkRecharge(Map<String, Object> map) {
        return mRepositoryManager.a(CommonService.class).checkRecharge(map);
    }

    @Override
    public Observable<JoinRebateInfoResult> getJoinRebateDetail(Map<String, Object> map) {
        return mRepositoryManager.a(CommonService.class).getJoinRebateDetail(map);
    }
}
