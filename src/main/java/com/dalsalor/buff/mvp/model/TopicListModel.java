/*
 * Loads topic lists for TopicListContract.Model. getTopicList forwards the caller's map unchanged
 * through a.a to the buff CommonService and returns its TopicListResult Observable. Whatever keys
 * the caller puts in the map are all that gets sent.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.core.contract.TopicListContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.TopicListResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class TopicListModel extends BaseModel implements TopicListContract.Model
{

    public TopicListModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<TopicListResult> getTopicList(Map<String, Object> map)
    {
        return a.a(CommonService.class)
                .getTopicList(map);
    }
}
