package com.dalsalor.buff.mvp.contract.bbsclassificationsection;

import com.dalsalor.buff.mvp.model.entity.IssueListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of BbsClassificationSectionPresenter: the requests its model implements; the
 * presenter's other names for them delegate.
 */
public interface BbsClassificationSectionModel extends IModel {
    Observable<IssueListResult> getIssueList(Map<String, Object> map);

    default Observable<IssueListResult> getCategoryPosts(Map<String, Object> map) {
        return getIssueList(map);
    }
}
