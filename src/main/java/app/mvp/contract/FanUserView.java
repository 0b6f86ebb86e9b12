package app.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.FanUserListResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IView;

public interface FanUserView extends IView {

    /**
     * Overloads HomeView2's showUserInfo with a boolean; an implementer of both needs both.
     */
    void showUserInfo(UserInfoResult userInfoResult, boolean canHaveFan);

    void showFanList(FanUserListResult fanUserListResult);

    void hideProgress();

    void showToast(String msg);

    void onLogout();

}
