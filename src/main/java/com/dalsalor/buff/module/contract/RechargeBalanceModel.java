package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceBankRechargeResult;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceBankResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;

/**
 * Model contract of RechargeBalancePresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface RechargeBalanceModel extends IModel {
    Observable<BaseDataModel<PlatformBalanceBankRechargeResult>> queryPlatformBalanceRecharge2(Map<String, Object> map);
    Observable<UserInfoResult> getUserInfo(Map<String, Object> map);
    Observable<OrderPayResult> orderPay(Map<String, Object> map);
    Observable<BaseIntResult> selectPayChannel(Map<String, Object> map);
    Observable<BaseResult> verifiedName(Map<String, Object> map);
    void getPlatformBalanceBanks2(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<List<PlatformBalanceBankResult>>> observer);

    default void getBankList(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<List<PlatformBalanceBankResult>>> observer) {
        getPlatformBalanceBanks2(map, observer);
    }

    default Observable<BaseDataModel<PlatformBalanceBankRechargeResult>> getPayStatus(Map<String, Object> map) {
        return queryPlatformBalanceRecharge2(map);
    }
}
