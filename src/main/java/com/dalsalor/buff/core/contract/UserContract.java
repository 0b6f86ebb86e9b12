package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.compat_component.mvp.model.entity.NumResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of UserPresenter: the requests its model implements; the presenter's other names
 * for them delegate.
 */
public interface UserContract extends IModel {
    Observable<NumResult> getCouponNum(Map<String, Object> map);
    Observable<NumResult> getMessageNum(Map<String , Object> map);
    Observable<UserInfoResult> getUserInfo(Map<String, Object> map);
    Observable<BaseDataResult> notifyShareState(Map<String , Object> map);
}
