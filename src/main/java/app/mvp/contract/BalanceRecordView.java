/*
 * Callbacks a balance-record screen receives: user info, pages of record entries with a refresh
 * flag, error text, an invalid login, and the end of loading, which the default onRequestComplete
 * also reaches.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BalanceRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IView;
import java.util.List;

public interface BalanceRecordView extends IView {

    void showError(String message);

    void onLoginInvalid();

    void showUserInfo(UserInfoResult userInfoResult);

    void showBalanceRecords(List<BalanceRecordResult.DataPageBean.ResultBean> records, boolean isRefresh);

    void onLoadFinished();

    /** The name some callers use for {@link #onLoadFinished}. */
    default void onRequestComplete() {
        onLoadFinished();
    }
}
