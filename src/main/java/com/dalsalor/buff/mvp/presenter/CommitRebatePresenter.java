/*
 * Drives a rebate application: it validates an account, checks price, earlier applications and
 * open-server time, uploads images, posts the application and keeps a list of saved welfare
 * records. Each method builds a parameter map and encodes it: addCommonParams for most calls,
 * buildPostBody for the submission, buildMultipartBody for images and
 * RequestParamUtils.buildRequestBody for record edits. Each call then runs on the io scheduler,
 * delivers on the main thread and is registered with addDisposable. Most handlers treat code 0 as
 * success and 1001 as a demand to log in, and show any other server message. No method reads state
 * set by another; every result goes straight to the view.
 */
package com.dalsalor.buff.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;

import com.dalsalor.buff.base.contract.CommitRebateContract;
import com.dalsalor.buff.base.contract.CommitRebateView;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CheckApplyInfoResult;
import com.dalsalor.buff.mvp.model.entity.CheckOpenServerTimeResult;
import com.dalsalor.buff.mvp.model.entity.CheckPriceResult;
import com.dalsalor.compat_component.mvp.model.entity.CommitRebateResult;
import com.dalsalor.buff.mvp.model.entity.RebateInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.compat_component.mvp.model.entity.WelfareAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.WelfareRecordBean;
import com.dalsalor.buff.utils.RequestParamUtils;
import com.dalsalor.common.db.entity.CommitRebate;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.TimeUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class CommitRebatePresenter extends BasePresenter<CommitRebateContract, CommitRebateView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public CommitRebatePresenter(CommitRebateContract model, CommitRebateView rootView) {
        super(model,rootView);
    }

    /**
     * The response is routed four ways. Code 0 with data calls onAccountValidated. Code 0 without
     * data, and any code other than 0 or 1001, call showValidateError with the server message.
     * Code 1001 calls onLoginRequired. A transport error shows its own message through
     * showValidateError while rootView is set.
     */
    public void validateAccount(String account) {
        Map<String,Object> params = new HashMap<>();
        params.put("account",account);
        // RetryWithDelay(2,0) resubscribes up to two more times with no pause, each time sending
        // the same parameters.
        addDisposable(model.validate(addCommonParams(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<WelfareAccountResult>() {
                    @Override
                    public void accept(WelfareAccountResult welfareAccountResult) throws Exception {
                        if (welfareAccountResult.getCode() == 0){
                            if (welfareAccountResult.getData() != null){
                                rootView.onAccountValidated(welfareAccountResult.getData());
                            }else {
                                rootView.showValidateError(welfareAccountResult.getMessage());
                            }
                        }else {
                            if (welfareAccountResult.getCode() == 1001){
                                rootView.onLoginRequired();
                            }else {
                                rootView.showValidateError(welfareAccountResult.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (rootView != null) {
                            rootView.showValidateError(throwable.getMessage());
                        }
                    }
                }));
    }

    /**
     * Reports a welfare count for this account and ignores the outcome. A reply with any code is
     * discarded, and a transport error is only logged under the getRebateInfo tag, so the view
     * never hears about this call.
     */
    public void countWelfare(int welfareId, String account) {
        Map<String,Object> params = new HashMap<>();
        params.put("welfareId",welfareId);
        params.put("fanUserName",account);
        addDisposable(model.yxfWelfareCount(addCommonParams(params)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0)).subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.d("getRebateInfo", throwable.getMessage());
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the application from the form values and posts it as a body through buildPostBody,
     * not as common query parameters. appUserId is taken from AppParamsUtils rather than from an
     * argument, and platformId is always 6.
     */
    public void submitRebate(final String welfareId, String classifyGameId, int activityType, String phoneAccount, String account, String roleName, String server,
                             String joinActivity ,int isApplyAgain, String playerRemark, boolean appUser, int imageUid, String openserverTime) {
        Map<String,Object> params = new HashMap<>();
        params.put("welfareId",welfareId);
        params.put("classifygameId",classifyGameId);
        params.put("activityType",activityType);
        params.put("phoneAccount",phoneAccount);
        params.put("account",account);
        params.put("roleName",roleName);
        params.put("appUserId", AppParamsUtils.getAppUserId());
        params.put("server",server);
        params.put("platformId",6);
        params.put("playerRemark",playerRemark);
        params.put("joinActivity", joinActivity);
        params.put("isApplyAgain", isApplyAgain);
        // openserverTime is optional. When it is given, string2Millis3 turns it into milliseconds
        // and the division sends seconds as a string, so a value that parses to 86,400,000 ms is
        // sent as "86400".
        if (!StringUtil.isEmpty(openserverTime)) {
            params.put("openserverTime", TimeUtils.string2Millis3(openserverTime)/1000+"");
        }
        // An imageUid of 0 means no image, so imageId is left out entirely instead of being sent
        // as 0.
        if (imageUid != 0){
            params.put("imageId",imageUid);
        }
        // applySrc is 4 when appUser is true and 2 otherwise.
        if (appUser) {
            params.put("applySrc", 4);
        } else {
            params.put("applySrc", 2);
        }

        // The application is posted once. A failed attempt is not resent, as the server may
        // already have stored it.
        addDisposable(model.submitWelfare(buildPostBody(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(0,0))
                .subscribe(new Consumer<CommitRebateResult>() {
                               @Override
                               public void accept(CommitRebateResult result) throws Exception {
                                   // Code 0 passes the full result to onSubmitResult, 1001 asks
                                   // for login, and any other code shows the server message.
                                   if (result.getCode() == 0) {
                                       rootView.onSubmitResult(result);
                                   } else if (result.getCode() == 1001){
                                       rootView.onLoginRequired();
                                   } else{
                                       rootView.showError(result.getMessage());
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Transport failures print the stack trace and are shown to
                                // the view as an error.
                                throwable.printStackTrace();
                                rootView.showError(throwable.getMessage());
                            }
                        }));
    }

    /**
     * Asks the server to check the price for the application. joinTime is sent only when it is not
     * null. openserverTime is sent only when it is non-empty, and then as seconds, as in
     * submitRebate. appUserId again comes from AppParamsUtils. Code 0 goes to onCheckPriceResult,
     * 1001 to onLoginRequired and anything else to showError.
     */
    public void checkPrice2(int activityType, String account, String joinTime, int welfareId, String openserverTime) {
        Map<String,Object> params = new HashMap<>();
        params.put("activityType",activityType);
        params.put("account",account);
        if (joinTime != null){
            params.put("joinTime",joinTime);
        }
        params.put("welfareId",welfareId);
        params.put("appUserId",AppParamsUtils.getAppUserId());
        if (!StringUtil.isEmpty(openserverTime)) {
            params.put("openserverTime",TimeUtils.string2Millis3(openserverTime) / 1000 + "");
        }
        addDisposable(model.checkPrice(addCommonParams(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<CheckPriceResult>() {
                               @Override
                               public void accept(CheckPriceResult result) throws Exception {
                                   if (result.getCode() == 0) {
                                       rootView.onCheckPriceResult(result);
                                   } else if (result.getCode() == 1001){
                                       rootView.onLoginRequired();
                                   } else{
                                       rootView.showError(result.getMessage());
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                rootView.showError(throwable.getMessage());
                            }
                        }));
    }

    /**
     * Checks an earlier application for this account and welfare. joinActivity and openserverTime
     * are each left out when empty. The 1001 test comes first here, but a code cannot be both 0
     * and 1001, so the order does not change the outcome. Other codes show the server message, and
     * transport errors show the exception message.
     */
    public void checkApplyInfo2(final int welfareId, String account, final String joinActivity, final String openserverTime){
        Map<String,Object> params = new HashMap<>();
        params.put("account",account);
        params.put("welfareId",welfareId);
        if (!StringUtil.isEmpty(joinActivity)){
            params.put("joinActivity",joinActivity);
        }
        if (!StringUtil.isEmpty(openserverTime)) {
            params.put("openserverTime",TimeUtils.string2Millis3(openserverTime) / 1000 + "");
        }
        addDisposable(model.checkApplyInfo(addCommonParams(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<CheckApplyInfoResult>() {
                               @Override
                               public void accept(CheckApplyInfoResult result) throws Exception {
                                   if (result.getCode() == 1001) {
                                       rootView.onLoginRequired();
                                   }else if (result.getCode() == 0) {
                                       rootView.onCheckApplyInfoResult(result);
                                   } else{
                                       rootView.showError(result.getMessage());
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                rootView.showError(throwable.getMessage());
                            }
                        }));
    }

    /**
     * Fetches rebate details for a welfare id, sending only welfareId. Only 1001 is singled out:
     * every other code, failures included, goes to onRebateInfoResult, so the view must inspect
     * the code. Transport errors are only logged.
     */
    public void getRebateInfo(int platFormId, int welfareId){
        Map<String,Object> params = new HashMap<>();
        params.put("welfareId",welfareId);
        addDisposable(model.getRebateInfo(addCommonParams(params)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0)).subscribe(new Consumer<RebateInfoResult>() {
                    @Override
                    public void accept(RebateInfoResult rebateInfoResult) throws Exception {
                        if (rebateInfoResult.getCode() == 1001){
                            rootView.onLoginRequired();
                        }else {
                            rootView.onRebateInfoResult(rebateInfoResult);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.d("getRebateInfo", throwable.getMessage());
                    }
                }));
    }

    /**
     * The image paths go to buildMultipartBody with 4. A nonzero code shows the server message,
     * and transport failures are logged and shown as an error.
     */
    public void uploadImages(List<String> images) {
        // Up to two immediate retries mean the same files can be uploaded three times.
        addDisposable(model.uploadImages(buildMultipartBody(images,4)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<UploadResult>() {
                    @Override
                    public void accept(UploadResult uploadResult) throws Exception {
                        if (uploadResult.getCode() == 0){
                            rootView.onUploadResult(uploadResult);
                        }else {
                            rootView.showError(uploadResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("updataImg", throwable.getMessage());
                        rootView.showError(throwable.getMessage());
                    }
                }));
    }

    public void checkOpenServerTime2(int welfareId, final String openserverTime) {
        Map<String,Object> params = new HashMap<>();
        params.put("welfareId",welfareId);
        // openserverTime is converted with no emptiness check, so callers must supply a value that
        // string2Millis3 accepts.
        params.put("openserverTime",TimeUtils.string2Millis3(openserverTime)/1000+"");
        addDisposable(model.checkOpenServerTime(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<CheckOpenServerTimeResult>() {
                               @Override
                               public void accept(CheckOpenServerTimeResult result) throws Exception {
                                   // Every response reaches onCheckOpenServerTimeResult without a
                                   // code check; transport errors are only logged.
                                   rootView.onCheckOpenServerTimeResult(result);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LogUtils.d("checkOpenServerTime", throwable.getMessage());
                            }
                        }));
    }

    public void loadWelfareRecords(int gameId) {
        Map<String,Object> params = new HashMap<>();
        // The keys platformid and pfgameid are lowercase here, unlike platformId in submitRebate,
        // and platformid is again fixed at 6.
        params.put("platformid",6);
        params.put("pfgameid", gameId);
        addDisposable(model.getWelfareRecordList(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<BaseDataModel<List<WelfareRecordBean>>>() {
                               @Override
                               public void accept(BaseDataModel<List<WelfareRecordBean>> model) throws Exception {
                                   // Inside this callback, model is the response and hides the
                                   // presenter's model field. Only a response for which
                                   // isSuccess() holds reaches the view. A failed response and a
                                   // transport error both leave the view unchanged, and the
                                   // transport error is only logged.
                                   if (model.isSuccess()){
                                       rootView.onWelfareRecordsLoaded(model);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LogUtils.d("checkOpenServerTime", throwable.getMessage());
                            }
                        }));

    }

    /**
     * Deletes one saved welfare record by its id, sent as a request body built by
     * RequestParamUtils. The record is final so the success callback can pass the same object to
     * onWelfareRecordDeleted, and the view then receives exactly the record that was removed.
     */
    @SuppressLint("CheckResult")
    public void deleteWelfareRecord(final WelfareRecordBean welfareRecord) {
        Map<String,Object> params = new HashMap<>();
        params.put("id", welfareRecord.getId());
        addDisposable(model.postDeleteWelfareRecord(RequestParamUtils.buildRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<BaseDataModel<Object>>() {
                               @Override
                               public void accept(BaseDataModel<Object> model) throws Exception {
                                   // The response is dropped when rootView is null; otherwise
                                   // isFail() chooses between the server message and the deletion
                                   // callback.
                                   if (rootView == null) return;

                                   if (model.isFail()) {
                                       rootView.showError(model.getMessage());
                                   } else {
                                       rootView.onWelfareRecordDeleted(welfareRecord, model);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LogUtils.d("checkOpenServerTime", throwable.getMessage());
                            }
                        }));
    }

    /**
     * Saves a welfare record built from the CommitRebate entity. Its account goes under
     * fanAccount, together with server and roleName, alongside the fixed platformid 6,
     * classifyGameid and pfgameid. As in deleteWelfareRecord, the body comes from
     * RequestParamUtils.
     */
    public void addWelfareRecord(CommitRebate commitRebate, int gameId, int classifyGameId) {
        Map<String,Object> params = new HashMap<>();
        params.put("platformid",6);
        params.put("classifyGameid",classifyGameId);
        params.put("pfgameid",gameId);
        params.put("fanAccount",commitRebate.getAccount());
        params.put("server",commitRebate.getServer());
        params.put("roleName",commitRebate.getRoleName());
        addDisposable(model.postAddWelfareRecord(RequestParamUtils.buildRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(
                        new Consumer<BaseDataModel<Object>>() {
                            @Override
                            public void accept(BaseDataModel<Object> model) throws Exception {
                                // A response is ignored once rootView is null, and isFail()
                                // decides between showing the server message and
                                // onWelfareRecordAdded. A transport error goes straight to
                                // showError.
                                if (rootView == null) return;

                                if (model.isFail()) {
                                    rootView.showError(model.getMessage());
                                } else {
                                    rootView.onWelfareRecordAdded(model);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                rootView.showError(throwable.getMessage());
                            }
                        }
                ));
    }
}
