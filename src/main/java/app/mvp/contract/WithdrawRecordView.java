/*
 * Screen contract that receives a withdraw record result. Errors go through showError, which
 * reuses IView's showMessage.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.WithdrawRecordResult;
import com.jess.arms.mvp.IView;

public interface WithdrawRecordView extends IView {

    void showWithdrawRecord(WithdrawRecordResult withdrawRecordResult);

    /** Shows the message, as showError callers expect. */
    default void showError(String message) {
        showMessage(message);
    }
}
