package com.dalsalor.buff.mvp.contract.bbsfanslist;

import com.dalsalor.buff.mvp.model.entity.Issue.BbsMyAttentionEntity;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of BbsFansListPresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface BbsFansListModel extends IModel {
    Observable<BbsMyAttentionEntity> getFansList2(Map<String, Object> map);
    Observable<BbsMyAttentionEntity> getFansListHim2(Map<String, Object> map);

    default Observable<BbsMyAttentionEntity> getFansList(Map<String, Object> map) {
        return getFansList2(map);
    }

    default Observable<BbsMyAttentionEntity> getCompareFansList(Map<String, Object> map) {
        return getFansListHim2(map);
    }
}
