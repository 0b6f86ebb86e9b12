package contract;

import com.dalsalor.compat_component.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.compat_component.mvp.model.entity.GameSubAccountListResult;
import com.dalsalor.compat_component.mvp.model.entity.GiftDetailResult;
import com.jess.arms.mvp.IView;
import java.util.List;

/**
 * View contract of GetGiftDetailPresenter: what its screen shows.
 */
public interface GetGiftDetailViewContract extends IView {

    void showGiftDetail(GiftDetailResult giftDetailResult);

    void showGiftError(GameGetGiftResult result);

    void showGiftCodePopup(GameGetGiftResult.GetGiftVoBean giftVo);

    void onLoginExpired();

    void showSubAccountDialog(List<GameSubAccountListResult.DataListBean> mSubAccountList);

    void showRequirementDialog(GameGetGiftResult result);

    void showEmptyState(String message);

    void showDrawingsTips(GameGetGiftResult giftResult);

    /** The name some callers use for {@link #onLoginExpired}. */
    default void onNotLogin() {
        onLoginExpired();
    }

    /** Shows the message, as showError callers expect. */
    default void showError(String message) {
        showMessage(message);
    }
}
