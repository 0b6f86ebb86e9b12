package app.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.FanUserListResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IView;

/**
 * Two FanUserListResult callbacks are kept apart only by the suffix A or B.
 */
public interface FanListView extends IView {
    void showFanListA(FanUserListResult fanUserListResult);

    void showFanUserInfo(UserInfoResult userInfoResult);

    void showFanListB(FanUserListResult fanUserListResult);

    void showFanError(String errorInfo);

    void hideFanLoading();
}
