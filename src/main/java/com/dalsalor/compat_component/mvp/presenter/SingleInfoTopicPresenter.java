/*
 * Loads one page of topic items for a type id and leaves result handling to consumer classes that
 * receive this presenter. It has no onDestroy of its own, so teardown is the base class's.
 */
package com.dalsalor.compat_component.mvp.presenter;

import java.util.HashMap;

import app.mvp.contract.SingleInfoTopicView;
import app.mvp.contract.SingleInfoTopicContract;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 单个话题列表
 */
public class SingleInfoTopicPresenter extends BasePresenter<SingleInfoTopicContract, SingleInfoTopicView> {
    public SingleInfoTopicPresenter(SingleInfoTopicContract model, SingleInfoTopicView rootView) {
        super(model, rootView);
    }

    /**
     * 加载话题列表
     *
     * @param typeId 话题id
     */
    public final void loadTopicPage(int pageNo, String typeId) {
        // typeId stays a String and the map is raw. pageNo is added to the HashMap that b_2.s
        // returns for the typeId key, and addCommonParams then runs on that map.
        HashMap params = android.support.v4.media.b_2.s("typeId", typeId);
        params.put("pageNo", pageNo);
        addCommonParams(params);
        // Results go to SingleInfoTopicCommentListConsumer, which also gets pageNo. Errors go to
        // CommentErrorConsumer.
        android.support.v4.media.a_2.o(2, 0,
                mModel.queryOrderList(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new SingleInfoTopicCommentListConsumer(this, pageNo), new CommentErrorConsumer(this));
    }
}
