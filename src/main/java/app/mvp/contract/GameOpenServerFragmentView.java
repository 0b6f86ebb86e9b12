/*
 * Screen callbacks for a server-opening list: a batch of server rows with a flag named for
 * clearing older rows, an empty state, or an error.
 */
package app.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.GameOpenServerResult;
import com.jess.arms.mvp.IView;
import java.util.List;

public interface GameOpenServerFragmentView extends IView {

    void showError(String msg);

    void showEmpty();

    void showServers(List<GameOpenServerResult.DataPageBean.ResultBean> serverList, boolean isClearOldData);
}
