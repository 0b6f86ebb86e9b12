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
import com.dalsalor.compat_component.mvp.presenter.AvailablePayChannelObserver;
import com.dalsalor.compat_component.mvp.presenter.FirstRechargeLimitObserver;
import com.dalsalor.compat_component.mvp.presenter.RechargePresenter;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import java.util.Map;
import okhttp3.MultipartBody;

/**
 * Model contract of RechargePresenter: the requests RechargeModel makes.
 */
public interface RechargeOrderModel extends IModel {

    Observable<RechargeInitResult> initRecharge(HashMap hashMap);

    Observable<BaseResult> verifiedName(HashMap hashMap);

    Observable<BaseResult> attentionGame(HashMap hashMap);

    Observable<GetBindStatusResult> getBindStatus(HashMap hashMap);

    Observable<BaseIntResult> getAttentionStatus(HashMap hashMap);

    Observable<BaseResult> addRechargeEvent(HashMap hashMap);

    Observable<CheckUserResult> checkUserRecharge(HashMap hashMap);

    Observable<RechargeMsgResult> getRechargeMsg(HashMap hashMap);

    Observable<BaseResult> cancelAttention(HashMap hashMap);

    Observable<GetRebateResult> getRebate(HashMap hashMap);

    Observable<SelectCouponResult> getCoupon(HashMap hashMap);

    Observable<CheckGetAccountResult> checkGetAccount(HashMap hashMap);

    Observable<GetLateDownResult> getLateDown(HashMap hashMap);

    Observable<PriceListResult> getPriceList(HashMap hashMap);

    Observable<OrderInfoResult> getOrderInfo(HashMap hashMap);

    Observable<CreateOrderResult> createOrder(Map<String, Object> map);

    Observable<CheckUserResult> getTencentAccount(HashMap hashMap);

    Observable<BaseIntResult> getTencentOrderAccount(HashMap hashMap);

    Observable<GetRebateAccountResult> getRebateAccount(HashMap hashMap);

    Observable<UploadResult> uploadFileMulti(MultipartBody requestBody);

    Observable<OrderPayResult> orderPay(HashMap hashMap);

    Observable<RechargeRecordResultNew> getRechargeRecord(HashMap hashMap);

    void getAvailablePayChannel(HashMap hashMap, AvailablePayChannelObserver availablePayChannelObserver);

    void checkFirstRechargeLimit(HashMap hashMap, FirstRechargeLimitObserver firstRechargeLimitObserver);

    void getPlatformBalancePayCode(HashMap hashMap, RechargePresenter.PlatformBalancePayCodeObserver platformBalancePayCodeObserver);

    /** The name some callers use for {@link #orderPay}. */
    default Observable<OrderPayResult> pay(HashMap hashMap) {
        return orderPay(hashMap);
    }

    /** The name some callers use for {@link #initRecharge}. */
    default Observable<RechargeInitResult> queryPayConfig(HashMap hashMap) {
        return initRecharge(hashMap);
    }

    /** The name some callers use for {@link #getAttentionStatus}. */
    default Observable<BaseIntResult> queryPayCoupon(HashMap hashMap) {
        return getAttentionStatus(hashMap);
    }

    /** The name some callers use for {@link #getRechargeMsg}. */
    default Observable<RechargeMsgResult> queryPayFee(HashMap hashMap) {
        return getRechargeMsg(hashMap);
    }

    /** The name some callers use for {@link #getOrderInfo}. */
    default Observable<OrderInfoResult> queryPayMethod(HashMap hashMap) {
        return getOrderInfo(hashMap);
    }

    /** The name some callers use for {@link #getRebateAccount}. */
    default Observable<GetRebateAccountResult> queryPayOrder(HashMap hashMap) {
        return getRebateAccount(hashMap);
    }

    /** The name some callers use for {@link #getBindStatus}. */
    default Observable<GetBindStatusResult> queryRechargeAmount(HashMap hashMap) {
        return getBindStatus(hashMap);
    }

    /** The name some callers use for {@link #addRechargeEvent}. */
    default Observable<BaseResult> queryRechargeBank(HashMap hashMap) {
        return addRechargeEvent(hashMap);
    }

    /** The name some callers use for {@link #getTencentOrderAccount}. */
    default Observable<BaseIntResult> queryRechargeChannels(HashMap hashMap) {
        return getTencentOrderAccount(hashMap);
    }

    /** The name some callers use for {@link #checkUserRecharge}. */
    default Observable<CheckUserResult> queryRechargeCoupon(HashMap hashMap) {
        return checkUserRecharge(hashMap);
    }

    /** The name some callers use for {@link #getCoupon}. */
    default Observable<SelectCouponResult> queryRechargeRecord(HashMap hashMap) {
        return getCoupon(hashMap);
    }

    /** The name some callers use for {@link #uploadFileMulti}. */
    default Observable<UploadResult> uploadRechargeProof(MultipartBody requestBody) {
        return uploadFileMulti(requestBody);
    }
}
