package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.RequestBody;
import io.reactivex.Observable;

/**
 * Shares famLogin's signature with UserModel.famLogin.
 */
public interface FamLoginModel extends IModel {


    Observable<UserInfoResult> famLogin(RequestBody requestBody);;

    Observable requestFamInfo(HashMap map);;
}
