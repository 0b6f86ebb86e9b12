package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.AccountBuyRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.jess.arms.mvp.IView;

/**
 * Covers the paged record list and pay results.
 */
public interface AccountBuyRecordView extends IView {

    void showBuyRecordLoading();

    void showBuyRecordError(String msg);

    void showBuyRecord(AccountBuyRecordResult result);

    void showBuyRecordPay(OrderPayResult result);

    void hideBuyRecordLoading();

    /**
     * Takes a BaseIntResult, apart from the list and pay callbacks.
     */
    void showBuyRecordInt(BaseIntResult result);

    void showMoreBuyRecord(AccountBuyRecordResult result);

    /** Ends the loading state, as onNeedLogin callers expect. */
    default void onNeedLogin() {
        hideLoading();
    }

    /** The name some callers use for {@link #hideBuyRecordLoading}. */
    default void onSuccess() {
        hideBuyRecordLoading();
    }

    /** The name some callers use for {@link #showBuyRecordError}. */
    default void showError(String msg) {
        showBuyRecordError(msg);
    }

    /** The name some callers use for {@link #showBuyRecordInt}. */
    default void showIntResult(BaseIntResult result) {
        showBuyRecordInt(result);
    }
}
