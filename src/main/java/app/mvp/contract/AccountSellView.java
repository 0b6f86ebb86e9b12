package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CheckRoleTradePopupResult;
import com.dalsalor.compat_component.mvp.model.entity.FanInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.GetConsumeNumResult;
import com.dalsalor.buff.mvp.model.entity.RoleTradeExplainResult;
import com.dalsalor.compat_component.mvp.model.entity.SellAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of AccountSellPresenter.
 */
public interface AccountSellView extends IView {

    void refreshSubmitButton();

    /**
     * onRefund carries no data; what it needs must come from earlier callbacks or the view's own
     * state.
     */
    void onRefund();

    void showSellAccount(SellAccountResult sellAccountResult);

    /**
     * showTradeExplain matches BuyAccountView's method, so one body serves both in a shared
     * class.
     */
    void showTradeExplain(RoleTradeExplainResult roleTradeExplainResult);

    void showFanInfo(FanInfoResult fanInfoResult);

    void showToast(String msg);

    void hideProgress();

    void showUpload(UploadResult uploadResult);

    void showTradePopup(CheckRoleTradePopupResult data);

    void showConsumeNum(GetConsumeNumResult getConsumeNumResult);

    void showResult(BaseResult baseResult);

    /** Ends the loading state, as onLoginExpired callers expect. */
    default void onLoginExpired() {
        hideLoading();
    }

    /** The name some callers use for {@link #refreshSubmitButton}. */
    default void onSellAccountFailed() {
        refreshSubmitButton();
    }

    /** The name some callers use for {@link #showToast}. */
    default void showError(String msg) {
        showToast(msg);
    }

    /** The name some callers use for {@link #showUpload}. */
    default void uploadSuccess(UploadResult uploadResult) {
        showUpload(uploadResult);
    }
}
