/*
 * Drives a rebate participation detail screen. It loads the detail and the follow status, checks
 * recharges, re-queries orders, submits chosen prizes and gift codes, and follows or unfollows a
 * game. Each request method builds a parameter map, wraps it with addCommonParams or buildPostBody
 * and routes the reply to the view, and every Rx-based method sends code 1001 to onNeedLogin. Only
 * loadJoinRebateInfo registers its subscription in disposables, which onDestroy clears before the
 * base teardown. submitGiftCodes instead hands the model a BaseDataModelObserver callback.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.contract.JoinRebateInfoContract;
import com.dalsalor.buff.app.contract.JoinRebateInfoView;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.JoinRebateInfoResult;
import com.dalsalor.common.utils.AppParamsUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.jetbrains.annotations.NotNull;

/**
 * 参与返利详情
 */
public class JoinRebateInfoPresenter extends BasePresenter<JoinRebateInfoContract, JoinRebateInfoView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Holds only the loadJoinRebateInfo subscription. clear() in onDestroy disposes it and leaves
     * the container usable, so a detail reply that arrives afterwards is dropped instead of
     * reaching the view. The other requests are not added here.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public JoinRebateInfoPresenter(JoinRebateInfoContract model, JoinRebateInfoView rootView) {
        super(model, rootView);
    }

    /**
     * Loads the detail for one application result and game. Any code except 1001 goes to
     * showJoinRebateInfo, so the view must check for success itself; network failures are only
     * printed.
     */
    public void loadJoinRebateInfo(int applyResultId, int classifyGameId) {
        Map<String, Object> params = new HashMap<>();
        params.put("applyResultId", applyResultId);
        params.put("classifygameId", classifyGameId);

        // Because of disposables.add, onDestroy can cancel this request. Calling the method again
        // adds a second subscription rather than replacing the first.
        disposables.add(model.getJoinRebateInfo(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<JoinRebateInfoResult>() {

                    @Override
                    public void accept(final JoinRebateInfoResult joinRebateInfoResult) throws Exception {
                        if (joinRebateInfoResult.getCode() == 1001) {
                            rootView.onNeedLogin();
                        } else {
                            rootView.showJoinRebateInfo(joinRebateInfoResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }


    /**
     * 检查充值
     */
    public void checkRecharge2(int applyResultId) {
        // Sends only applyResultId. Any code other than 1001 reaches onCheckRechargeResult, and
        // failures end in an empty consumer, so the view gets no callback on a network error.
        Map<String, Object> pramas = new HashMap<>();
        pramas.put("applyResultId", applyResultId);

        model.checkRecharge(addCommonParams(pramas))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {

                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                        if (baseResult.getCode() == 1001) {
                            rootView.onNeedLogin();
                        } else {
                            rootView.onCheckRechargeResult(baseResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }


    /**
     * 查询关注状态
     */
    public void loadAttentionStatus(int classifyGameId) {
        // Uses the same request and routing as the follow-status query in InfoTopicPresenter: 1001
        // goes to onNeedLogin, every other code to showAttentionStatus, and failures produce no
        // callback.
        Map<String, Object> pramas = new HashMap<>();
        pramas.put("classifygameId", classifyGameId);
        model.getAttentionStatus(addCommonParams(pramas))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseIntResult>() {

                    @Override
                    public void accept(BaseIntResult baseTResult) throws Exception {
                        if (baseTResult.getCode() == 1001) {
                            rootView.onNeedLogin();
                        } else {
                            rootView.showAttentionStatus(baseTResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Disposing first cancels a pending detail load before the base class teardown runs, so
        // its callback cannot fire during or after it.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * 提交玩家选择的奖励
     */
    public void selectPrize2(List<String> giftIds, int activityId, int welfareId, int passtime, int isFirstApply) {

        // The server keys differ from the parameter names: activityId is sent as applyResultId,
        // welfareId as welfareContentId, passtime as connectActivityId and isFirstApply as
        // activityType. giftIds goes as the receiveAward list, and appUserId is added with no
        // login check.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("receiveAward", giftIds);
        params.put("applyResultId", activityId);
        params.put("welfareContentId", welfareId);
        params.put("connectActivityId", passtime);
        params.put("activityType", isFirstApply);
        params.put("appUserId", AppParamsUtils.getAppUserId());

        // The body comes from buildPostBody, as in submitGiftCodes. Each of the up to two retries
        // re-subscribes and sends the same body again.
        model.selectPrize(buildPostBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {

                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                        if (baseResult.getCode() == 1001) {
                            rootView.onNeedLogin();
                        } else {
                            rootView.onSelectPrizeResult(baseResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }


    /**
     * 重新查询
     */
    public void checkAgain2(String orderId) {
        // Re-queries one order by orderId. 1001 goes to onNeedLogin and every other code to
        // onCheckAgainResult.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        model.checkAgain(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) throws Exception {

                        if (baseResult.getCode() == 1001) {
                            rootView.onNeedLogin();
                        } else {
                            rootView.onCheckAgainResult(baseResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }


    public void attentionGame2(int classifyGameId, int platformId, int pfGameId) {
        // Following a game sends platformId and pfgameId along with classifygameId, while
        // cancelAttention3 sends only classifygameId.
        Map<String, Object> params = new HashMap<>();
        params.put("classifygameId", classifyGameId);
        params.put("platformId", platformId);
        params.put("pfgameId", pfGameId);


        model.attentionGame(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {

                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                        if (baseResult.getCode() == 1001) {
                            rootView.onNeedLogin();
                        } else {
                            rootView.onAttentionGameResult(baseResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }


    //取消关注
    public void cancelAttention3(int classifyGameId) {
        // Only classifygameId is needed to unfollow. 1001 goes to onNeedLogin, other codes go to
        // onCancelAttentionResult, and failures get no callback.
        Map<String, Object> params = new HashMap<>();
        params.put("classifygameId", classifyGameId);

        model.cancelAttention(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {

                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                        if (baseResult.getCode() == 1001) {
                            rootView.onNeedLogin();
                        } else {
                            rootView.onCancelAttentionResult(baseResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }


    /**
     * 提交礼包码到服务器
     */
    public void submitGiftCodes(int applyResultId, List<JoinRebateInfoResult.DataBean.SendMsgDataBean.GiftCodeDataBean> giftCodeDataBeans) {

        // Copies each gift code's receiveId into a plain int array in list order; for example,
        // receive ids 4 and 9 give [4, 9]. An empty list yields an empty array that is still sent,
        // and a null list throws at size().
        int[] receiveList = new int[giftCodeDataBeans.size()];
        for (int i = 0; i < giftCodeDataBeans.size(); i++) {
            receiveList[i] = giftCodeDataBeans.get(i).getReceiveId();
        }

        Map<String, Object> params = new HashMap<>();
        params.put("applyResultId", applyResultId);
        params.put("receiveList", receiveList);

        // The request is skipped entirely unless both are set, because the observer is built with
        // rootView.getContext().
        if (model != null && rootView != null) {
            model.submitReceiveList(buildPostBody(params), new BaseDataModelObserver<BaseDataModel<Object>>(rootView.getContext()) {

                // Both callbacks are empty, so neither success nor an error code reaches the view.
                @Override
                public void onSuccess(@NotNull BaseDataModel<Object> objectBaseDataModel) {

                }

                @Override
                public void onError(int code, @NotNull String errorMsg) {

                }
            });
        }
    }
}
