/*
 * Backs the account sale screen: it requests a code for a phone number, loads the trade popup,
 * trade explanation, fan info and consume count, submits the sale form and uploads images. Most
 * methods wrap their maps with addCommonParams, while submitSale uses buildPostBody and
 * uploadImages uses buildMultipartBody, all inherited from BasePresenter. Every request runs on
 * the io scheduler and reports on the Android main thread. checkTradePopup and
 * loadRoleTradeExplain make a single attempt, while the others resubscribe up to two more times
 * with no delay. Code 0 is success, and sendCode, loadFanInfo, loadConsumeNum and submitSale route
 * code 1001 to onLoginInvalid.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.module.contract.AccountSellContract;
import com.dalsalor.buff.module.contract.AccountSellView;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.RoleTradeExplainResult;
import com.dalsalor.compat_component.mvp.model.entity.SellAccountResult;
import com.dalsalor.common.utils.LogUtils;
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

/**
 * 帐号出售
 */
public class AccountSellPresenter extends BasePresenter<AccountSellContract,AccountSellView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AccountSellPresenter(AccountSellContract model, AccountSellView rootView) {
        super(model,rootView);
    }

    /**
     * Code 1001 is treated as an invalid login and routed to onLoginInvalid instead of a message.
     * Network errors are printed and their message is shown to the view.
     */
    public void sendCode(String phone) {

        Map<String,Object> map = new HashMap<>();
        map.put("phone",phone);

        // The phone number is the only parameter added before addCommonParams, and code 0 passes
        // the whole result to onCodeSent.
        model.getCode(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        if (result.getCode() == 0) {
                            rootView.onCodeSent(result);
                        }else if (result.getCode() == 1001) {
                            rootView.onLoginInvalid();
                        }else {
                            rootView.showMessage(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if(rootView != null)
                            rootView.showMessage(throwable.getMessage());
                    }
                });
    }

    public void checkTradePopup(){
        // The map starts empty, so any parameters come from addCommonParams.
        HashMap<String,Object> map = new HashMap<>();
        model.checkRoleTradePopup(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Any non-zero code shows the server message and returns before
                    // showTradePopup, so the popup is only shown for code 0 results.
                    if(result.getCode() != 0){
                        rootView.showMessage(result.getMessage());
                        return;
                    }
                    rootView.showTradePopup(result);
                },throwable -> {
                    if(rootView != null)
                        rootView.showMessage(throwable.getMessage());
                });
    }

    /**
     * Both callbacks run on the main thread. The type is sent as the string "1".
     */
    public void loadRoleTradeExplain(){
        Map<String,Object> map = new HashMap<>();
        map.put("type","1");

        model.getRoleTradeExplain(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RoleTradeExplainResult>() {
                    @Override
                    public void accept(RoleTradeExplainResult result) throws Exception {
                        // A non-zero code shows the server message and skips showRoleTradeExplain.
                        if(result.getCode() != 0){
                            rootView.showMessage(result.getMessage());
                            return;
                        }
                        rootView.showRoleTradeExplain(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(rootView != null)
                            rootView.showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void loadFanInfo(String QQNo, String authCode, int pfGameId) {
        Map<String,Object> map = new HashMap<>();
        // QQNo is sent under the phone key, authCode under code, and pfGameId under
        // classifygameid.
        map.put("phone", QQNo);
        map.put("code", authCode);
        map.put("classifygameid", pfGameId);

        model.getFanInfo(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // This uses the same dispatch as sendCode: code 0 goes to showFanInfo, 1001 to
                    // onLoginInvalid, and any other code to showMessage.
                    if (result.getCode() == 0) {
                        rootView.showFanInfo(result);
                    }else if (result.getCode() == 1001) {
                    rootView.onLoginInvalid();
                    }else {
                        rootView.showMessage(result.getMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if(rootView != null)
                        rootView.showMessage("");
                });
    }

    public void loadConsumeNum(int gameId, String phoneNo, int pfGameId) {
        Map<String,Object> map = new HashMap<>();
        // gameId goes under memberId, phoneNo under gameUserId, and pfGameId under pfgameid.
        map.put("memberId", gameId);
        map.put("gameUserId", phoneNo);
        map.put("pfgameid", pfGameId);

        model.getConsumeNum(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        rootView.showConsumeNum(result);
                    }else if (result.getCode() == 1001) {
                        rootView.onLoginInvalid();
                    }else {
                        rootView.showMessage(result.getMessage());
                    }
                },throwable -> {
                    // An error left after the retries is only printed as a stack trace; the view
                    // receives no call.
                    throwable.printStackTrace();
                });
    }

    public void submitSale(int classifygameid, String saletradetitle, String salephone,
                           String saleaccount, String salesubaccount, String salesubpassword,
                           double accountamount, String accountzone, String accountrole,
                           double salemoney, String recommendedreasons, int pfgameid, int id,
                           boolean isTest, String twoPassword, String remark, boolean isSetImgJson, List<Integer> imgIdList) {
        // Text and amount fields are put into the map as given, with no checks here.
        Map<String,Object> map = new HashMap<>();
        map.put("classifygameid", classifygameid);
        map.put("saletradetitle", saletradetitle);
        map.put("salephone", salephone);
        map.put("saleaccount", saleaccount);
        map.put("salesubaccount", salesubaccount);
        map.put("salesubpassword", salesubpassword);
        map.put("accountamount", accountamount);
        map.put("accountzone", accountzone);
        map.put("accountrole", accountrole);
        map.put("salemoney", salemoney);
        map.put("recommendedreasons", recommendedreasons);
        map.put("twoPpassword", twoPassword);
        map.put("remark", remark);
        // isSetImgJson chooses the image mode. True sends imgType 1 together with imgIdList, for
        // example [3, 5]. False sends imgType 2 and leaves imgIdList out, even if a list was
        // passed.
        int imgType = isSetImgJson? 1 :2;
        map.put("imgType", imgType);
        if (isSetImgJson) {
            map.put("imgIdList", imgIdList);
        }
        map.put("pfgameid", pfgameid);
        // An id of 0 leaves the id key out entirely; any other value, such as 42, is sent.
        if (id != 0) {
            map.put("id", id);
        }

        model.sellAccount(buildPostBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<SellAccountResult>() {
                    @Override
                    public void accept(SellAccountResult result) throws Exception {
                        // isTest is not sent to the server; it is only passed back to
                        // onSellSuccess or onSellFailed.
                        if (result.getCode() == 0) {
                            rootView.onSellSuccess(result,isTest);
                        } else{
                            // Every non-zero code calls onSellFailed first, then either
                            // onLoginInvalid for 1001 or showMessage with the server message.
                            rootView.onSellFailed(isTest);
                            if (result.getCode() == 1001) {
                                rootView.onLoginInvalid();
                            } else {
                                rootView.showMessage(result.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // An error left after the retries also reports onSellFailed and the
                        // throwable's message, but only when rootView is non-null.
                        if(rootView != null) {
                            rootView.onSellFailed(isTest);
                            rootView.showMessage(throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * 上传图片
     */
    public void uploadImages(List<String> imgList) {
        // The list of image strings and the number 2 are both handed to buildMultipartBody. Code 0
        // passes the result to onImagesUploaded, any other code shows the server message, and
        // errors are only logged under the updataImg tag.
        model.upload(buildMultipartBody(imgList,2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(result -> {
                    if(result.getCode() == 0) {
                        rootView.onImagesUploaded(result);
                    } else {
                        rootView.showMessage(result.getMessage());
                    }
                },e->LogUtils.e("updataImg",e.getMessage()));
    }


}
