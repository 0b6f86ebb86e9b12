/*
 * Declares only the view side of the recommend screen: callbacks that a presenter calls as each
 * part of the recommend page arrives. Apart from the block list, the default block and the error
 * message, every callback also takes an int naming the block or game that the result belongs to,
 * so one screen can route several results of the same type.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.RecomBannerResult;
import com.dalsalor.buff.mvp.model.entity.RecomIconResult;
import com.dalsalor.buff.mvp.model.entity.RecomNewResult;
import com.dalsalor.buff.mvp.model.entity.RecomTopicResult;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.dalsalor.compat_component.mvp.model.entity.BlockDefaultResult;
import com.dalsalor.compat_component.mvp.model.entity.BlockListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.jess.arms.mvp.IView;

/**
 * Contract of Recommend: its model and view interfaces.
 */
public interface RecommendContract {
    /**
     * View contract of RecommendPresenter: what its screen implements; the presenter's other names
     * for those methods delegate.
     */
    interface RecommendView extends IView {
        void onBlockListLoaded(BlockListResult result);

        void onDefaultBlockLoaded(BlockDefaultResult result);

        void onBannerLoaded(RecomBannerResult result, int blockId);

        void onIconLoaded(RecomIconResult result, int blockId);

        void onTopicLoaded(RecomTopicResult result, int blockId);

        void onNewLoaded(RecomNewResult result, int blockId);

        /**
         * This callback and onMoreRecommendListLoaded take the same RecommendListResult and
         * blockId, so the screen can tell a first load from an additional one only by which method
         * is called.
         */
        void onRecommendListLoaded(RecommendListResult result, int blockId);

        void onMoreRecommendListLoaded(RecommendListResult result, int blockId);

        /**
         * This is the only failure callback: it takes just a message, with no block id, so the
         * screen cannot tell from the call which block failed.
         */
        void onRecommendListError(String msg);

        /**
         * Unlike the block callbacks, this one is keyed by pfgameid rather than by a blockId.
         */
        void onRebateAccountLoaded(GetRebateAccountResult result, int pfgameid);
    }
}
