/*
 * Gathers the network requests of the main recharge screen: rebate account, follow and unfollow of
 * a game, account checks, order creation and info, coupons, prices, records, payment, name
 * verification, file upload and the first-recharge limit. Most methods pass the presenter's map,
 * or for uploadFile a prepared RequestBody, to CommonService and return a cold Observable, leaving
 * subscription and threading to the caller. getPlatformBalancePayCode2 and
 * checkFirstRechargeLimit2 are different: they subscribe themselves on io, deliver on the main
 * thread, retry twice and report only through the observer they receive. The class keeps no state
 * between calls, so any order between them, such as creating an order before paying it, is up to
 * the caller.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CheckGetAccountResult;
import com.dalsalor.buff.mvp.model.entity.CheckRechargeLimitResult;
import com.dalsalor.compat_component.mvp.model.entity.CheckUserResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.GetBindStatusResult;
import com.dalsalor.buff.mvp.model.entity.GetLateDownResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.buff.mvp.model.entity.GetRebateResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.PlatformBalancePayCodeResult;
import com.dalsalor.compat_component.mvp.model.entity.PriceListResult;
import com.dalsalor.buff.mvp.model.entity.RechargeInitResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeMsgResult;
import com.dalsalor.buff.mvp.model.entity.RechargeRecordResultNew;
import com.dalsalor.compat_component.mvp.model.entity.SelectCouponResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.RequestBody;

public class RechargeModel extends BaseModel implements com.dalsalor.buff.arch.contract.RechargeModel {

    public RechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GetRebateAccountResult> getRebateAccount(Map<String, Object> map) {
        // Calls the service method GetRebateAccount as it is spelled there; RecommendModel sends
        // the same request.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).GetRebateAccount(map);
    }

    @Override
    public Observable<BaseResult> attentionGame(Map<String, Object> map) {
        // attentionGame and cancelAttention are separate endpoints, and each returns only a
        // BaseResult status. getAttentionStatus reads the resulting state back as a BaseIntResult.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).attentionGame(map);
    }

    @Override
    public Observable<BaseResult> cancelAttention(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).cancelAttention(map);
    }

    @Override
    public Observable<CheckGetAccountResult> checkGetAccount(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkGetAccount(map);
    }

    @Override
    public Observable<CreateOrderResult> createOrder(Map<String, Object> map) {
        // Uses the general createOrder endpoint, whereas RechargeQQCoinModel's createOrder goes to
        // createVirtualOrder.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).createOrder(map);
    }

    @Override
    public Observable<OrderInfoResult> getOrderInfo(Map<String, Object> map) {
        // Reads order details through the service's getOderInfo, the same call that
        // RechargeQQCoinModel.getOrderInfo makes.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getOderInfo(map);
    }

    @Override
    public Observable<BaseIntResult> getAttentionStatus(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAttentionStatus(map);
    }

    @Override
    public Observable<GetBindStatusResult> getBindStatus(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getBindStatus(map);
    }

    @Override
    public Observable<SelectCouponResult> getCoupon(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCoupon(map);
    }

    @Override
    public Observable<GetLateDownResult> getLateDown(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getLateDown(map);
    }

    @Override
    public Observable<PriceListResult> getPriceList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPriceList(map);
    }

    @Override
    public Observable<GetRebateResult> getRebate(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRebate(map);
    }

    @Override
    public Observable<RechargeMsgResult> getRechargeMsg(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRechargeMsg(map);
    }

    @Override
    public Observable<RechargeRecordResultNew> getRechargeRecord(Map<String, Object> map) {
        // Returns RechargeRecordResultNew, which is a different type from the RechargeRecordResult
        // that RechargeRecordModel.getOrderList returns.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRechargeRecord(map);
    }

    @Override
    public Observable<BaseIntResult> getTencentOrderAccount(Map<String, Object> map) {
        // Sends the same request as RechargeRecordModel.getTencentOrderAccount, with the value
        // wrapped in a BaseIntResult.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTencentOrderAccount(map);
    }

    @Override
    public void getPlatformBalancePayCode2(Map<String, Object> map, final BaseDataModelObserver<BaseDataModel<PlatformBalancePayCodeResult>> observer) {
        // The request runs on io and results reach the observer on the main thread. Because
        // retryWhen follows observeOn, each error is seen on the main thread and then resubscribes
        // upstream, sending the request again on io. RetryWithDelay(2, 0) gives up to two
        // immediate retries before onError, and the method returns nothing the caller could
        // dispose.
        mRepositoryManager.obtainRetrofitService(CommonService.class).getPlatformBalancePayCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(observer);
    }

    @Override
    public Observable<RechargeInitResult> initRecharge(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).initRecharge(map);
    }

    @Override
    public Observable<CheckUserResult> checkUserRecharge2(Map<String, Object> map) {
        // checkUserRecharge2 and getTencentAccount2 both return CheckUserResult, from the
        // checkUserRecharge and getTencentAccount endpoints respectively.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkUserRecharge(map);
    }

    @Override
    public Observable<OrderPayResult> orderPay(Map<String, Object> map) {
        // Pays through the orderPay endpoint, while RechargeBalanceModel's orderPay uses
        // appCurrencyPay.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).orderPay(map);
    }

    @Override
    public Observable<BaseIntResult> selectPayChannel(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).selectPayChannel(map);
    }

    @Override
    public Observable<BaseResult> addRechargeEvent2(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addRechargeEvent(map);
    }

    @Override
    public Observable<BaseResult> verifiedName(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).verifiedName(map);
    }

    @Override
    public Observable<CheckUserResult> getTencentAccount2(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTencentAccount(map);
    }

    @Override
    public Observable<UploadResult> uploadFile(RequestBody requestBody) {
        // Takes a ready-built RequestBody instead of a map and sends it to uploadFileMulti.
        // Building that body is the caller's job, as it is for ReplyCommentModel.uploadFile.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).uploadFileMulti(requestBody);
    }

    @Override
    public void checkFirstRechargeLimit2(Map<String, Object> map, final BaseDataModelObserver<BaseDataModel<CheckRechargeLimitResult>> observer) {
        // Uses the same io/main-thread pipeline and two immediate retries as
        // getPlatformBalancePayCode2. The limit result arrives only through the observer.
        mRepositoryManager.obtainRetrofitService(CommonService.class).checkFirstRechargeLimit(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(observer);
    }
}
