/*
 * Sends three requests for JoinRebateInfoView: an apply-result lookup, a welfare change and a
 * prize selection. Each model call runs on the io scheduler, is observed on the main thread, and
 * its subscription is passed to addDisposable. In all three, a result code of 1001 ends with
 * onRequestComplete and no data callback. The lookup sends a query map with the common parameters,
 * while the two submissions wrap their map with buildPostBody. Lookup failures are only printed,
 * and submission failures become a toast.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.app.BuffApplication;
import com.dalsalor.compat_component.mvp.model.entity.RebatePrizeSelectParams;
import com.dalsalor.data_component.bean.ChangeWelfareCustomizedBean;

import app.mvp.contract.JoinRebateInfoContract;
import app.mvp.contract.JoinRebateInfoView;
import app.sdk.SdkHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class JoinRebateInfoPresenter extends BasePresenter<JoinRebateInfoContract, JoinRebateInfoView> {


    public JoinRebateInfoPresenter(JoinRebateInfoContract model, JoinRebateInfoView rootView) {
        super(model, rootView);
    }

    /**
     * 获取申请情况
     */
    public final void queryRebateInfo(int applyResultId, int classifygameId) {
        HashMap<String, Object> params = new HashMap<>();
        android.support.v4.media.a_2.q(applyResultId, params, "applyResultId", classifygameId, "classifygameId");
        // Common parameters are added after the request's own keys; the two POST methods below
        // skip this step.
        BasePresenter.addCommonParams(params);
        addDisposable(android.support.v4.media.a_2.o(2, 0, mModel.getPrizeRecord(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(joinRebateInfoResult -> {
                    // A 1001 reply stops here, so showJoinRebateInfo never sees it; any other
                    // code, success or not, reaches showJoinRebateInfo unchecked.
                    if (joinRebateInfoResult.getCode() == 1001) {
                        mRootView.onRequestComplete();
                        return;
                    }
                    mRootView.showJoinRebateInfo(joinRebateInfoResult);
                }, new PrintErrorConsumer()));
    }

    public final void changeWelfare(ChangeWelfareCustomizedBean bean){
        HashMap<String, Object> params = new HashMap<>();
        // The body holds only changeTitles, read from the bean at call time.
        params.put("changeTitles", bean.getChangeTitles());
        addDisposable(android.support.v4.media.a_2.o(2, 0, mModel.submitPrizeV2(buildPostBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(baseResult -> {
                    if (baseResult.getCode() == 1001) {
                        mRootView.onRequestComplete();
                        return;
                    }
                    // Any code other than 1001 is handed to onCancelResult, and a network failure
                    // is shown as a toast.
                    mRootView.onCancelResult(baseResult);

                }, throwable -> SdkHelper.showToast(0, "网络异常", BuffApplication.instance)));
    }
    //特惠返利选择奖品
    public final void selectPrizes(int type, int giftId, List<RebatePrizeSelectParams> params) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // The argument named type is what the server receives as applyResultId.
        paramsMap.put("applyResultId", type);
        paramsMap.put("welfareContentId", giftId);
        // The prize choices go in as one list value under choiceAwards, inside the body built by
        // buildPostBody.
        paramsMap.put("choiceAwards", params);
        addDisposable(android.support.v4.media.a_2.o(2, 0, mModel.selectPrizeV3(buildPostBody(paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(baseResult -> {
                    if (baseResult.getCode() == 1001) {
                        mRootView.onRequestComplete();
                        return;
                    }
                    // As in changeWelfare, success codes also arrive at onCancelResult, so the
                    // view has to tell outcomes apart by code.
                    mRootView.onCancelResult(baseResult);
                }, throwable -> SdkHelper.showToast(0, "网络异常", BuffApplication.instance)));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
