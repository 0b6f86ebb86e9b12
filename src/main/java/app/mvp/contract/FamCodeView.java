/*
 * View contract with two callbacks: one for an error message and one for a fetched UserInfoResult.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IView;

public interface FamCodeView extends IView {

    void showSafeError(String message);

    void showSafeUserInfo(UserInfoResult result);
}
