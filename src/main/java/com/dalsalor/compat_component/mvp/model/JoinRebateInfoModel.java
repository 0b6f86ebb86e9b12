/*
 * Backs rebate joining with CommonService calls cast from a.a(): recharge and repeat checks,
 * following and unfollowing a game, rebate detail, attention status, prize selection and activity
 * model changes. Each of these returns the service's Observable. copyWelfareGiftCode differs,
 * because it subscribes itself and returns nothing. onDestroy clears a.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.presenter.NoOpDataModelObserver;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.JoinRebateInfoContract;

import java.util.HashMap;

import io.reactivex.Observable;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.RequestBody;

import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class JoinRebateInfoModel extends BaseModel implements JoinRebateInfoContract {


    public JoinRebateInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable checkRecharge2(HashMap map) {
        return ((CommonService) a.a()).checkRecharge(map);
    }

    @Override
    public final Observable checkAgain2(HashMap map) {
        return ((CommonService) a.a()).checkAgain(map);
    }

    @Override
    public final Observable attentionGame2(HashMap map) {
        return ((CommonService) a.a()).attentionGame(map);
    }

    @Override
    public final Observable getJoinRebateDetail2(HashMap map) {
        return ((CommonService) a.a()).getJoinRebateDetail(map);
    }

    @Override
    public final Observable getAttentionStatus4(HashMap map) {
        return ((CommonService)a.a()).getAttentionStatus(map);
    }

    @Override
    public final Observable<BaseResult> selectPrize(RequestBody requestBody) {
        return ((CommonService) a.a()).selectPrize(requestBody);
    }

    @Override
    public final Observable cancelAttention2(HashMap map) {
        return ((CommonService) a.a()).cancelAttention(map);
    }

    /**
     * Sends the caller's body to changeActivityModel, and the result is typed
     * Observable<BaseResult>.
     */
    @Override
    public final Observable<BaseResult> changeActivityModel2(RequestBody requestBody) {
        return ((CommonService) a.a()).changeActivityModel(requestBody);
    }

    /**
     * Starts the request at once instead of returning it. The work runs on the io scheduler, and
     * results reach the observer on the Android main thread. RetryWithDelay(2, 0) resubscribes on
     * error, up to two retries with a zero-second delay in RxErrorHandler's terms, and through
     * subscribeOn each retry runs the request on io again. No Disposable is returned, so the
     * caller can only react through the observer.
     */
    @Override
    public final void copyWelfareGiftCode(RequestBody crackRebateWelfareRequest, NoOpDataModelObserver observer) {
        ((CommonService) a.a()).copiedWelfareGiftCode(crackRebateWelfareRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(observer);
    }

    /**
     * Once a is null, every method above, including copyWelfareGiftCode, throws
     * NullPointerException.
     */
    @Override
    public final void onDestroy() {
        this.a = null;
    }


}
