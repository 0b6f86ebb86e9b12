package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.FanUserListResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of AccBindFanPresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface AccBindFanContract extends IModel {
    Observable<FanUserListResult> getPopList(Map<String, Object> params);
    Observable<UserInfoResult> getUserInfo(Map<String, Object> params);
    Observable<FanUserListResult> get_fanuserlist(Map<String, Object> params);
    Observable<BaseResult> impBindSdk(Map<String, Object> params);
}
