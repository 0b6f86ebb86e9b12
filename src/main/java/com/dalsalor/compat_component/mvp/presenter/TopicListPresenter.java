/*
 * Loads one page of topics for a tag, ten items per page, and sends the reply to the view callback
 * that matches its result code.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.TopicListResult;

import java.util.HashMap;

import app.mvp.contract.TopicListContract;
import app.mvp.contract.TopicListView;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 话题列表
 */
public class TopicListPresenter extends BasePresenter<TopicListContract, TopicListView> {
    public TopicListPresenter(TopicListContract model, TopicListView rootView) {
        super(model, rootView);
    }

    /**
     * 加载话题列表
     */
    public final void loadTopicList(int tagId, int pageNo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("tagId", tagId);
        params.put("pageNo", pageNo);
        // pageSize is fixed at 10, so callers choose only tagId and pageNo.
        params.put("pageSize", 10);
        addCommonParams(params);
        android.support.v4.media.a_2.o(2, 0,
                mModel.fetchRecords(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(o -> {
                    TopicListResult result = o;
                    // Code 0 with pageNo 2 or more goes to showMoreTopics, and code 0 with pageNo
                    // 1 or less goes to showTopicList. Code 1001 calls onLoadFinished, and any
                    // other code shows the server message through showError.
                    if (result.getCode() == 0) {
                        if (pageNo > 1) {
                            mRootView.showMoreTopics(result);
                        } else {
                            mRootView.showTopicList(result);
                        }
                    } else if (result.getCode() == 1001) {
                        mRootView.onLoadFinished();
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> {
                    // The view can be null by the time an error arrives, hence the guard before
                    // the fixed text is shown.
                    if (mRootView != null) {
                        mRootView.showError("网络异常");
                    }
                });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
