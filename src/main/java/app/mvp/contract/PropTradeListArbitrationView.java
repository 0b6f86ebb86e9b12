package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.ArbitrationListResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of PropTradeListArbitrationPresenter.
 */
public interface PropTradeListArbitrationView extends IView {

    void showArbitrationList(ArbitrationListResult arbitrationResult);

    /**
     * Same result type as showArbitrationList; the method called tells them apart.
     */
    void showArbitrationMore(ArbitrationListResult arbitrationResult);

    void showError(String str);

    void onRequestComplete();

    /** The name some callers use for {@link #onRequestComplete}. */
    default void hideProgress() {
        onRequestComplete();
    }

    /** The name some callers use for {@link #showError}. */
    default void showToast(String str) {
        showError(str);
    }
}
