package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IView;

/**
 * Three UserInfoResult and two BaseResult callbacks are kept apart only by their suffix letters.
 */
public interface UserInfoView extends IView {

    void showBaseResultA(BaseResult baseResult);

    void showUserInfoB(UserInfoResult userInfoResult);

    void showUserInfoA(UserInfoResult userInfoResult);

    void showUserError(String errorInfo);

    void showUserErrorA(String errorInfo);

    void showUserInfoC(UserInfoResult userInfoResult);

    /**
     * The status arrives as a plain int code.
     */
    void showUserStatus(int status);

    void showBaseResultB(BaseResult baseResult);
}
