package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * HashMap methods return without a type argument. RequestBody methods declare their result entity.
 */
public interface UserModel extends IModel {

    sc.l_2 requestUserA(HashMap map);
    sc.l_2<UserInfoResult> requestUserInfo(RequestBody requestBody);
    /**
     * famLogin and login both yield UserInfoResult. Only the request body tells them apart.
     */
    sc.l_2<UserInfoResult> famLogin(RequestBody requestBody);
    sc.l_2<BaseResult> requestBaseA(RequestBody requestBody);
    sc.l_2<UserInfoResult> login(RequestBody requestBody);
    sc.l_2<BaseResult> requestBaseB(RequestBody requestBody);
    sc.l_2 requestUserB(HashMap map);
    sc.l_2 requestUserC(HashMap map);

}
