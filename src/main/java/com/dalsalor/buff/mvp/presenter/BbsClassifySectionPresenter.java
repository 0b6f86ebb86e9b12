/*
 * Loads a page of posts for a category and tag, strips flagged posts from the head of the page,
 * and hands the rest to the view. loadClassifiedPosts sends start, cat_id, tag_id, sort_by and a
 * fixed count of 10 with the common parameters. It runs the request on the io scheduler and
 * handles the reply on the main thread. onSuccess edits result.getPosts() in place before choosing
 * between showPosts and showEmpty; errors go to showLoadFailed.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.mvp.contract.bbsclassifysection.BbsClassifySectionModel;
import com.dalsalor.buff.mvp.contract.bbsclassifysection.BbsClassifySectionView;
import com.dalsalor.buff.mvp.model.entity.IssueListResult;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public class BbsClassifySectionPresenter extends BasePresenter<BbsClassifySectionModel, BbsClassifySectionView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public BbsClassifySectionPresenter(BbsClassifySectionModel model, BbsClassifySectionView rootView) {
        super(model, rootView);
    }

    public void loadClassifiedPosts(String pages, long cateGoryID, long tagID, int sortBy, final boolean isRefresh) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("start", pages);
        maps.put("cat_id", cateGoryID);
        maps.put("tag_id", tagID);
        maps.put("count", 10);
        maps.put("sort_by", sortBy);
        mModel.getClassifiedPosts(addCommonParams(maps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<IssueListResult>() {
                    @Override
                    public void accept(IssueListResult result) throws Exception {
                        onSuccess(result);
                    }

                    public void onSuccess(IssueListResult result) throws Exception {
                        // 去掉列表开头的公告和加权帖子
                        if (result != null && result.getPosts() != null && result.getPosts().size() > 0) {
                            // A reply of one post with notice or weight 1 is turned into an empty
                            // list.
                            if (result.getPosts().size() == 1 && (result.getPosts().get(0).getNotice() == 1 || result.getPosts().get(0).getWeight() == 1)) {
                                result.getPosts().remove(0);
                            } else if (result.getPosts().get(result.getPosts().size() - 1).getNotice() == 1 || result.getPosts().get(result.getPosts().size() - 1).getWeight() == 1) {
                                result.getPosts().get(result.getPosts().size() - 1).setIsSelectionEnd(1);
                                result.getPosts().clear();
                            } else {
                                // Drops head posts while either flag is non-zero and more than one
                                // post remains; the size guard keeps at least one post. Example:
                                // [notice, weighted, plain, plain] becomes [plain, plain].
                                while (result.getPosts().size() - 1 > 0 && (result.getPosts().get(0).getNotice() != 0 || result.getPosts().get(0).getWeight() != 0)) {
                                    result.getPosts().remove(0);
                                }
                            }
                        }
                        // Grouped as (non-empty) || !isRefresh, so an emptied list still goes to
                        // showPosts on load-more, while a refresh shows the empty state instead.
                        if (result.getPosts() != null && result.getPosts().size() != 0 || !isRefresh) {
                            mRootView.showPosts(result, isRefresh);
                        } else {
                            mRootView.showEmpty();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onError(throwable);
                    }

                    public void onError(Throwable e) throws Exception {
                        // Skips the failure callback if mRootView is null when the error arrives.
                        if (mRootView != null) {
                            mRootView.showLoadFailed();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
