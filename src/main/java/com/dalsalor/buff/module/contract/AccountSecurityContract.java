package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of AccountSecurityPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface AccountSecurityContract extends IModel {
    Observable<UserInfoResult> getUserInfo(Map<String, Object> params);
    Observable<BaseResult> modifySms(Map<String, Object> params);
    Observable<BaseResult> wechatCancelBind(RequestBody params);
    Observable<BindWechatRsult> wechatBind(RequestBody params);
}
