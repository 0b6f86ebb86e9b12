package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CodeTypeResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import okhttp3.RequestBody;

/**
 * HashMap methods return without a type argument. RequestBody methods declare their result entity.
 */
public interface RegisterLoginContract extends IModel {

    Observable<BaseResult> getCodeSign(RequestBody requestBody);

    Observable<BaseResult> savePushToken(HashMap hashMap);

    Observable<BaseResult> getVoiceCode(HashMap hashMap);

    Observable<UserInfoResult> famLogin(RequestBody requestBody);

    Observable<BaseResult> getCodeSlide(RequestBody requestBody);

    Observable<CodeTypeResult> getCodeSmsType(HashMap hashMap);

    Observable<UserInfoResult> login(RequestBody requestBody);

    Observable<UserInfoResult> newWechatLoginBind(RequestBody requestBody);

    /** The name some callers use for {@link #savePushToken}. */
    default Observable<BaseResult> bindPushPlatform(HashMap hashMap) {
        return savePushToken(hashMap);
    }

    /** The name some callers use for {@link #getCodeSmsType}. */
    default Observable<CodeTypeResult> getCodeType(HashMap hashMap) {
        return getCodeSmsType(hashMap);
    }

    /** The name some callers use for {@link #getCodeSlide}. */
    default Observable<BaseResult> requestBaseB(RequestBody requestBody) {
        return getCodeSlide(requestBody);
    }

    /** The name some callers use for {@link #newWechatLoginBind}. */
    default Observable<UserInfoResult> requestUserInfo(RequestBody requestBody) {
        return newWechatLoginBind(requestBody);
    }

    /** The name some callers use for {@link #getCodeSign}. */
    default Observable<BaseResult> sendSmsCode(RequestBody requestBody) {
        return getCodeSign(requestBody);
    }
}
