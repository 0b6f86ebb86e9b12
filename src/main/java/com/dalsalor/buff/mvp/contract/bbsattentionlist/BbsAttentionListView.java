package com.dalsalor.buff.mvp.contract.bbsattentionlist;

import com.dalsalor.buff.mvp.model.entity.Issue.BbsMyAttentionEntity;
import com.jess.arms.mvp.IView;

/**
 * View contract of BbsAttentionListPresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface BbsAttentionListView extends IView {
    void showAttentionList(BbsMyAttentionEntity data, boolean isRefresh);
    void showEmpty();
}
