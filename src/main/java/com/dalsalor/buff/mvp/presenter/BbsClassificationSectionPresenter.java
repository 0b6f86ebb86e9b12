/*
 * Loads the first 20 posts of a category and passes on only the flagged posts picked from them to
 * a section view. loadCategoryPosts always requests start 0, calls the model on the io scheduler
 * and handles the reply on the main thread. There, onSuccess picks posts into resultPosts by their
 * notice and weight flags and marks one of them with setIsSelectionEnd(1). The view then gets
 * showSectionPosts or showEmpty, or showLoadFailed on failure.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.mvp.contract.bbsclassificationsection.BbsClassificationSectionModel;
import com.dalsalor.buff.mvp.contract.bbsclassificationsection.BbsClassificationSectionView;
import com.dalsalor.buff.mvp.model.entity.Issue.IssueItem;
import com.dalsalor.buff.mvp.model.entity.IssueListResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public class BbsClassificationSectionPresenter extends BasePresenter<BbsClassificationSectionModel, BbsClassificationSectionView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public BbsClassificationSectionPresenter(BbsClassificationSectionModel model, BbsClassificationSectionView rootView) {
        super(model, rootView);
    }

    public void loadCategoryPosts(long categoryID) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("start", 0);
        maps.put("cat_id", categoryID);
        maps.put("count", 20);
        // Holds the posts handed to the view; it is final so the anonymous consumer can fill it,
        // and each call starts with a fresh empty list.
        final List<IssueItem> resultPosts = new ArrayList<>();
        mModel.getCategoryPosts(addCommonParams(maps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<IssueListResult>() {
                    @Override
                    public void accept(IssueListResult result) throws Exception {
                        onSuccess(result);
                    }

                    public void onSuccess(IssueListResult result) throws Exception {


                        if (result != null && result.getPosts() != null && result.getPosts().size() > 0) {
                            // A reply of a single post with notice or weight 1 marks that post as
                            // the end of the selection and passes on only it.
                            if (result.getPosts().size() == 1 && (result.getPosts().get(0).getNotice() == 1 || result.getPosts().get(0).getWeight() == 1)) {
                                result.getPosts().get(0).setIsSelectionEnd(1);
                                resultPosts.add(result.getPosts().get(0));
                            } else if (result.getPosts().get(result.getPosts().size() - 1).getNotice() == 1 || result.getPosts().get(result.getPosts().size() - 1).getWeight() == 1) {
                                result.getPosts().get(result.getPosts().size() - 1).setIsSelectionEnd(1);
                                resultPosts.addAll(result.getPosts());
                            }

                            // Runs only when neither branch above added anything, and it rechecks
                            // resultPosts.isEmpty() on every pass, so it stops after its first add
                            // and takes at most posts[0]. It also stops at a post whose flags are
                            // both 0 and never reaches the last index. Example: flags [notice,
                            // plain, plain] give [posts[0]] marked as end; [notice, weighted,
                            // plain] give [posts[0]] unmarked; [plain, notice, plain] give an
                            // empty list.
                            for (int i = 0; resultPosts.isEmpty() && i < result.getPosts().size() - 1 && (result.getPosts().get(i).getNotice() != 0 || result.getPosts().get(i).getWeight() != 0); i++) {
                                if (result.getPosts().get(i).getNotice() == 1 || result.getPosts().get(i).getWeight() == 1) {
                                    if (result.getPosts().get(i + 1).getNotice() == 0 && result.getPosts().get(i + 1).getWeight() == 0) {
                                        result.getPosts().get(i).setIsSelectionEnd(1);
                                    }
                                }
                                resultPosts.add(result.getPosts().get(i));
                            }


                        }

                        // Tests the server list, not resultPosts, so a non-empty reply whose head
                        // post is plain still calls showSectionPosts with an empty list.
                        if (result.getPosts() != null && result.getPosts().size() != 0) {
                            mRootView.showSectionPosts(resultPosts);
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
