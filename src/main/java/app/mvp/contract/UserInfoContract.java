package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.AppLatestBindResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.compat_component.mvp.model.entity.UserUploadResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Model contract of UserInfoPresenter: the requests UserInfoModel makes.
 */
public interface UserInfoContract extends IModel {

    Observable<AppLatestBindResult> getLatestBind2(HashMap map);

    Observable<BaseResult> loginOut(RequestBody body);

    Observable<BindWechatRsult> wechatBind(RequestBody body);

    Observable<BaseResult> modifyUserInfo2(RequestBody body);

    Observable<BaseResult> wechatCancelBind(RequestBody body);

    Observable<BaseResult> modifySms2(HashMap params);

    Observable syncUserInfo(HashMap params);

    Observable<UserUploadResult> uploadFile2(MultipartBody body);

    /** The name some callers use for {@link #getLatestBind2}. */
    default Observable<AppLatestBindResult> getLatestBindApp(HashMap map) {
        return getLatestBind2(map);
    }

    /** The name some callers use for {@link #modifySms2}. */
    default Observable<BaseResult> requestWechatB(HashMap params) {
        return modifySms2(params);
    }

    /** The name some callers use for {@link #modifyUserInfo2}. */
    default Observable<BaseResult> requestWechatBaseA(RequestBody body) {
        return modifyUserInfo2(body);
    }

    /** The name some callers use for {@link #syncUserInfo}. */
    default Observable requestWechatC(HashMap params) {
        return syncUserInfo(params);
    }
}
