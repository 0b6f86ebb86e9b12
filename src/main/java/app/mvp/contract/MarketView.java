/*
 * Screen callbacks for a market page: a first page of props, further pages, a server list and
 * errors. showErrorMessage is a second name that forwards to showError.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.GetServerListResult;
import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.jess.arms.mvp.IView;

public interface MarketView extends IView {

    void showPropList(MarketPropListResult result);

    void showPropListMore(MarketPropListResult result);

    void showServerList(GetServerListResult result);

    void showError(String error);

    /** The name some callers use for {@link #showError}. */
    default void showErrorMessage(String error) {
        showError(error);
    }
}
