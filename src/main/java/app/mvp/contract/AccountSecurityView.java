package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IView;

/**
 * View contract for the account security screen, on the MVPArms IView base.
 */
public interface AccountSecurityView extends IView {
    void showError(String message);

    /**
     * Signals that a request has ended, separately from whether it produced a result or an error.
     */
    void onRequestComplete();

    void onResultReceived(BaseResult result);
}
