/*
 * Callbacks for the test recommend screen. Six abstract methods receive the top section, errors,
 * VIP games, newbie welfare and recommendation list pages. Two default methods map the card-named
 * calls onto the list methods.
 */
package com.dalsalor.buff.app.contract;

import com.dalsalor.compat_component.mvp.model.entity.NewbieWelfareResult;
import com.dalsalor.buff.mvp.model.entity.RecomTopResult;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.dalsalor.buff.mvp.model.entity.RecommendVipGameResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of RecommendTestPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface RecommendTestView extends IView {
    void showRecomTop(RecomTopResult result);
    /**
     * canUseClick arrives with the message from the caller; this interface never sets it.
     */
    void showError(String msg, boolean canUseClick);
    void showRecommendVipGame(RecommendVipGameResult result);
    void showNewbieWelfare(NewbieWelfareResult result);
    void showMoreRecommendList(RecommendListResult result);
    void showRecommendList(RecommendListResult result);

    /**
     * The "more" name goes to showMoreRecommendList, while showRecomCards goes to
     * showRecommendList; routing a page through the wrong one hands it to the other screen method.
     */
    default void showMoreRecomCards(RecommendListResult result) {
        showMoreRecommendList(result);
    }

    default void showRecomCards(RecommendListResult result) {
        showRecommendList(result);
    }
}
