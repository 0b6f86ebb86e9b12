/*
 * Loads one page of a forum section's post list and hands it to the view. loadPosts builds a
 * request map with start, cat_id and a fixed count of 10, adds the shared parameters, runs the
 * model call on the IO scheduler and delivers the result on the main thread. Before display it
 * flags the last post in the leading run of notice or weighted posts with isSelectionEnd. It then
 * either shows the list or reports that there is no more data, depending on whether the page is
 * empty and on isLoadMore. Errors become showLoadError while a view is still attached.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.mvp.contract.BbsSectionContract;
import com.dalsalor.buff.mvp.model.entity.IssueListResult;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public class BbsSectionPresenter extends BasePresenter<BbsSectionContract.BbsSectionModelContract, BbsSectionContract.View2> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public BbsSectionPresenter(BbsSectionContract.BbsSectionModelContract model, BbsSectionContract.View2 rootView) {
        super(model, rootView);
    }

        // 加载帖子的方法
        public void loadPosts(String start,long catId,final boolean isLoadMore) {
            // 构造请求参数
            Map<String,Object> map=new HashMap<>();
            map.put("start", start);
            map.put("cat_id", catId);
            // start is forwarded unchanged, and the page size is fixed at 10 posts per request.
            map.put("count", 10);
            addCommonParams(map);
            // 发起网络请求
            model.getIssueList(addCommonParams(map))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<IssueListResult>() {
                        @Override
                        public void accept(IssueListResult result) throws Exception {
                            onPostsLoaded(result);
                        }

                        public void onPostsLoaded(IssueListResult result) throws Exception {
                        if (result != null && result.getPosts() != null && result.getPosts().size() > 0) {  // 标记公告或加权帖子中的最后一条
                        int i = 0;
                        // The loop walks the leading posts while notice or weight is nonzero. It
                        // stops one short of the end so get(i + 1) stays in range. A post is
                        // marked only when one of its flags equals 1 and the next post has both
                        // flags at 0. Example with (notice, weight) pairs (1,0),(0,1),(0,0): index
                        // 0 is skipped because its neighbour is still flagged, index 1 is marked,
                        // and the walk stops at index 2. If every post is flagged, none is marked,
                        // because the last one is never examined.
                        while (i < result.getPosts().size() - 1 && (result.getPosts().get(i).getNotice() != 0 || result.getPosts().get(i).getWeight() != 0)) {
                            if ((result.getPosts().get(i).getNotice() == 1 || result.getPosts().get(i).getWeight() == 1)
                                    && (result.getPosts().get(i + 1).getNotice() == 0 && result.getPosts().get(i + 1).getWeight() == 0)) {
                                // 对数据进行处理
                                result.getPosts().get(i).setIsSelectionEnd(1);
                            }
                            i++;
                        }
                    }

                            // 如果帖子列表不为空，或者不是加载更多，就更新UI
                            if (result.getPosts() != null&& result.getPosts().size() != 0 || !isLoadMore) {
                                // && binds tighter than ||, so the list is shown when it has posts
                                // or when this is not a load-more. An empty first page still
                                // reaches showIssueList, while an empty load-more page goes to
                                // showNoMoreData.
                                rootView.showIssueList(result,isLoadMore);
                            } else {
                                // 否则，提示没有更多数据
                                rootView.showNoMoreData();
                            }
                        }
                    },new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            onPostsError(throwable);
                        }

                        public void onPostsError(Throwable throwable) throws Exception {
                            // 如果发生错误，就显示加载失败的UI
                            if (rootView != null) {
                                // This chain has no retryWhen, so the first failure lands here.
                                rootView.showLoadError();
                            }
                        }
                    });

        }


    @Override
    public void onDestroy() {
        // Base teardown runs first, and then the four references below are dropped so the
        // presenter holds none of them after destruction.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
