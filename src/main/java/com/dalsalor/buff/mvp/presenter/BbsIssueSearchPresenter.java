/*
 * Runs keyword post searches for the search view. searchPosts builds a page request from a start
 * cursor, category id, keyword and a 0/1 flag, passes it through addCommonParams to the model, and
 * delivers the result on the main thread. The loadMore argument travels with the request. It lets
 * the view tell a fresh page from an appended one, and it decides whether an empty page ends
 * paging.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.IssueSearchContract;
import com.dalsalor.buff.mvp.model.entity.BbsHomeListResult;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 发表搜索Presenter
 */

public class BbsIssueSearchPresenter extends BasePresenter<IssueSearchContract.BbsIssueSearchModel, IssueSearchContract.BbsIssueSearchView> {

    /**
     * Injected into the field after construction; onDestroy clears all four.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public BbsIssueSearchPresenter(IssueSearchContract.BbsIssueSearchModel model, IssueSearchContract.BbsIssueSearchView rootView) {
        super(model, rootView);
    }

    public void searchPosts(String start, final long cat_id, String keyword, boolean showKeywordForRed, final boolean loadMore) {
        Map<String, Object> parmas = new HashMap<String, Object>();
        parmas.put("start", start);
        // The page size is fixed at ten. start is sent as given, so the caller advances it between
        // pages.
        parmas.put("count", 10);
        parmas.put("cat_id", cat_id);
        parmas.put("keyword", keyword);
        if (showKeywordForRed) {
            parmas.put("flag", 1);
        } else {
            parmas.put("flag", 0);
        }
        mModel.searchPosts(addCommonParams(parmas))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BbsHomeListResult>() {
                    @Override
                    public void accept(BbsHomeListResult result) throws Exception {
                        // Example: with loadMore true and posts null or empty, showNoMoreData is
                        // called. With loadMore false and an empty list, showPosts is still
                        // called, so the view handles an empty first page itself.
                        if ((result.getPosts() == null || result.getPosts().size() == 0) && loadMore) {
                            mRootView.showNoMoreData();
                            return;
                        }
                        mRootView.showPosts(result, loadMore);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mRootView.showError("错误");
                    }
                });
    }

    /**
     * Drops the injected references after the base teardown so the destroyed presenter no longer
     * keeps them reachable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
