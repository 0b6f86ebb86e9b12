package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBankRechargeResult;
import com.dalsalor.compat_component.mvp.model.entity.PlatformQrCodeRechargeResult;
import com.dalsalor.compat_component.mvp.presenter.RechargeBalancePresenter;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Recharge model contract that mixes typed results, raw queries and one callback-driven call.
 */
public interface RechargeModel3 extends IModel {
    /**
     * Takes Map<String, Object> rather than HashMap, so any Map implementation can be passed.
     */
    Observable<BaseDataModel<PlatformQrCodeRechargeResult>> checkAppCurrencyRechargeStatus(Map<String, Object> map);

    /**
     * Typed result, wrapped in BaseDataModel, so the payload type is checked by the compiler.
     */
    Observable<BaseDataModel<PlatformBalanceBankRechargeResult>> getBankRechargeResult(Map<String, Object> map);

    Observable queryRechargeConfig(HashMap map);

    Observable queryRechargeRecord(HashMap map);

    /**
     * Returns void. The outcome reaches the caller only through the RechargeCallback.
     */
    void rechargeBalance(HashMap map, RechargeBalancePresenter.RechargeCallback callback);

    Observable queryRechargeBalance(HashMap map);

    /**
     * Raw Observable, unlike checkAppCurrencyRechargeStatus, so the result needs a cast.
     */
    Observable qrRecharge(HashMap map);

    Observable balanceRecharge(HashMap map);
}
