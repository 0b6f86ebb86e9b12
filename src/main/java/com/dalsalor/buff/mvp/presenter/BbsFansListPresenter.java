/*
 * Loads pages of a user's followers into the fans view, either for that user alone or with a
 * second user's id added. loadFansList and loadCompareFans build the same start, user_id and count
 * 20 query; the latter adds compare_id and calls getCompareFansList. Each runs on the io scheduler
 * and answers on the main thread. Both read a BbsMyAttentionEntity, route an empty refresh to
 * showEmpty and show one fixed message on any error. Only the compare path reports the end of the
 * data through showNoMore.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.mvp.contract.bbsfanslist.BbsFansListModel;
import com.dalsalor.buff.mvp.contract.bbsfanslist.BbsFansListView;
import com.dalsalor.buff.mvp.model.entity.Issue.BbsMyAttentionEntity;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public class BbsFansListPresenter extends BasePresenter<BbsFansListModel, BbsFansListView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public BbsFansListPresenter(BbsFansListModel model, BbsFansListView rootView) {
        super(model, rootView);
    }

    /**
     * isRefresh is forwarded to showFansList and decides whether an empty page shows the empty
     * state.
     */
    public void loadFansList(String pages, long customerID, final boolean isRefresh) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("start", pages);
        maps.put("user_id", customerID);
        maps.put("count", 20);
        mModel.getFansList(addCommonParams(maps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BbsMyAttentionEntity>() {
                    @Override
                    public void accept(BbsMyAttentionEntity result) throws Exception {
                        onSuccess(result);
                    }

                    void onSuccess(BbsMyAttentionEntity result) {
                        // Grouped as (non-empty) || !isRefresh, so a load-more with zero
                        // friendships still calls showFansList; only a refresh with no rows
                        // reaches showEmpty.
                        if (result.getFriendships() != null && result.getFriendships().size() != 0 || !isRefresh) {
                            mRootView.showFansList(result, isRefresh);
                        } else {
                            mRootView.showEmpty();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onError(throwable);
                    }

                    void onError(Throwable e) {
                        mRootView.showMessage("网络错误");
                    }
                });
    }


    /**
     * compareId is sent as compare_id; paging, count and the empty rule match loadFansList.
     */
    public void loadCompareFans(String pages, long userId, long compareId, final boolean isRefresh) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("start", pages);
        maps.put("user_id", userId);
        maps.put("compare_id", compareId);
        maps.put("count", 20);
        mModel.getCompareFansList(addCommonParams(maps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BbsMyAttentionEntity>() {
                    @Override
                    public void accept(BbsMyAttentionEntity result) throws Exception {
                        onSuccess(result);
                    }

                    void onSuccess(BbsMyAttentionEntity result) {
                        // Same grouping as loadFansList, so a load-more page with no rows still
                        // passes this test and then reaches the more check below.
                        if (result.getFriendships() != null && result.getFriendships().size() != 0 || !isRefresh) {
                            // On load-more, more == 0 passes the rows in that final page to the
                            // view and then calls showNoMore. On refresh
                            // the flag is ignored.
                            if (result.getMore() == 0 && !isRefresh) {
                                mRootView.showFansList(result, isRefresh);
                                mRootView.showNoMore();
                            } else {
                                mRootView.showFansList(result, isRefresh);
                            }
                        } else {
                            mRootView.showEmpty();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onError(throwable);
                    }

                    // A failure calls neither showNoMore nor showEmpty, only the fixed message.
                    void onError(Throwable e) {
                        mRootView.showMessage("网络错误");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, and only then are the four references cleared.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
