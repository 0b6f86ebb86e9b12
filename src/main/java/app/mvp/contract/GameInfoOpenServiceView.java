/*
 * Two callbacks without defaults: one receives the open-server list result, the other a message
 * string.
 */
package app.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.NewGameOpenServiceResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of GameInfoOpenServicePresenter.
 */
public interface GameInfoOpenServiceView extends IView {

    void showOpenService(NewGameOpenServiceResult result);

    void showToast(String throwable);
}
