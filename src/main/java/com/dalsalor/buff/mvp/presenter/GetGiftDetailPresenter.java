/*
 * Loads a gift's details and the user's sub-accounts, submits gift claims, and routes each server
 * response code to a matching view method. The four claim methods differ only in which fields they
 * put into the map before calling requestGift. requestGift signs the map through
 * SubPackageService.toSignedRequestBody instead of adding common parameters. Every request runs on
 * the IO scheduler, is retried twice without delay and is observed on the main thread. Each of the
 * three response handlers treats code 1001 as an expired session.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.app.SubPackageService;
import com.dalsalor.buff.core.contract.GetGiftDetailContractModel;
import com.dalsalor.buff.core.contract.GiftDetailView;
import com.dalsalor.compat_component.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.compat_component.mvp.model.entity.GameSubAccountListResult;
import com.dalsalor.compat_component.mvp.model.entity.GiftDetailResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class GetGiftDetailPresenter extends BasePresenter<GetGiftDetailContractModel, GiftDetailView> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public GetGiftDetailPresenter(GetGiftDetailContractModel model, GiftDetailView rootView) {
        super(model, rootView);
    }

    /**
     * The gift id is sent under the key id. Code 0 shows the details, 1001 reports an expired
     * session, and any other code shows the server's message.
     */
    public void loadGiftDetail(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        mModel.getGiftDetail(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<GiftDetailResult>() {
                    @Override
                    public void accept(GiftDetailResult giftDetailResult) throws Exception {
                        if (giftDetailResult.getCode() == 0) {
                            rootView.showGiftDetail(giftDetailResult);
                        } else if (giftDetailResult.getCode() == 1001)
                            rootView.showSessionExpired();
                        else {
                            rootView.showMessage(giftDetailResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // After printing the trace, the network-error text is shown only while
                        // rootView is non-null.
                        e.printStackTrace();
                        if (rootView != null) {
                            rootView.showMessage("网络异常");
                        }
                    }
                });
    }

    /**
     * Sends the gift id under id, the same key loadGiftDetail uses, and applies the same 0 / 1001
     * / other code routing.
     */
    public void loadSubAccountList(int giftId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", giftId);
        mModel.getSubAccountList(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<GameSubAccountListResult>() {
                    @Override
                    public void accept(GameSubAccountListResult result) throws Exception {
                        if (result.getCode() == 0) {
                            rootView.showSubAccounts(result.getDataList());
                        } else if (result.getCode() == 1001) {
                            rootView.showSessionExpired();
                        } else {
                            rootView.showMessage(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Unlike the other two requests, a network failure here only prints the
                        // stack trace and shows nothing.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Takes the caller's map as is and signs it into a request body, so callers must supply every
     * field the claim needs. This method adds no common parameters.
     */
    public void requestGift(Map<String, Object> params) {
        mModel.getGift(SubPackageService.toSignedRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<GameGetGiftResult>() {
                               @Override
                               public void accept(GameGetGiftResult result) throws Exception {
                                   // A code 0 response without a gift VO produces no view call.
                                   // Code 1026 hands the whole result to showCaptchaRequired; the
                                   // WithCaptcha variants below resend the same claim with the nc
                                   // captcha fields added. Code 1 goes to showGiftClaimed and
                                   // every other code to showClaimFailed.
                                   if (result.getCode() == 0) {
                                       if (result.getGetGiftVo() != null)
                                           rootView.showGiftReceived(result.getGetGiftVo());
                                   } else if (result.getCode() == 1001) {
                                       rootView.showSessionExpired();
                                   } else if (result.getCode() == 1026) {
                                       rootView.showCaptchaRequired(result);
                                   } else if (result.getCode() == 1) {
                                       rootView.showGiftClaimed(result);
                                   } else {
                                       rootView.showClaimFailed(result);
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                if (rootView != null) {
                                    rootView.showMessage("网络异常");
                                }
                            }
                        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The minimal claim: the gift id plus the chosen account, with accountActive sent under
     * appUserId.
     */
    public void claimGiftById(int giftId, int accountActive) {
        Map<String, Object> params = new HashMap<>();
        params.put("giftId", giftId);
        params.put("appUserId", accountActive);
        requestGift(params);
    }

    /**
     * Same fields as claimGiftById plus the four captcha values, sent as ncToken, ncSessionId,
     * ncSig and ncScene.
     */
    public void claimGiftWithCaptcha(int giftId, int accountActive, String token, String sessionId, String sig, String scene) {
        Map<String, Object> params = new HashMap<>();
        params.put("giftId", giftId);
        params.put("appUserId", accountActive);
        params.put("ncToken", token);
        params.put("ncSessionId", sessionId);
        params.put("ncSig", sig);
        params.put("ncScene", scene);
        requestGift(params);
    }

    /**
     * Claims for a fan account rather than an app user. No appUserId is sent, and fanGameName goes
     * out under the gameId key.
     */
    public void claimGiftForFan(int giftId, String fanAccount, String fanGameName) {
        Map<String, Object> params = new HashMap<>();
        params.put("giftId", giftId);
        params.put("fanAccount", fanAccount);
        params.put("gameId", fanGameName);
        requestGift(params);
    }

    /**
     * Captcha variant of claimGiftForFan. accountName fills fanAccount, and the gameId argument is
     * sent as a string.
     */
    public void claimGiftForFanWithCaptcha(int giftId, String accountName, String gameId, String token, String sessionId, String sig, String scene) {
        Map<String, Object> params = new HashMap<>();
        params.put("giftId", giftId);
        params.put("fanAccount", accountName);
        params.put("gameId", gameId);
        params.put("ncToken", token);
        params.put("ncSessionId", sessionId);
        params.put("ncSig", sig);
        params.put("ncScene", scene);
        requestGift(params);
    }
}
