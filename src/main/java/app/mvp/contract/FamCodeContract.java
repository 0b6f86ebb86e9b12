/*
 * Declares two requests: savePushToken sends a HashMap of parameters, and famLogin sends a
 * prebuilt RequestBody and yields a UserInfoResult.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import okhttp3.RequestBody;

/**
 * Shares famLogin's signature with RegisterLoginContract.famLogin.
 */
public interface FamCodeContract extends IModel {

    Observable<BaseResult> savePushToken(HashMap map);

    Observable<UserInfoResult> famLogin(RequestBody requestBody);
}
