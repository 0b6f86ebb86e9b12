package com.dalsalor.buff.mvp.contract.bbshispost;

import com.dalsalor.buff.mvp.model.entity.Issue.PublishedPostItem;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of BbsHisPostPresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface BbsHisPostModel extends IModel {
    Observable<PublishedPostItem> getPublishedPostItem(Map<String, Object> map);

    default Observable<PublishedPostItem> getUserPosts(Map<String, Object> map) {
        return getPublishedPostItem(map);
    }
}
