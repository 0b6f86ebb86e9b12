/*
 * Three callbacks, no defaults; showGameList and showGameListMore take the same result type, so
 * only the name separates them.
 */
package app.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.SelectGameListResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of SelectGamePresenter.
 */
public interface SelectGameView extends IView {

    void showToast(String text);

    void showGameList(SelectGameListResult result);

    void showGameListMore(SelectGameListResult result);
}
