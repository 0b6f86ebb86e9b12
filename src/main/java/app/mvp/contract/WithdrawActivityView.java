package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BindBankListBean;
import com.dalsalor.compat_component.mvp.model.entity.KTXR;
import com.jess.arms.mvp.IView;

/**
 * setBindBankEnabled lets the presenter switch the bind action on or off.
 */
public interface WithdrawActivityView extends IView {

    void showBindBankList(BindBankListBean bindBankList);

    void showKtxr(KTXR ktxr);

    void hideBindBankDialog();

    void setBindBankEnabled(boolean enabled);

    void showBindBankMessage(String message);

    /** A failed request's connection error, shown as a message. */
    default void showConnectError(String message) {
        showMessage(message);
    }

    /** A refused request's server message, shown as a message (showBindBankMessage takes an amount). */
    default void showError(String message) {
        showMessage(message);
    }
}
