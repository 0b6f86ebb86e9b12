/*
 * Declares the account-screen requests as RxJava Observables: uploading a file, the latest bank
 * bind, user info, logout, profile edits, the SMS setting, and WeChat bind and unbind. Two
 * defaults give other names to the upload and edit calls.
 */
package com.dalsalor.buff.core.contract;

import com.dalsalor.buff.mvp.model.entity.AppLatestBindResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.UserUploadResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of UserInfoPresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface UserInfoContract extends IModel {
    Observable<UserUploadResult> uploadFile2(RequestBody body);
    Observable<AppLatestBindResult> getLatestBind(Map<String , Object> map);
    Observable<UserInfoResult> getUserInfo(Map<String, Object> map);
    Observable<BaseResult> loginOut(RequestBody map);
    Observable<BaseResult> modifyUserInfo2(RequestBody map);
    Observable<BaseResult> modifySms(Map<String, Object> map);
    Observable<BindWechatRsult> wechatBind(RequestBody body);
    Observable<BaseResult> wechatCancelBind(RequestBody body);

    /**
     * The upload goes through uploadFile2, so implementers override that method and leave this
     * default alone.
     */
    default Observable<UserUploadResult> uploadImage(RequestBody body) {
        return uploadFile2(body);
    }

    /**
     * The profile update travels through modifyUserInfo2 with the same body, so both names always
     * hit one request.
     */
    default Observable<BaseResult> updateUserInfo(RequestBody map) {
        return modifyUserInfo2(map);
    }
}
