/*
 * Screen callbacks for start-up and home data. They cover a my-games result, a news popup, a
 * recommended list, a top recommendation, a block list, the home refresh and empty states, and
 * errors. Two default methods forward to showHomeEmpty and showRecomTop under other names.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BlockListResult;
import com.dalsalor.buff.mvp.model.entity.InitMyGameResult;
import com.dalsalor.compat_component.mvp.model.entity.MainNewsPopupResult;
import com.dalsalor.buff.mvp.model.entity.RecomTopResult;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.jess.arms.mvp.IView;

public interface SplashView extends IView {

    void showHomeEmpty();

    void showMyGames(InitMyGameResult result);

    void showHomeRefresh();

    void showNewsPopup(MainNewsPopupResult result);

    void showError(String errorMsg);

    void showRecommendList(RecommendListResult result);

    void showBlockList(BlockListResult result);

    void showRecomTop(RecomTopResult result);

    /** The name some callers use for {@link #showHomeEmpty}. */
    default void onInitFinished() {
        // onInitFinished leads straight to showHomeEmpty, so finishing initialisation shows the
        // empty home state.
        showHomeEmpty();
    }

    /** The name some callers use for {@link #showRecomTop}. */
    default void showRecommendedTop(RecomTopResult result) {
        showRecomTop(result);
    }
}
