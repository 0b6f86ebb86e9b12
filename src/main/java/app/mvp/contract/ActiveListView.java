/*
 * Screen callbacks for an activity list: the list result or an error message.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.ActiveListResult;
import com.jess.arms.mvp.IView;

public interface ActiveListView extends IView {

    void showError(String error);

    void showActives(ActiveListResult activeListResult);
}
