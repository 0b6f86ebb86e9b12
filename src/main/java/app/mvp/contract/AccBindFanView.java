package app.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.FanUserListResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IView;

/**
 * Two FanUserListResult callbacks are kept apart only by the suffix A or B.
 */
public interface AccBindFanView extends IView {

    void showFanUserInfo(UserInfoResult data);

    void showFanListA(FanUserListResult fanUsers);

    void showFanListB(FanUserListResult fanUsers);

    void hideFanLoading();

    /** Shows the message, as showFanError callers expect. */
    default void showFanError(String message) {
        showMessage(message);
    }

    /** The name some callers use for {@link #showFanListA}. */
    default void showFanList(FanUserListResult fanUsers) {
        showFanListA(fanUsers);
    }
}
