package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * Shares famLogin's signature with UserModel.famLogin.
 */
public interface FamLoginModel extends IModel {


    sc.l_2<UserInfoResult> famLogin(RequestBody requestBody);;

    sc.l_2 requestFamInfo(HashMap map);;
}
