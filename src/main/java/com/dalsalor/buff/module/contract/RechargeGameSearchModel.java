package com.dalsalor.buff.module.contract;

import com.dalsalor.buff.mvp.model.entity.GetLateDownResult;
import com.dalsalor.buff.mvp.model.entity.RechargePlatformListResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeSearchResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of RechargeGameSearchPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface RechargeGameSearchModel extends IModel {
    Observable<RechargeSearchResult> getRechargeSearchList(Map<String, Object> map);
    Observable<GetLateDownResult> getLateDown(Map<String, Object> map);
    Observable<RechargePlatformListResult> getPlatformList(Map<String, Object> map);
}
