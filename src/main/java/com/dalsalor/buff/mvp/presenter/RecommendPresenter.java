/*
 * Each method builds a parameter map and passes it through addCommonParams. It then asks the model
 * for one piece of the home screen on an IO thread and calls back the view on the main thread,
 * after up to two immediate retries. Methods keyed on a block id send it as templateId and pass
 * the same id back to the view, so each answer carries the block it was asked for. Only block-list
 * and card-list failures reach the view, through onRecommendListError; the other six requests just
 * log their failures. No result code is checked here, so every answer reaches the view unfiltered.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.buff.app.contract.RecommendService;
import com.dalsalor.buff.mvp.contract.RecommendContract;
import com.dalsalor.buff.mvp.model.entity.RecomBannerResult;
import com.dalsalor.buff.mvp.model.entity.RecomIconResult;
import com.dalsalor.buff.mvp.model.entity.RecomNewResult;
import com.dalsalor.buff.mvp.model.entity.RecomTopicResult;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.compat_component.mvp.model.entity.BlockDefaultResult;
import com.dalsalor.compat_component.mvp.model.entity.BlockListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter of the older home screen (RecommendFragment): the block tabs, the default block and,
 * per block id, the banner, icon, topic, new-games and card-list sections, and the rebate account
 * a download asks for.
 */
public class RecommendPresenter extends BasePresenter<RecommendService, RecommendContract.RecommendView> {

    public RecommendPresenter(RecommendService model, RecommendContract.RecommendView rootView) {
        super(model, rootView);
    }

    /**
     * A failed block list shows the error area, as a failed list does; tapping it asks again.
     */
    public void getBlockList() {
        // Sends no parameters of its own; only what addCommonParams adds goes to the server.
        Map<String, Object> params = new HashMap<>();
        model.getBlockList(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BlockListResult>() {
                    @Override
                    public void accept(BlockListResult result) throws Exception {
                        // Handed to the view as is, whatever code the server returned.
                        rootView.onBlockListLoaded(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (rootView != null) {
                            // The block list shares the card list's error callback and text, so
                            // the view cannot tell from this call which of the two requests
                            // failed.
                            rootView.onRecommendListError("网络异常");
                        }
                    }
                });
    }

    /**
     * A failure here is only logged, so the view gets no answer at all and must not wait on one.
     */
    public void getDefaultBlock() {
        Map<String, Object> params = new HashMap<>();
        model.getDefaultBlock(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BlockDefaultResult>() {
                    @Override
                    public void accept(BlockDefaultResult result) throws Exception {
                        rootView.onDefaultBlockLoaded(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("RecommendPresenter", throwable.getMessage());
                    }
                });
    }

    /**
     * blockId is sent under the key templateId, the same key the icon, topic, new-games and
     * card-list requests use.
     */
    public void getRecomBanner(int blockId) {
        Map<String, Object> params = new HashMap<>();
        params.put("templateId", blockId);
        model.getRecomBanner(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<RecomBannerResult>() {
                    @Override
                    public void accept(RecomBannerResult result) throws Exception {
                        // blockId is captured from the call, so answers for several blocks loading
                        // at once stay matched to their own block.
                        rootView.onBannerLoaded(result, blockId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("RecommendPresenter", throwable.getMessage());
                    }
                });
    }

    /**
     * Same shape as getRecomBanner, for the icon section: templateId in, blockId back, failures
     * only logged.
     */
    public void getRecomIcon(int blockId) {
        Map<String, Object> params = new HashMap<>();
        params.put("templateId", blockId);
        model.getRecomIcon(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<RecomIconResult>() {
                    @Override
                    public void accept(RecomIconResult result) throws Exception {
                        rootView.onIconLoaded(result, blockId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("RecommendPresenter", throwable.getMessage());
                    }
                });
    }

    /**
     * Same shape as getRecomBanner, for the topic section; a failure leaves the view without a
     * callback.
     */
    public void getRecomTopic(int blockId) {
        Map<String, Object> params = new HashMap<>();
        params.put("templateId", blockId);
        model.getRecomTopic(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<RecomTopicResult>() {
                    @Override
                    public void accept(RecomTopicResult result) throws Exception {
                        rootView.onTopicLoaded(result, blockId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("RecommendPresenter", throwable.getMessage());
                    }
                });
    }

    /**
     * Same shape as getRecomBanner, for the new-games section; a failure leaves the view without a
     * callback.
     */
    public void getRecomNew(int blockId) {
        Map<String, Object> params = new HashMap<>();
        params.put("templateId", blockId);
        model.getRecomNew(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<RecomNewResult>() {
                    @Override
                    public void accept(RecomNewResult result) throws Exception {
                        rootView.onNewLoaded(result, blockId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("RecommendPresenter", throwable.getMessage());
                    }
                });
    }

    /**
     * Page 1 replaces the list, a later page is appended to it.
     */
    public void getRecommendList(int page, int blockId) {
        // pageSize is fixed at 6, so the caller only chooses the page number and the block.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        params.put("pageSize", 6);
        params.put("templateId", blockId);
        model.getRecommendList(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<RecommendListResult>() {
                    @Override
                    public void accept(RecommendListResult result) throws Exception {
                        // Any page of 1 or less, 0 included, goes to onRecommendListLoaded; for
                        // example page 2 goes to onMoreRecommendListLoaded and page 1 to
                        // onRecommendListLoaded.
                        if (page > 1) {
                            rootView.onMoreRecommendListLoaded(result, blockId);
                        } else {
                            rootView.onRecommendListLoaded(result, blockId);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (rootView != null) {
                            // The fixed network-error text is shown rather than the throwable's
                            // message, and only after the retries are used up.
                            rootView.onRecommendListError("网络异常");
                        }
                    }
                });
    }

    /**
     * pfgameId is returned with the result so the view can match the account to the game that
     * asked for it; platformId is only sent.
     */
    public void getRebateAccount(int pfgameId, int platformId) {
        Map<String, Object> params = new HashMap<>();
        params.put("pfgameId", pfgameId);
        params.put("platformId", platformId);
        model.getRebateAccount(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<GetRebateAccountResult>() {
                    @Override
                    public void accept(GetRebateAccountResult result) throws Exception {
                        rootView.onRebateAccountLoaded(result, pfgameId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failure is only logged, so the view receives no callback for this
                        // request.
                        LogUtils.e("RecommendPresenter", throwable.getMessage());
                    }
                });
    }
}
