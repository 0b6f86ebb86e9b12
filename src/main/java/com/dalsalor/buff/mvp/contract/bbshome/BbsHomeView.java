package com.dalsalor.buff.mvp.contract.bbshome;

import com.dalsalor.buff.mvp.model.entity.BbsHomeListResult;
import com.dalsalor.buff.mvp.model.entity.MessageNewCount;
import com.jess.arms.mvp.IView;

/**
 * View contract of BbsHomePresenter: what its screen implements; the presenter's other names for
 * those methods delegate.
 */
public interface BbsHomeView extends IView {
    void showHomeList(BbsHomeListResult homeListResult, boolean isFresh);
    void showMessageCount(MessageNewCount messageNewCounts);

    default void onHomeListRejected() {
        // The screen has no handler for this call, so it does nothing.
    }
}
