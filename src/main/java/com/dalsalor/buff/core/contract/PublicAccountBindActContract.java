/*
 * Lists the requests of the public-account binding model: fetching the account and user info,
 * changing its setting, binding and unbinding WeChat. The fetches take a parameter map, while the
 * three changing requests take a prepared RequestBody. Two defaults give the presenter's names to
 * existing requests.
 */
package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.WeChartPublicRes;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of PublicAccountBindActPresenter: the requests its model implements; the
 * presenter's other names for them delegate.
 */
public interface PublicAccountBindActContract extends IModel {
    Observable<WeChartPublicRes> getWechatPublic(Map<String, Object> map);
    Observable<UserInfoResult> getUserInfo(Map<String, Object> map);
    /**
     * updateWechatPublic is also reachable as updateNoticeState below; both return the same
     * Observable.
     */
    Observable<BaseResult> updateWechatPublic(RequestBody body);
    Observable<BaseResult> wechatCancelBind(RequestBody body);
    /**
     * Binding yields a BindWechatRsult rather than a BaseResult, unlike unbinding on the line
     * above.
     */
    Observable<BindWechatRsult> wechatBind(RequestBody body);

    default Observable<WeChartPublicRes> getAccountInfo(Map<String, Object> map) {
        return getWechatPublic(map);
    }

    default Observable<BaseResult> updateNoticeState(RequestBody body) {
        return updateWechatPublic(body);
    }
}
