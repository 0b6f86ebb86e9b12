package com.dalsalor.buff.arch.contract;

import com.dalsalor.compat_component.mvp.model.entity.BalanceRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of BalanceRecordPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface BalanceRecordContract extends IModel {
    Observable<UserInfoResult> getUserInfo(Map<String, Object> map);
    Observable<BalanceRecordResult> pageuserwater(Map<String, Object> map);
}
