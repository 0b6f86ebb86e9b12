package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.presenter.RechargePresenter;
import com.dalsalor.compat_component.mvp.presenter.RechargeLimitObserver;
import com.dalsalor.compat_component.mvp.presenter.RechargePayChannelObserver;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

import sc.l_2;

/**
 * Recharge order model contract. It mixes typed creation, many raw queries and three
 * callback-driven pay calls.
 */
public interface RechargeOrderModel extends IModel {
    /**
     * Takes Map<String, Object> and returns a typed CreateOrderResult, unlike the raw queries
     * below.
     */
    l_2<CreateOrderResult> createOrder(Map<String, Object> map);

    l_2 queryPayBalance(HashMap map);

    l_2 queryPayConfig(HashMap map);

    l_2 queryPayCoupon(HashMap map);

    l_2 queryPayDetail(HashMap map);

    l_2 queryPayFee(HashMap map);

    l_2 queryPayHistory(HashMap map);

    l_2 queryPayMethod(HashMap map);

    l_2 queryPayOrder(HashMap map);

    l_2 queryPayResult(HashMap map);

    l_2 queryPayStatus(HashMap map);

    l_2 queryPayTip(HashMap map);

    l_2 queryRechargeAmount(HashMap map);

    l_2 queryRechargeBank(HashMap map);

    l_2 queryRechargeChannels(HashMap map);

    l_2 queryRechargeCoupon(HashMap map);

    l_2 queryRechargeDetail(HashMap map);

    l_2 queryRechargeGift(HashMap map);

    l_2 queryRechargeInfo(HashMap map);

    l_2 queryRechargeLimit(HashMap map);

    l_2 queryRechargeRecord(HashMap map);

    /**
     * Returns void. The outcome arrives only through the given RechargePayChannelObserver.
     */
    void payByAlipay(HashMap map, RechargePayChannelObserver rechargePayChannelObserver);

    /**
     * Returns void. The outcome arrives only through the given RechargeLimitObserver.
     */
    void payByWechat(HashMap map, RechargeLimitObserver rechargeLimitObserver);

    /**
     * Returns void. The outcome arrives only through the RechargeCallback.
     */
    void rechargeByBalance(HashMap map, RechargePresenter.RechargeCallback callback);

    /**
     * The proof must already be packed as a MultipartBody.
     */
    l_2 uploadRechargeProof(MultipartBody multipartBody);
}
