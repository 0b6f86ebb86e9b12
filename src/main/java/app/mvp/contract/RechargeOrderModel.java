package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CheckGetAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.CheckUserResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.GetBindStatusResult;
import com.dalsalor.compat_component.mvp.model.entity.GetLateDownResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PriceListResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeInitResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeMsgResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeRecordResultNew;
import com.dalsalor.compat_component.mvp.model.entity.SelectCouponResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.compat_component.mvp.presenter.RechargePayChannelObserver;
import com.dalsalor.compat_component.mvp.presenter.RechargeLimitObserver;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver;
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalancePayCodeResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import java.util.Map;
import okhttp3.MultipartBody;

/**
 * Model contract of RechargePresenter: the requests RechargeModel makes.
 */
public interface RechargeOrderModel extends IModel {

    Observable<RechargeInitResult> initRecharge(Map hashMap);

    Observable<BaseResult> verifiedName(Map hashMap);

    Observable<BaseResult> attentionGame(Map hashMap);

    Observable<GetBindStatusResult> getBindStatus(Map hashMap);

    Observable<BaseIntResult> getAttentionStatus(Map hashMap);

    Observable<BaseResult> addRechargeEvent(Map hashMap);

    Observable<CheckUserResult> checkUserRecharge(Map hashMap);

    Observable<RechargeMsgResult> getRechargeMsg(Map hashMap);

    Observable<BaseResult> cancelAttention(Map hashMap);

    Observable<GetRebateResult> getRebate(Map hashMap);

    Observable<SelectCouponResult> getCoupon(Map hashMap);

    Observable<CheckGetAccountResult> checkGetAccount(Map hashMap);

    Observable<GetLateDownResult> getLateDown(Map hashMap);

    Observable<PriceListResult> getPriceList(Map hashMap);

    Observable<OrderInfoResult> getOrderInfo(Map hashMap);

    Observable<CreateOrderResult> createOrder(Map<String, Object> map);

    Observable<CheckUserResult> getTencentAccount(Map hashMap);

    Observable<BaseIntResult> getTencentOrderAccount(Map hashMap);

    Observable<GetRebateAccountResult> getRebateAccount(Map hashMap);

    Observable<UploadResult> uploadFileMulti(MultipartBody requestBody);

    Observable<OrderPayResult> orderPay(Map hashMap);

    Observable<RechargeRecordResultNew> getRechargeRecord(Map hashMap);

    void getAvailablePayChannel(Map hashMap, RechargePayChannelObserver availablePayChannelObserver);

    void checkFirstRechargeLimit(Map hashMap, RechargeLimitObserver firstRechargeLimitObserver);

    void getPlatformBalancePayCode(Map hashMap, BaseDataModelObserver<BaseDataModel<PlatformBalancePayCodeResult>> platformBalancePayCodeObserver);

    /** The name some callers use for {@link #orderPay}. */
    default Observable<OrderPayResult> pay(Map hashMap) {
        return orderPay(hashMap);
    }

    /** The name some callers use for {@link #initRecharge}. */
    default Observable<RechargeInitResult> queryPayConfig(Map hashMap) {
        return initRecharge(hashMap);
    }

    /** The name some callers use for {@link #getAttentionStatus}. */
    default Observable<BaseIntResult> queryPayCoupon(Map hashMap) {
        return getAttentionStatus(hashMap);
    }

    /** The name some callers use for {@link #getRechargeMsg}. */
    default Observable<RechargeMsgResult> queryPayFee(Map hashMap) {
        return getRechargeMsg(hashMap);
    }

    /** The name some callers use for {@link #getOrderInfo}. */
    default Observable<OrderInfoResult> queryPayMethod(Map hashMap) {
        return getOrderInfo(hashMap);
    }

    /** The name some callers use for {@link #getRebateAccount}. */
    default Observable<GetRebateAccountResult> queryPayOrder(Map hashMap) {
        return getRebateAccount(hashMap);
    }

    /** The name some callers use for {@link #getBindStatus}. */
    default Observable<GetBindStatusResult> queryRechargeAmount(Map hashMap) {
        return getBindStatus(hashMap);
    }

    /** The name some callers use for {@link #addRechargeEvent}. */
    default Observable<BaseResult> queryRechargeBank(Map hashMap) {
        return addRechargeEvent(hashMap);
    }

    /** The name some callers use for {@link #getTencentOrderAccount}. */
    default Observable<BaseIntResult> queryRechargeChannels(Map hashMap) {
        return getTencentOrderAccount(hashMap);
    }

    /** The name some callers use for {@link #checkUserRecharge}. */
    default Observable<CheckUserResult> queryRechargeCoupon(Map hashMap) {
        return checkUserRecharge(hashMap);
    }

    /** The name some callers use for {@link #getCoupon}. */
    default Observable<SelectCouponResult> queryRechargeRecord(Map hashMap) {
        return getCoupon(hashMap);
    }

    /** The name some callers use for {@link #verifiedName}. */
    default Observable<BaseResult> queryPayStatus(Map hashMap) {
        return verifiedName(hashMap);
    }

    /** The name some callers use for {@link #uploadFileMulti}. */
    default Observable<UploadResult> uploadRechargeProof(MultipartBody requestBody) {
        return uploadFileMulti(requestBody);
    }
}
