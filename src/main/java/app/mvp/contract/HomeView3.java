package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BlockListResult;
import com.dalsalor.buff.mvp.model.entity.InitMyGameResult;
import com.dalsalor.compat_component.mvp.model.entity.MainNewsPopupResult;
import com.dalsalor.buff.mvp.model.entity.RecomTopResult;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.jess.arms.mvp.IView;

/**
 * View contract for the home page, covering recommendations, my games, top block, news popup and
 * block list.
 */
public interface HomeView3 extends IView {
    void showError(String msg);

    void showRecommendList(RecommendListResult result);

    void showMyGames(InitMyGameResult gamesResult);

    /**
     * Separate refresh and empty calls, apart from showRecommendList.
     */
    void showHomeRefresh();

    void showHomeEmpty();

    void showRecomTop(RecomTopResult recomTopResult);

    /**
     * The popup result arrives on its own, independent of the list calls.
     */
    void showNewsPopup(MainNewsPopupResult newsPopupResult);

    void showBlockList(BlockListResult blockListResult);
}
