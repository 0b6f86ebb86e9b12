package com.dalsalor.buff.app.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeRecordResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of RechargeRecordPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface RechargeRecordService extends IModel {
    Observable<RechargeRecordResult> getOrderList(Map<String, Object> map);
    Observable<BaseIntResult> getTencentOrderAccount(Map<String, Object> map);
    Observable<BaseResult> tencentAddInfo2(Map<String, Object> map);

    default Observable<BaseResult> submitRoleInfo(Map<String, Object> map) {
        return tencentAddInfo2(map);
    }
}
