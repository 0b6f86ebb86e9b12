package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.jess.arms.mvp.IView;

/**
 * View contract for a single BaseDataResult plus loading and error state.
 */
public interface ModifyPayPswView extends IView {

    void showError(String message);

    void showData(BaseDataResult baseDataResult);

    /** Ends the loading state, as onLoginExpired callers expect. */
    default void onLoginExpired() {
        hideLoading();
    }

    /** The name some callers use for {@link #showData}. */
    default void showModifyPayPswResult(BaseDataResult baseDataResult) {
        showData(baseDataResult);
    }
}
