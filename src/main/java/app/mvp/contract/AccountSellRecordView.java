/*
 * Callbacks a presenter uses to push sell-record data to the screen: a first page, further pages,
 * a status-change result, an error message, and stopping the refresh.
 */
package app.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.AccountSellRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IView;

public interface AccountSellRecordView extends IView {

    void showError(String message);

    void hideRefresh();

    void showMoreSellRecords(AccountSellRecordResult result);

    void showSellRecords(AccountSellRecordResult result);

    void showResult(BaseResult result);
}
