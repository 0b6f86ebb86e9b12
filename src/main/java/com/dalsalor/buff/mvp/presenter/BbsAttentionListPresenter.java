/*
 * Loads one page of the accounts a user follows and hands it to the list view. loadAttentionList
 * builds the query from the page start, the user id and a fixed count of 20, then adds the common
 * parameters. It runs the model call on the io scheduler and delivers the result or error on the
 * Android main thread. On success it chooses between showAttentionList and showEmpty; any error
 * shows one fixed message. onDestroy runs the base teardown before clearing the four held
 * references.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.mvp.contract.bbsattentionlist.BbsAttentionListModel;
import com.dalsalor.buff.mvp.contract.bbsattentionlist.BbsAttentionListView;
import com.dalsalor.buff.mvp.model.entity.Issue.BbsMyAttentionEntity;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public class BbsAttentionListPresenter extends BasePresenter<BbsAttentionListModel, BbsAttentionListView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public BbsAttentionListPresenter(BbsAttentionListModel model, BbsAttentionListView rootView) {
        super(model, rootView);
    }

    /**
     * isRefresh is final so the anonymous consumers can read it; it is forwarded to
     * showAttentionList and decides whether an empty reply shows the empty state.
     */
    public void loadAttentionList(String pages, long customerID, final boolean isRefresh) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("start", pages);
        maps.put("user_id", customerID);
        maps.put("count", 20);
        mModel.getAttentionList(addCommonParams(maps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BbsMyAttentionEntity>() {
                    @Override
                    public void accept(BbsMyAttentionEntity data) throws Exception {
                        onSuccess(data);
                    }

                    public void onSuccess(BbsMyAttentionEntity data) throws Exception {
                        // Grouped as (non-empty friendships) || !isRefresh, so a load-more always
                        // reaches showAttentionList, even with zero rows, and showEmpty fires only
                        // on a refresh that returns nothing. Example: isRefresh false with an
                        // empty list still calls showAttentionList(data, false).
                        if (data.getFriendships() != null && data.getFriendships().size() != 0 || !isRefresh) {
                            mRootView.showAttentionList(data, isRefresh);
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
