package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.DrawingsRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of DrawingsRecordPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface DrawingsRecordContract extends IModel {
    Observable<UserInfoResult> getUserInfo(Map<String, Object> params);
    Observable<DrawingsRecordResult> pageextendwithdrawal(Map<String, Object> params);
}
