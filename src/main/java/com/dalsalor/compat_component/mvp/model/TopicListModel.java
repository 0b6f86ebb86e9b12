package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.AccountRecordModel2;

import java.util.HashMap;

/**
 * Forwards the topic-list query map to CommonService.getTopicList and returns its lc.l_2 result
 * untouched.
 */
public class TopicListModel extends BaseModel implements AccountRecordModel2 {

    public TopicListModel(ab.f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final lc.l_2 getTopicList2(HashMap map) {
        return ((CommonService) a.a()).getTopicList(map);
    }
}
