/*
 * Loads a paged sort list from the model and hands each page to the view, using the page number to
 * decide between replacing and appending. The request runs on the io scheduler, is retried on
 * error, and its result arrives on the main thread.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.buff.mvp.contract.SortContract;
import com.dalsalor.compat_component.mvp.model.entity.SortXjhuiListResult;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SortPresenter extends BasePresenter<SortContract.Model, SortContract.View> {


    public SortPresenter(SortContract.Model model, SortContract.View rootView) {
        super(model, rootView);
    }

    /**
     * pageNo is final because the success callback reads it to choose which view method to call.
     */
    public void loadSortList(final int pageNo, int pageSize) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("pageNo", pageNo);
        maps.put("pageSize", pageSize);
        // An error is retried up to 2 more times with no delay before the error consumer runs.
        mModel.getSortXjhuiList(addCommonParams(maps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<SortXjhuiListResult>() {
                    @Override
                    public void accept(SortXjhuiListResult homeRecommendResult) throws Exception {
                        // 首页之后的数据追加，首页数据直接展示
                        if (pageNo > 1) {
                            // Only pages above 1 call showMoreSortList. For example, pageNo 2 goes
                            // here, while pageNo 1 or 0 goes to showSortList.
                            mRootView.showMoreSortList(homeRecommendResult);
                        }else {
                            mRootView.showSortList(homeRecommendResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The "网络异常" text is shown only while mRootView is non-null.
                        if (mRootView!=null)
                            mRootView.showMessage("网络异常");
                    }
                });
    }
}
