/*
 * View callbacks that take user info, an operation's BaseResult, an error text and the end of a
 * request.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IView;

public interface DrawingsView extends IView {

    void showError(String err);

    void onRequestComplete();

    void showUserInfo(UserInfoResult userInfoResult);

    void onOperationResult(BaseResult baseResult);
}
