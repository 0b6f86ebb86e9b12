/*
 * Loads pages of topics for one tag and tells the view whether a page is the first one or a later
 * one. loadTopicList asks for 10 topics per page and uses its pageNo to choose between
 * onTopicsLoaded and onMoreTopicsLoaded.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.core.contract.TopicListContract;
import com.dalsalor.compat_component.mvp.model.entity.TopicListResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter：话题列表
 */
public class TopicListPresenter extends BasePresenter<TopicListContract.Model, TopicListContract.View> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * 构造器
     */
    public TopicListPresenter(TopicListContract.Model model, TopicListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 加载话题列表
     */
    public void loadTopicList(int tagId, final int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("tagId", tagId);
        map.put("pageNo", pageNo);
        // The page size is fixed at 10; callers choose only the tag and the page.
        map.put("pageSize", 10);
        mModel.getTopicList(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribe(new Consumer<TopicListResult>() {
                    @Override
                    public void accept(TopicListResult result) throws Exception {
                        if (result.getCode() == 0) {
                            // pageNo is final so the callback sees the requested page. Page 1, or
                            // 0 and below, goes to onTopicsLoaded, and 2 and up go to
                            // onMoreTopicsLoaded; for example, pageNo 3 appends through
                            // onMoreTopicsLoaded.
                            if (pageNo > 1) {
                                rootView.onMoreTopicsLoaded(result);
                            } else {
                                rootView.onTopicsLoaded(result);
                            }
                        } else if (result.getCode() == 1001) {
                            // 1001 goes to onNotLogin, and other non-zero codes show the server
                            // message.
                            rootView.onNotLogin();
                        } else {
                            rootView.showError(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors left after retries show a generic network message and are not
                        // logged.
                        if (rootView != null) rootView.showError("网络异常");
                    }
                });
    }

    /**
     * onDestroy only delegates to BasePresenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
