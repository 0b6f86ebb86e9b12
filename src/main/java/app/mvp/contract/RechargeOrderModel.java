package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.presenter.RechargePresenter;
import com.dalsalor.compat_component.mvp.presenter.RechargeLimitObserver;
import com.dalsalor.compat_component.mvp.presenter.RechargePayChannelObserver;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

import io.reactivex.Observable;

/**
 * Recharge order model contract. It mixes typed creation, many raw queries and three
 * callback-driven pay calls.
 */
public interface RechargeOrderModel extends IModel {
    /**
     * Takes Map<String, Object> and returns a typed CreateOrderResult, unlike the raw queries
     * below.
     */
    Observable<CreateOrderResult> createOrder(Map<String, Object> map);

    Observable queryPayBalance(HashMap map);

    Observable queryPayConfig(HashMap map);

    Observable queryPayCoupon(HashMap map);

    Observable queryPayDetail(HashMap map);

    Observable queryPayFee(HashMap map);

    Observable queryPayHistory(HashMap map);

    Observable queryPayMethod(HashMap map);

    Observable queryPayOrder(HashMap map);

    Observable queryPayResult(HashMap map);

    Observable queryPayStatus(HashMap map);

    Observable queryPayTip(HashMap map);

    Observable queryRechargeAmount(HashMap map);

    Observable queryRechargeBank(HashMap map);

    Observable queryRechargeChannels(HashMap map);

    Observable queryRechargeCoupon(HashMap map);

    Observable queryRechargeDetail(HashMap map);

    Observable queryRechargeGift(HashMap map);

    Observable queryRechargeInfo(HashMap map);

    Observable queryRechargeLimit(HashMap map);

    Observable queryRechargeRecord(HashMap map);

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
    Observable uploadRechargeProof(MultipartBody multipartBody);
}
