/*
 * Loads and updates the data shown on a game's detail screen: top info, gifts, topics, coupons,
 * counts, orders, recharge and download lists, market items, follow state and coupon-open records.
 * Each public method builds a parameter map and passes it through addCommonParams or buildPostBody
 * from the base class. It then makes one model request, which runs on the IO scheduler with
 * results observed on the main thread and is retried twice without delay. The response code is
 * then routed to rootView: 0 is usually success, 1001 calls onLoginExpired in several methods, and
 * other codes mostly show the server message. Calls share no state beyond the inherited model and
 * rootView, plus the application field that loadCouponOpenDetails reads and onDestroy clears.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.compat_component.app.BuffApplication;
import com.dalsalor.buff.module.contract.GameInfoContractModel;
import com.dalsalor.buff.module.contract.GameInfoView;
import com.dalsalor.buff.mvp.model.entity.AccountTransactionResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CouponListResult;
import com.dalsalor.compat_component.mvp.model.entity.CouponOpenDetailsResult;
import com.dalsalor.compat_component.mvp.model.entity.CouponOpenListResult;
import com.dalsalor.buff.mvp.model.entity.GameDetailsTopicResult;
import com.dalsalor.compat_component.mvp.model.entity.GameDownloadListResult;
import com.dalsalor.buff.mvp.model.entity.GameRechargeListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetCouponByIdResult;
import com.dalsalor.compat_component.mvp.model.entity.GetCouponReturnResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.dalsalor.buff.mvp.model.entity.NewGameDetailRes;
import com.dalsalor.compat_component.mvp.model.entity.OrderGiftResult;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.StringUtil;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * The type parameters bind the presenter to its contract model and view, which the constructor
 * hands to the base class and which the methods then use as the inherited model and rootView.
 */
public class GameInfoPresenter extends BasePresenter<GameInfoContractModel, GameInfoView> {

