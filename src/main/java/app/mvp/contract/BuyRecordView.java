package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.AccountBuyRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.jess.arms.mvp.IView;

/**
 * Covers the paged record list and pay results.
 */
public interface BuyRecordView extends IView {
    void showBuyRecord(AccountBuyRecordResult result);

    void showMoreBuyRecord(AccountBuyRecordResult result);

    void showBuyRecordError(String errorInfo);

    void showBuyRecordLoading();

    void hideBuyRecordLoading();

    void showBuyRecordPay(OrderPayResult result);

    /**
     * Takes a BaseIntResult, apart from the list and pay callbacks.
     */
    void showBuyRecordInt(BaseIntResult baseIntResult);
}
