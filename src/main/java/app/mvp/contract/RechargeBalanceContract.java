package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBankRechargeResult;
import com.dalsalor.compat_component.mvp.model.entity.PlatformQrCodeRechargeResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import java.util.Map;

/**
 * Model contract of RechargeBalancePresenter: the requests RechargeBalanceModel makes.
 */
public interface RechargeBalanceContract extends IModel {

    Observable getAvailablePayChannel(HashMap hashMap);

    Observable<OrderPayResult> appCurrencyPay(HashMap hashMap);

    Observable<BaseIntResult> selectPayChannel(HashMap hashMap);

    Observable<BaseDataModel<PlatformQrCodeRechargeResult>> checkAppCurrencyRechargeStatus(Map<String, Object> map);

    Observable getUserInfo(HashMap hashMap);

    Observable<BaseResult> verifiedName(HashMap hashMap);

    void getPlatformBalanceBanks(HashMap hashMap, com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver<BaseDataModel<java.util.List<com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBankResult>>> platformBalanceBankObserver);

    Observable<BaseDataModel<PlatformBalanceBankRechargeResult>> queryPlatformBalanceRecharge(Map<String, Object> map);

    /** The name some callers use for {@link #appCurrencyPay}. */
    default Observable<OrderPayResult> createRechargeOrder(HashMap hashMap) {
        return appCurrencyPay(hashMap);
    }

    /** The name some callers use for {@link #queryPlatformBalanceRecharge}. */
    default Observable<BaseDataModel<PlatformBalanceBankRechargeResult>> getBankRechargeResult(Map<String, Object> map) {
        return queryPlatformBalanceRecharge(map);
    }

    /** The name some callers use for {@link #getAvailablePayChannel}. */
    default Observable getPayTypeList(HashMap hashMap) {
        return getAvailablePayChannel(hashMap);
    }

    /** The name some callers use for {@link #getAvailablePayChannel} (the pay channels of a type). */
    default Observable queryRechargeRecord(HashMap hashMap) {
        return getAvailablePayChannel(hashMap);
    }

    /** The name some callers use for {@link #getPlatformBalanceBanks}. */
    default void rechargeBalance(HashMap hashMap, com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver<BaseDataModel<java.util.List<com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBankResult>>> platformBalanceBankObserver) {
        getPlatformBalanceBanks(hashMap, platformBalanceBankObserver);
    }

    /** The name some callers use for {@link #verifiedName}. */
    default Observable<BaseResult> verifyRealName(HashMap hashMap) {
        return verifiedName(hashMap);
    }
}
