/*
 * Feeds SingleInfoTopicContract.Model with topic reads and writes. Query-style calls take a
 * parameter map and write-style calls take a caller-built RequestBody. Every call is forwarded
 * through a.a to the buff CommonService, and its Observable is returned unchanged. No state is
 * kept between calls, so any ordering between steps belongs to the presenter.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.core.contract.SingleInfoTopicContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CommentListResult;
import com.dalsalor.compat_component.mvp.model.entity.InfoTopicPraiseResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.compat_component.mvp.model.entity.XjhuiSubjectResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class SingleInfoTopicModel extends BaseModel implements SingleInfoTopicContract.Model
{
    public SingleInfoTopicModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<UploadResult> uploadFileMulti4(RequestBody body)
    {
        return a.a(CommonService.class)
                .uploadFileMulti(body);
    }

    @Override
    public Observable<BaseResult> publishComment5(RequestBody body)
    {
        return a.a(CommonService.class)
                .publishComment(body);
    }

    @Override
    public Observable<CommentListResult> getTopicComment3(Map<String, Object> map)
    {
        return a.a(CommonService.class)
                .getTopicComment(map);
    }

    @Override
    public Observable<XjhuiSubjectResult> getXjhuiSubject(Map<String, Object> map)
    {
        return a.a(CommonService.class)
                .getXjhuiSubject(map);
    }

    @Override
    public Observable<BaseDataResult> notifyShareState(Map<String, Object> map)
    {
        return a.a(CommonService.class)
                .notifyShareState(map);
    }

    @Override
    public Observable<InfoTopicPraiseResult> praise(Map<String, Object> map)
    {
        return a.a(CommonService.class)
                .praise(map);
    }

}
