package com.dalsalor.buff.mvp.contract.bbsattentionlist;

import com.dalsalor.buff.mvp.model.entity.Issue.BbsMyAttentionEntity;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of BbsAttentionListPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface BbsAttentionListModel extends IModel {
    Observable<BbsMyAttentionEntity> getAttentionList2(Map<String, Object> map);

    default Observable<BbsMyAttentionEntity> getAttentionList(Map<String, Object> map) {
        return getAttentionList2(map);
    }
}
