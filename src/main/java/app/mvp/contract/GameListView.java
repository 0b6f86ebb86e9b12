package app.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.SelectGameListResult;
import com.jess.arms.mvp.IView;

public interface GameListView extends IView {

    void showGameList(SelectGameListResult gameListResult);

    /**
     * Same result type as showGameList; the method chosen decides how the list is shown.
     */
    void showGameListMore(SelectGameListResult gameListResult);

    void showToast(String msg);

}