    /**
     * These four package-private fields are not assigned in this class; of them only application
     * is read, by loadCouponOpenDetails, and it is cleared in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public GameInfoPresenter(GameInfoContractModel model, GameInfoView rootView) {
        super(model, rootView);
    }

    /**
     * Sends a share outcome for the given game, with success and type passed through as the
     * caller's strings.
     */
    public void notifyShareStatus(String success, String type, int classifygameId) {
        Map<String, Object> map = new HashMap<>();
        map.put("success", success);
        map.put("type", type);
        // inviteCode is read from preferences under the key invite_code using the global
        // BuffApplication instance, and spreadChannel comes from AppParamsUtils for the same
        // context.
        map.put("inviteCode", PreferencesUtils.getString(BuffApplication.instance,"invite_code"));
        map.put("spreadChannel", AppParamsUtils.getSpreadChannel(BuffApplication.instance));
        map.put("classifygameId", classifygameId);
        // welfareId and subjectId are always sent as empty strings, so both keys are present in
        // every request.
        map.put("welfareId", "");
        map.put("subjectId", "");
        // retryWhen with RetryWithDelay(2, 0) resubscribes up to two more times with no delay
        // before an error reaches the failure consumer; every request in this class uses the same
        // chain, so one call can hit the server up to three times.
        model.notifyShareState(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseDataResult>() {
                    @Override
                    public void accept(BaseDataResult baseDataResult) throws Exception {
                        // Only code 0 reaches the view, with the data and title from the response;
                        // any other code is dropped without a view call.
                        if (baseDataResult.getCode() == 0){
                            LogUtils.e(TAG,"通知服务器成功");
                            rootView.showShareResult(baseDataResult.getData(), baseDataResult.getTitle());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure after the retries is only printed and logged, and the view
                        // receives no callback.
                        throwable.printStackTrace();
                        LogUtils.e(TAG,"通知服务器失败");
                    }
                });
    }

    /**
     * Fetches the top section of a game's detail page for the given id.
     */
    public void loadGameDetailTop(int classifygameId) {
        Map<String, Object> map = new HashMap<>();
        map.put("classifygameId", classifygameId);

        model.gameDetailTop(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<NewGameDetailRes>() {
                    @Override
                    public void accept(NewGameDetailRes data) throws Exception {
                        // Code 0 with data shows the top section, while code 0 without data, or
                        // any other code, falls back to the default tab at index 0. A non-zero
                        // code also shows the server message, so code 5 gives showDefaultTab and
                        // then showErrorMessage.
                        if (data.getCode() == 0) {
                            if (data.getData() != null) {
                                rootView.showGameDetailTop(data.getData());
                            } else {
                                rootView.showDefaultTab("推荐", 0);
                            }
                        } else {
                            rootView.showDefaultTab("推荐", 0);
                            rootView.showErrorMessage(data.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // A network failure after the retries does not fall back to the default
                        // tab; it only calls onRequestFailed, and only when rootView is non-null.
                        if (rootView != null)
                            rootView.onRequestFailed();

                    }
                });
    }

    public void loadOrderGift(int classifygameId) {
        Map<String, Object> map = new HashMap<>();
        // This request spells the key classifygameid in lower case, as do loadAccountTransaction
        // and loadMarketPropList, while the other methods send classifygameId. Each spelling is
        // what that request sends, so changing the case changes the parameter name.
        map.put("classifygameid", classifygameId);

        model.gameOrderGiftContent(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<OrderGiftResult>() {
                    @Override
                    public void accept(OrderGiftResult orderGiftResult) throws Exception {
                        // Code 0 with a non-empty list shows the gifts; an empty list or any
                        // non-zero code shows the no-gift state instead.
                        if (orderGiftResult.getCode() == 0){
                            if (orderGiftResult.getDataList().size() > 0) {
                                rootView.showOrderGift(orderGiftResult);
                            }else{
                                rootView.showNoOrderGift();
                            }
                        }else{
                            rootView.showNoOrderGift();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (rootView != null)
                            rootView.onRequestFailed();
                    }
                });
    }

    /**
     * Fetches the topic section for a game.
     */
    public void loadGameDetailsTopic(int classifyGameId) {
        Map<String, Object> map = new HashMap<>();
        map.put("classifygameId", classifyGameId);

        model.game_details_topic(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<GameDetailsTopicResult>() {
                    @Override
                    public void accept(GameDetailsTopicResult result) throws Exception {
                        // Code 0 shows the whole topic result and 1001 reports an expired login;
                        // any other code is dropped without a view call.
                        if (result.getCode() == 0){
                            if (result != null) {
                                rootView.showGameDetailsTopic(result);
                            }
                        }else if (result.getCode() == 1001){
                            rootView.onLoginExpired();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (rootView != null)
                            rootView.onRequestFailed();
                    }
                });
    }

    /**
     * Fetches the coupon list for a game.
     */
    public void loadCouponList(int classifyGameId) {
        Map<String, Object> map = new HashMap<>();
        map.put("classifygameId", classifyGameId);

        model.getCouponList(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<CouponListResult>() {
                    @Override
                    public void accept(CouponListResult data) throws Exception {
                        // Every response goes straight to showCouponList whatever its code, so the
                        // view has to read the code itself.
                        rootView.showCouponList(data);
                    }
                }, new Consumer<Throwable>() {
                    // This failure consumer is empty: after the retries an error is neither logged
                    // nor reported to the view.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

    }


    /**
     * Fetches the new-info counts for a game.
     */
    public void loadNewGameInfoNum(int classifyGameId){
        Map<String, Object> map=new HashMap<>();
        map.put("classifygameId",classifyGameId);

        model.getNewNum(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(newGameInfoNum -> {
                    // Code 0 with null data does nothing, and a non-zero code shows the server
                    // message.
                    if (newGameInfoNum.getCode() == 0) {
                        if (newGameInfoNum.getData() != null) {
                            rootView.showNewGameInfoNum(newGameInfoNum.getData());
                        }
                    } else {
                        rootView.showErrorMessage(newGameInfoNum.getMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (rootView != null) {
                        rootView.onRequestFailed();
                    }
                });
    }

    /**
     * The data of every response is passed to showNewVip without checking the code; only a failure
     * is reported, through onRequestFailed.
     */
    public void loadGameInfoNewVip(int classyfygameId){
        Map<String, Object> map=new HashMap<>();
        map.put("classifygameId",classyfygameId);

        model.getGameInfoNewVip(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(newVipBean ->
                        rootView.showNewVip(newVipBean.getData()),throwable -> {
                    throwable.printStackTrace();
                    if (rootView != null)
                        rootView.onRequestFailed();
                });
    }


    /**
     * Places an order for a game.
     */
    public void placeOrder(int classifygameId) {
        Map<String, Object> map = new HashMap<>();
        map.put("classifygameId", classifygameId);

        model.orderGame(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                        // Codes 0 and 5 both go to onOrderGameResult, which receives the whole
                        // BaseResult to tell them apart; 1001 reports an expired login and other
                        // codes show the server message. For example, code 5 goes to
                        // onOrderGameResult and code 3 goes to showErrorMessage.
                        if (baseResult.getCode() == 0 || baseResult.getCode() == 5) {
                            rootView.onOrderGameResult(baseResult);
                        } else if (baseResult.getCode() == 1001) {
                            rootView.onLoginExpired();
                        } else {
                            rootView.showErrorMessage(baseResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Unlike most methods here, a network failure shows a fixed message string
                        // instead of calling onRequestFailed.
                        throwable.printStackTrace();
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // application is cleared after the base teardown; loadCouponOpenDetails dereferences it,
        // so that method must not run after onDestroy.
        this.application = null;
    }

    /**
     * Only classifygameid is sent: page is not part of the request and is handed back to
     * showAccountTransaction with the page result.
     */
    public void loadAccountTransaction(int page, int classifygameid) {
        Map<String, Object> map = new HashMap<>();
        map.put("classifygameid", classifygameid);

        model.getAccountTransaction(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<AccountTransactionResult>() {
                    @Override
                    public void accept(AccountTransactionResult accountTransactionResult) throws Exception {
                        // The response code is not checked; whatever getDataPage returns is shown.
                        rootView.showAccountTransaction(accountTransactionResult.getDataPage(),page);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (rootView != null)
                            rootView.onRequestFailed();
                    }
                });
    }

    /**
     * appUserId comes from the caller here rather than from AppParamsUtils.
     */
    public void loadGameRecharge(int classifygameId, int appUserId) {
        Map<String, Object> map = new HashMap<>();
        map.put("classifygameId", classifygameId);
        map.put("appUserId", appUserId);

        // Parameters go through buildPostBody instead of addCommonParams, the same as in
        // loadGameDownloadList.
        model.getgamerechargelist(buildPostBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<GameRechargeListResult>() {
                    @Override
                    public void accept(GameRechargeListResult gameRechargeListResult) throws Exception {
                        // Code 0 with a null list does nothing, and codes other than 0 and 1001
                        // are dropped.
                        if (gameRechargeListResult.getCode() == 0) {
                            if (gameRechargeListResult.getDataList() != null) {
                                rootView.showGameRechargeList(gameRechargeListResult.getDataList());
                            }
                        } else if (gameRechargeListResult.getCode() == 1001) {
                            rootView.onLoginExpired();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (rootView != null)
                            rootView.onRequestFailed();
                    }
                });
    }

    /**
     * isFollow is not sent; it only travels back to showGameDownloadList together with the list.
     */
    public void loadGameDownloadList(int classifyGameId, int userId,boolean isFollow) {
        Map<String, Object> map = new HashMap<>();
        map.put("classifygameId", classifyGameId);
        map.put("userId", userId);

        model.getgamedownurllist(buildPostBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<GameDownloadListResult>() {
                    @Override
                    public void accept(GameDownloadListResult gameDownloadListResult) throws Exception {
                        // Code 0 with a null list or a null view does nothing; 1001 reports an
                        // expired login and any other code shows the server message.
                        if (gameDownloadListResult.getCode() == 0) {
                            if (gameDownloadListResult.getDataList() != null) {
                                if (rootView != null){
                                    rootView.showGameDownloadList(gameDownloadListResult.getDataList(),isFollow);
                                }
                            }
                        } else if (gameDownloadListResult.getCode() == 1001) {
                            rootView.onLoginExpired();
                        }else {
                            rootView.showErrorMessage(gameDownloadListResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (rootView != null)
                            rootView.onRequestFailed();
                    }
                });

    }

    /**
     * Requests a coupon, taking appUserId from AppParamsUtils and using imei and couponId as the
     * caller gives them.
     */
    public void getCoupon(int couponId,String imei,String fanAccount,int fanFlag) {
        Map<String, Object> map = new HashMap<>();
        map.put("appUserId",AppParamsUtils.getAppUserId());
        map.put("imei",imei);
        map.put("couponId",couponId);
        String s = "COUPON_SIGN_KEY_PLACEHOLDER";
        // the sign covers only the parameters added so far, not the optional fan fields
        map.put("sign", BasePresenter.signParams(map,s));
        // fanAccount is added only when non-empty and fanFlag only when it is zero or above. With
        // fanFlag -1 and an empty fanAccount, the request holds just appUserId, imei, couponId and
        // sign. On code 0 both values are echoed to onGetCouponResult.
        if (!StringUtil.isEmpty(fanAccount)) {
            map.put("fanAccount", fanAccount);
        }
        if (fanFlag > -1) {
            map.put("fanFlag", fanFlag);
        }

        model.gameInfoGetCoupon(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<GetCouponReturnResult>() {
                    @Override
                    public void accept(GetCouponReturnResult result) throws Exception {
                        if (result.getCode() == 0) {
                            rootView.onGetCouponResult(result,fanFlag,fanAccount);
                        } else if (result.getCode() == 1001) {
                            rootView.onLoginExpired();
                        } else {
                            rootView.showErrorMessage(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (rootView != null)
                            rootView.onRequestFailed();
                    }
                });
    }

    /**
     * type is fixed at 1 and appUserId comes from AppParamsUtils. platformId is both sent and
     * passed back to showRebateAccount.
     */
    public void loadRebateAccount(int pfgameId, final int platformId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pfgameId", pfgameId);
        map.put("platformId", platformId);
        map.put("appUserId", AppParamsUtils.getAppUserId());
        map.put("type", 1);

        model.getRebateAccount(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<GetRebateAccountResult>() {
                    @Override
                    public void accept(GetRebateAccountResult result) throws Exception {
                        // Codes other than 0 and 1001 are dropped, and a failure is only logged
                        // with its message, so in neither case does the view get a call.
                        if (result.getCode() == 1001) {
                            rootView.onLoginExpired();
                        } else if (result.getCode() == 0){
                            rootView.showRebateAccount(result,platformId);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("getAccount", throwable.getMessage());
                    }
                });
    }

    /**
     * Always asks for the first page of 10 items. Filters equal to 0 are left out, except
     * goodsDevice, which is left out at -1 so that 0 can still be sent. For example, arguments (2,
     * 5, 0, 0, 0) send pageNo 1, pageSize 10, classifygameid 5 and goodsDevice 0. propType is not
     * sent and only goes back with the result.
     */
    public void loadMarketPropList(int propType,int classifygameid,int serverid,int goodsDevice,int salesPriceState) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", 1);
        map.put("pageSize", 10);
        if (classifygameid != 0) {
            map.put("classifygameid", classifygameid);
        }
        if (serverid != 0) {
            map.put("serverid", serverid);
        }
        if (goodsDevice != -1) {
            map.put("goodsDevice", goodsDevice);
        }
        if (salesPriceState != 0) {
            map.put("salesPriceState", salesPriceState);
        }
        model.getMarketPropList(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<MarketPropListResult>() {
                    @Override
                    public void accept(MarketPropListResult result) throws Exception {
                        // Every response reaches the view regardless of its code.
                        rootView.showMarketPropList(result,propType);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                });
    }

    /**
     * platformId or pfgameId of 0 is omitted, and downloadFollow=1 is added only when isDf is set.
     * Every code except 1001 goes to onAttentionResult, so the view also receives error codes
     * there. Network failures go to onRequestFailed.
     */
    public void attentGame(int gameId,int platformId,int pfgameId,boolean iRefre,boolean isDf) {
        Map<String, Object> map = new HashMap<>();
        map.put("classifygameId", gameId);
        if (platformId != 0) {
            map.put("platformId", platformId);
        }
        if (pfgameId != 0) {
            map.put("pfgameId", pfgameId);
        }
        if (isDf) {
            map.put("downloadFollow", 1);
        }
        model.attentionGame(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                        if (baseResult.getCode() == 1001) {
                            rootView.onLoginExpired();
                        } else {
                            // iRefre is never sent; it is only handed back alongside the result.
                            rootView.onAttentionResult(baseResult,iRefre);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (rootView != null)
                            rootView.onRequestFailed();
                    }
                });
    }

    /**
     * Any code other than 1001 goes to onCancelAttentionResult. Network failures go to
     * onRequestFailed.
     */
    public void cancelAttention2(int classifygameId) {
        Map<String, Object> map = new HashMap<>();
        map.put("classifygameId", classifygameId);

        model.cancelAttention(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                        if (baseResult.getCode() == 1001) {
                            rootView.onLoginExpired();
                        }else {
                            rootView.onCancelAttentionResult(baseResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (rootView != null)
                            rootView.onRequestFailed();
                    }
                });
    }

    /**
     * Fetches coupon-open details for the given openId.
     */
    public void loadCouponOpenDetails(String openId) {

        Map<String,Object> map = new HashMap<>();
        // inviteCode is the family code for the application context, and openId is sent under the
        // key imei. The application field must be non-null here, which onDestroy undoes.
        map.put("inviteCode",AppParamsUtils.getFamilyCode(application.getApplicationContext()));
        map.put("imei",openId);

        model.couponopendetails(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<CouponOpenDetailsResult>() {
                    @Override
                    public void accept(CouponOpenDetailsResult couponOpenDetailsResult) throws Exception {

                        // The response goes to the view unchecked, and a failure shows a fixed
                        // message string without printing the error.
                        rootView.showCouponOpenDetails(couponOpenDetailsResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                });
    }

    /**
     * Opens a coupon for an activity and sends a signed request.
     */
    public void loadCouponOpenById(String openId,String activeId) {
        Map<String,Object> map = new HashMap<>();
        map.put("appUserId",AppParamsUtils.getAppUserId());
        map.put("activityId",activeId);
        map.put("imei",openId);
        // The sign is computed from the three entries already in the map, appUserId, activityId
        // and imei, and it is computed before addCommonParams runs.
        map.put("sign",BasePresenter.signParams(map,"COUPON_SIGN_KEY_PLACEHOLDER"));

        model.couponopenbyid(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<GetCouponByIdResult>() {
                    @Override
                    public void accept(GetCouponByIdResult getCouponByIdResult) throws Exception {
                        // The result is forwarded to onCouponOpenById whatever its code.
                        rootView.onCouponOpenById(getCouponByIdResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                });

    }

    /**
     * The result replaces the list for page 1 or less and is appended to it for a later page.
     */
    public void loadCouponOpenList(String activeId,final int page,int pagesize) {
        // page and pagesize are sent as pageNo and pageSize, and page is also captured for the
        // callback. For example, page 2 with code 0 calls appendCouponOpenList, while page 1 or 0
        // calls showCouponOpenList; a non-zero code shows the server message for any page.
        Map<String,Object> map = new HashMap<>();
        map.put("activityId",activeId);
        map.put("pageNo", page);
        map.put("pageSize", pagesize);

        model.couponopenlist(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<CouponOpenListResult>() {
                    @Override
                    public void accept(CouponOpenListResult couponOpenListResult) throws Exception {
                        if (couponOpenListResult.getCode() == 0) {
                            if (page > 1) {
                                rootView.appendCouponOpenList(couponOpenListResult);
                            } else {
                                rootView.showCouponOpenList(couponOpenListResult);
                            }
                        } else {
                            rootView.showErrorMessage(couponOpenListResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                });
    }
}
