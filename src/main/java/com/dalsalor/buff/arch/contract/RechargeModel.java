package com.dalsalor.buff.arch.contract;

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
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of RechargePresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface RechargeModel extends IModel {
    Observable<GetRebateAccountResult> getRebateAccount(Map<String, Object> map);
    Observable<BaseResult> attentionGame(Map<String, Object> map);
    Observable<BaseResult> cancelAttention(Map<String, Object> map);
    Observable<CheckGetAccountResult> checkGetAccount(Map<String, Object> map);
    Observable<CreateOrderResult> createOrder(Map<String, Object> map);
    Observable<OrderInfoResult> getOrderInfo(Map<String, Object> map);
    Observable<BaseIntResult> getAttentionStatus(Map<String, Object> map);
    Observable<GetBindStatusResult> getBindStatus(Map<String, Object> map);
    Observable<SelectCouponResult> getCoupon(Map<String, Object> map);
    Observable<GetLateDownResult> getLateDown(Map<String, Object> map);
    Observable<PriceListResult> getPriceList(Map<String, Object> map);
    Observable<GetRebateResult> getRebate(Map<String, Object> map);
    Observable<RechargeMsgResult> getRechargeMsg(Map<String, Object> map);
    Observable<RechargeRecordResultNew> getRechargeRecord(Map<String, Object> map);
    Observable<BaseIntResult> getTencentOrderAccount(Map<String, Object> map);
    void getPlatformBalancePayCode2(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<PlatformBalancePayCodeResult>> observer);
    Observable<RechargeInitResult> initRecharge(Map<String, Object> map);
    Observable<CheckUserResult> checkUserRecharge2(Map<String, Object> map);
    Observable<OrderPayResult> orderPay(Map<String, Object> map);
    Observable<BaseIntResult> selectPayChannel(Map<String, Object> map);
    Observable<BaseResult> addRechargeEvent2(Map<String, Object> map);
    Observable<BaseResult> verifiedName(Map<String, Object> map);
    Observable<CheckUserResult> getTencentAccount2(Map<String, Object> map);
    Observable<UploadResult> uploadFile(RequestBody requestBody);
    void checkFirstRechargeLimit2(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<CheckRechargeLimitResult>> observer);

    default Observable<CheckUserResult> getUserCheckStatus(Map<String, Object> map) {
        return checkUserRecharge2(map);
    }

    default Observable<CheckUserResult> checkUserAccount(Map<String, Object> map) {
        return getTencentAccount2(map);
    }

    default void getRechargeLimit(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<CheckRechargeLimitResult>> observer) {
        checkFirstRechargeLimit2(map, observer);
    }

    default Observable<UploadResult> uploadImage(RequestBody requestBody) {
        return uploadFile(requestBody);
    }

    default Observable<BaseResult> rechargeExitFeedback(Map<String, Object> map) {
        return addRechargeEvent2(map);
    }

    default void getPlatformBalancePayCode(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<PlatformBalancePayCodeResult>> observer) {
        getPlatformBalancePayCode2(map, observer);
    }
}
