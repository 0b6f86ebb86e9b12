package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.RequestBody;
import io.reactivex.Observable;

/**
 * HashMap methods return without a type argument. RequestBody methods declare their result entity.
 */
public interface UserModel extends IModel {

    Observable requestUserA(HashMap map);
    Observable<UserInfoResult> requestUserInfo(RequestBody requestBody);
    /**
     * famLogin and login both yield UserInfoResult. Only the request body tells them apart.
     */
    Observable<UserInfoResult> famLogin(RequestBody requestBody);
    Observable<BaseResult> requestBaseA(RequestBody requestBody);
    Observable<UserInfoResult> login(RequestBody requestBody);
    Observable<BaseResult> requestBaseB(RequestBody requestBody);
    Observable requestUserB(HashMap map);
    Observable requestUserC(HashMap map);

}
