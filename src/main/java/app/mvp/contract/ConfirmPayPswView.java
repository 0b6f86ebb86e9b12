package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IView;

/**
 * View contract for the account security screen, on the MVPArms IView base.
 */
public interface ConfirmPayPswView extends IView {

    void showErrorMessage(String message);

    void noLogin();

    void onResultReceived(BaseResult result);

    /** Ends the loading state, as onRequestComplete callers expect. */
    default void onRequestComplete() {
        hideLoading();
    }

    /** The name some callers use for {@link #showErrorMessage}. */
    default void showError(String message) {
        showErrorMessage(message);
    }
}
