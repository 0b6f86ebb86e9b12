/*
 * Model behind a topic-list screen. Its constructor passes the repository manager up to BaseModel,
 * and its one request method reaches CommonService by casting the inherited a.a(). It does not
 * override onDestroy.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.TopicListContract;

import java.util.HashMap;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Forwards the topic-list query map to CommonService.getTopicList and returns its Observable result
 * untouched.
 */
public class TopicListModel extends BaseModel implements TopicListContract {

    public TopicListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable getTopicList2(HashMap map) {
        return ((CommonService) a.a()).getTopicList(map);
    }
}
