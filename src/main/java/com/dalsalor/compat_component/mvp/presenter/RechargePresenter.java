/*
 * Presenter for the recharge flow, sitting between a RechargeOrderModel and a RechargeView. Most
 * request methods build a HashMap of parameters, run BasePresenter.addCommonParams on it, call one
 * model request, and send the outcome to a view method. Rx requests subscribe on the io scheduler
 * and observe on the Android main thread, so the network work stays off the UI thread and the
 * callbacks that touch the view run on it. Most inline success callbacks send result code 1001 to
 * view.onRequestFailed and any other code to a display method, while failures go to small Consumer
 * classes that log, stop the loading dialog or do nothing. The public rebateResult field, read
 * when an order is submitted, decides whether a first-recharge limit check runs before
 * createOrder.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.GetBindStatusResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalancePayCodeResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeMsgResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.data_component.enums.RechargePlatformType;
import app.mvp.contract.RechargeView;
import app.mvp.contract.RechargeOrderModel;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RechargePresenter extends BasePresenter<RechargeOrderModel, RechargeView> {

    /**
     * Only submitRechargeOrder reads this field. When its data reports isVip equal to 1, the order
     * goes through checkFirstRechargeLimit. When the field or its data is null, the order is
     * created directly.
     */
    public GetRebateResult rebateResult;

    public RechargePresenter(RechargeOrderModel rechargeOrderModel, RechargeView balanceRechargeView) {
        super(rechargeOrderModel, balanceRechargeView);
    }

    /**
     * Sends pfgameId, platformId and the app user id to model.queryPayOrder. Code 1001 calls
     * onRequestFailed, any other code passes the result to showRebateAccount, and a failure is
     * only logged.
     */
    public final void getRebateAccount(int pfGameId, int platFormId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pfgameId", pfGameId);
        map.put("platformId", platFormId);
        map.put("appUserId", AppParamsUtils.getAppUserId());

        // The return value of addCommonParams is not used, so the common keys reach the request
        // only through changes made to this same map. It must therefore run after the method's own
        // keys are put and before the request is built.
        BasePresenter.addCommonParams(map);

        // subscribeOn(io) keeps the request off the UI thread. observeOn(mainThread) lets the
        // consumer below call view methods directly.
        android.support.v4.media.a_2.o(2, 0, model.queryPayOrder(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer() {
                    @Override
                    public final void accept(Object o) throws Exception {
                        GetRebateAccountResult result = (GetRebateAccountResult) o;
                        if (result.getCode() == 1001) {
                            view.onRequestFailed();
                        } else {
                            view.showRebateAccount(result);
                        }
                    }
                }, new RebateAccountErrorHandler());
    }

    /**
     * Sends type under the addAccount key to model.queryPayConfig. orderType is not put in the
     * map; it goes with this presenter to RechargeInitConsumer, which handles the result. If
     * StringUtil.isEmpty rejects newAccount, the account key is left out.
     */
    public final void addRebateAccount(int pfGameId, int platFormId, int type, int orderType, String newAccount) {
        Map<String, Object> map = new HashMap<>();
        map.put("pfgameId", pfGameId);
        map.put("platformId", platFormId);
        map.put("addAccount", type);
        if (!StringUtil.isEmpty(newAccount)) {
            map.put("account", newAccount);
        }

        BasePresenter.addCommonParams(map);

        android.support.v4.media.a_2.o(2, 0, model.queryPayConfig(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new RechargeInitConsumer(this, orderType), new RechargeInitErrorConsumer());
    }

    /**
     * Builds the full order map from the form fields. Several parameters are stored under other
     * key names: certifcationCode as channel, relAndGameName as channelname, gameRole as
     * pfgamename, income as amount and subgamename as otherAccount. The map then either goes
     * straight to createOrder or waits on a limit check, depending on rebateResult.
     */
    public final void submitRechargeOrder(String certifcationCode, String account, String gameRole, float income, int orderType, int pfgameId, int platformId, String relAndGameName, String subgamename, String androidUserName, String androidUserPwd, String androidServer, String androidRole, String androidOther, String androidQQ, int usedCoupnId, ArrayList<Integer> picId, String chargeKey) {
        // When this flag is true, the map carries only inputAccount and inputQq among the input
        // fields. Password, server, role name, remark and picture ids are all left out.
        boolean xiYouPlatFrom = RechargePlatformType.isXiYouPlatFrom(platformId);

        Map<String, Object> map = new HashMap<>();
        map.put("account", account);
        map.put("channelname", relAndGameName);
        map.put("chargeKey", chargeKey);
        map.put("appUserId", AppParamsUtils.getAppUserId());
        map.put("channel", certifcationCode);
        map.put("pfgamename", gameRole);
        map.put("amount", income);
        map.put("orderType", orderType);
        map.put("pfgameId", pfgameId);
        map.put("platformId", platformId);
        // otherAccount is sent only when subgamename is non-empty according to StringUtil.isEmpty.
        if (!StringUtil.isEmpty(subgamename)) {
            map.put("otherAccount", subgamename);
        }
        map.put("inputAccount", androidUserName);

        if (!xiYouPlatFrom) {
            map.put("inputPassword", androidUserPwd);
            map.put("inputServer", androidServer);
            map.put("inputRolename", androidRole);
            map.put("inputRemark", androidOther);
        }

        map.put("inputQq", androidQQ);
        map.put("couReceiveId", usedCoupnId);

        // isEmpty is called on picId directly, so callers must pass a list, possibly empty. An
        // empty list sends no picture key. One id is sent as a number under inputPictureId. Two or
        // more ids are joined under inputPictureIds; for example [12, 7, 30] becomes "12,7,30".
        if (!picId.isEmpty()) {
            if (!xiYouPlatFrom) {
                if (picId.size() == 1) {
                    map.put("inputPictureId", picId.get(0));
                } else {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < picId.size(); i++) {
                        Integer id = picId.get(i);
                        // Only the first id is appended without a comma, so the joined string has
                        // no separator at either end.
                        if (i == 0) {
                            sb.append(id);
                        } else {
                            sb.append(","+id);
                        }
                    }
                    map.put("inputPictureIds", sb.toString());
                }
            }
        }

        // moneyMap is a second, smaller map used only for the limit check. It sends
        // certifcationCode under pfaccount rather than channel, and it receives common params only
        // on the VIP path.
        Map<String,Object> moneyMap = new HashMap<>();
        moneyMap.put("account",account);
        moneyMap.put("pfgameId",pfgameId);
        moneyMap.put("platformId",platformId);
        moneyMap.put("pfaccount",certifcationCode);
        moneyMap.put("amount",income);

        // VIP users go through the limit check before the order is created
        if(rebateResult != null && rebateResult.getData() != null && rebateResult.getData().getIsVip() == 1){
            // On the VIP path, a null model or view means no request is sent and no order is
            // created by this method.
            if (model != null && view != null) {
                RechargeOrderModel orderModel = model;

                BasePresenter.addCommonParams(moneyMap);
                // The raw cast hands the complete order map to RechargeLimitObserver, together
                // with this presenter and the view's page lifecycle. createOrder is not called on
                // this path here.
                orderModel.checkFirstRechargeLimit(moneyMap, new RechargeLimitObserver(this,view.getPageLifecycle(),(HashMap) map));
            }
        }else{
            // Reached when rebateResult or its data is null, or when isVip is anything other than
            // 1.
            createOrder(map);
        }
    }

    /**
     * Public entry point that takes a ready parameter map, such as the one built by
     * submitRechargeOrder. Common params are added into the caller's map before it is sent to
     * model.createOrder.
     */
    public final void createOrder(Map<String,Object> params){
        BasePresenter.addCommonParams(params);

        // The first argument is 0 here, as it is in orderPay, while the other requests in this
        // class pass 2.
        android.support.v4.media.a_2.o(0, 0, model.createOrder(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer() {
                    @Override
                    public final void accept(Object o) throws Exception {
                        CreateOrderResult result = (CreateOrderResult) o;
                        // Three outcomes: code 1001 calls onRequestFailed, 1030 only calls
                        // dismissDialog, and every other code passes the result to
                        // showCreateOrder.
                        if (result.getCode() == 1001) {
                            view.onRequestFailed();
                        } else if (result.getCode() == 1030) {
                            view.dismissDialog();
                        } else {
                            view.showCreateOrder(result);
                        }
                    }
                },  new CreateOrderErrorHandler());
    }

    /**
     * Sends only the common params to model.queryPayFee. Any result, whatever its code, is passed
     * straight to showRechargeMsg.
     */
    public final void getRechargeMsg() {
        Map<String, Object> params = new HashMap<>();
        BasePresenter.addCommonParams(params);

        android.support.v4.media.a_2.o(2, 0, model.queryPayFee(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer() {
                    @Override
                    public final void accept(Object o) throws Exception {
                        RechargeMsgResult result = (RechargeMsgResult) o;
                        view.showRechargeMsg(result);
                    }
                }, new RechargeMsgErrorHandler());
    }

    /**
     * Sends the app user id and orderId to model.queryPayMethod. Code 1001 calls onRequestFailed,
     * any other code calls showOrderInfo, and a failure is only logged.
     */
    public final void getOrderInfo(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("appUserId", AppParamsUtils.getAppUserId());
        map.put("orderId", orderId);
        BasePresenter.addCommonParams(map);

        android.support.v4.media.a_2.o(2, 0, model.queryPayMethod(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer() {
                    @Override
                    public final void accept(Object o) throws Exception {
                        OrderInfoResult result = (OrderInfoResult) o;
                        if (result.getCode() == 1001) {
                            view.onRequestFailed();
                        } else {
                            view.showOrderInfo(result);
                        }
                    }
                }, new OrderInfoErrorHandler());
    }

    /**
     * Several values are sent under other key names: mVerifyCode as chargeKey, transid as code and
     * otpid as otpId. payWay is always 1, and packageName is a fixed string.
     */
    public final void orderPay(String orderId, int payType, String paypwd, String mVerifyCode, String transid, int otpid) {
        Map<String, Object> map = new HashMap<>();
        map.put("appUserId", AppParamsUtils.getAppUserId());
        map.put("orderId", orderId);
        map.put("payType", payType);
        map.put("chargeKey", mVerifyCode);
        map.put("code", transid);
        map.put("otpId", otpid);
        map.put("packageName", "com.dalsalor.buff");
        // paypwd is included only when payType is 6; for any other pay type the password argument
        // is not sent.
        if (payType == 6) {
            map.put("paypwd", paypwd);
        }
        map.put("payWay", 1);

        BasePresenter.addCommonParams(map);

        android.support.v4.media.a_2.o(0, 0, model.pay(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer() {
                    @Override
                    public final void accept(Object o) throws Exception {
                        OrderPayResult result = (OrderPayResult) o;
                        // The dialog is stopped before the code check, so both branches close it.
                        // OrderPayErrorHandler also stops it when the request fails.
                        DialogLoader.stopLoading();
                        if (result.getCode() == 1001) {
                            view.onRequestFailed();
                        } else {
                            view.showOrderPay(result);
                        }
                    }
                }, new OrderPayErrorHandler());
    }

    /**
     * Builds a multipart body from the local file paths with buildMultipartBody(3, pathList) and
     * uploads it through model.uploadRechargeProof. No common params are added here.
     */
    public final void uploadImages(List<String> pathList) {
        android.support.v4.media.a_2.o(2, 0, model.uploadRechargeProof(BasePresenter.buildMultipartBody(3, pathList))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer() {
                    @Override
                    public final void accept(Object o) throws Exception {
                        UploadResult result = (UploadResult) o;
                        // This method treats code 0 as success, unlike the 1001 check used
                        // elsewhere. Any other code sends the server message to showUploadError.
                        if (result.getCode() == 0) {
                            view.showUpload(result);

                        } else {
                            view.showUploadError(result.getMessage());
                        }
                    }
                }, new UploadImagesErrorHandler());
    }

    /**
     * orderType is sent as accountType and passed back to the view with the result. An empty
     * account or password is left out. A failure shows the fixed network-error text.
     */
    public final void checkOrderAccount(int orderType, String orderId, String account, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("accountType", orderType);
        map.put("orderId", orderId);
        if (!StringUtil.isEmpty(account)) {
            map.put("account", account);
        }
        if (!StringUtil.isEmpty(password)) {
            map.put("password", password);
        }

        BasePresenter.addCommonParams(map);

        // The request goes through model.queryRechargeChannels. The anonymous consumer captures
        // the parameter orderType, which Java allows because it is effectively final, and passes
        // it to showIntResultWithCode.
        android.support.v4.media.a_2.o(2, 0, model.queryRechargeChannels(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer() {
                    @Override
                    public final void accept(Object o) throws Exception {
                        BaseIntResult result = (BaseIntResult) o;
                        if (result.getCode() == 1001) {
                            view.onRequestFailed();
                        } else {
                            view.showIntResultWithCode(result, orderType);
                        }
                    }
                }, new RechargeErrorConsumer(this));
    }

    /**
     * Uses key names not found elsewhere in this class: platfromid, gameid and money. The amount
     * here is an int rather than the float used for orders. The result goes to
     * RechargeCouponResultConsumer with this presenter, and a failure goes to CouponErrorConsumer.
     */
    public final void checkRechargeQualification(int platformId, int pfgameId, int amount, String account) {
        Map<String, Object> map = new HashMap<>();
        map.put("platfromid", platformId);
        map.put("gameid", pfgameId);
        map.put("money", amount);
        map.put("account", account);

        BasePresenter.addCommonParams(map);

        android.support.v4.media.a_2.o(2, 0, model.queryRechargeRecord(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new RechargeCouponResultConsumer(this), new CouponErrorConsumer());
    }

    /**
     * Sends account under FanAccount and coin, a double, under rechargeMoney to
     * model.queryRechargeAmount. Code 1001 calls onRequestFailed, any other code calls
     * showBindStatus, and a failure is only logged.
     */
    public final void queryBindStatus(String account, double coin) {
        Map<String, Object> map = new HashMap<>();
        map.put("FanAccount", account);
        map.put("rechargeMoney", coin);

        BasePresenter.addCommonParams(map);

        android.support.v4.media.a_2.o(2, 0, model.queryRechargeAmount(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer() {
                    @Override
                    public final void accept(Object o) throws Exception {
                        GetBindStatusResult result = (GetBindStatusResult) o;
                        if (result.getCode() == 1001) {
                            view.onRequestFailed();
                        } else {
                            view.showBindStatus(result);
                        }
                    }
                }, new BindStatusErrorHandler());
    }

    /**
     * Sends gameId under classifygameId to model.queryPayCoupon. Code 1001 calls onRequestFailed
     * and any other code calls showBindResult. A failure is passed to ClassifyGameErrorConsumer
     * and goes no further.
     */
    public final void fetchClassifyGame(int gameId) {
        Map<String, Object> map = new HashMap<>();
        map.put("classifygameId", gameId);

        BasePresenter.addCommonParams(map);
        android.support.v4.media.a_2.o(2, 0, model.queryPayCoupon(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer() {
                    @Override
                    public final void accept(Object o) throws Exception {
                        BaseIntResult result = (BaseIntResult) o;
                        if (result.getCode() == 1001) {
                            view.onRequestFailed();
                        } else {
                            view.showBindResult(result);
                        }
                    }
                }, new ClassifyGameErrorConsumer());
    }

    /**
     * Unlike the Rx-chained methods, this one shows loading itself and hands the model a
     * BaseDataModelObserver tied to the view's page lifecycle. The orderId and amount are final so
     * the anonymous observer can copy them into the result.
     */
    public final void getPlatformBalancePayCode(final String orderId, final String amount){
        if (view != null) {
            view.showLoading();
        }

        Map<String, Object> map = new HashMap<>();

        map.put("orderId",orderId);
        map.put("amount",amount);
        // A null model returns here, before common params are added or any request is made.
        if (model == null) {
            return;
        }
        RechargeOrderModel orderModel = model;
        BasePresenter.addCommonParams(map);

        // Both callbacks check view for null and then call dismissLoading before showing anything,
        // which ends the loading state started at the top of this method.
        orderModel.getPlatformBalancePayCode(map,new BaseDataModelObserver<BaseDataModel<PlatformBalancePayCodeResult>>(view.getPageLifecycle()) {
            @Override
            public void onError(int errorCode, @NotNull String errorReason) {
                if (view != null) {
                    view.dismissLoading();
                    view.showErrorMessage(errorReason);
                }
            }

            @Override
            public void onSuccess(@NotNull BaseDataModel<PlatformBalancePayCodeResult> model) {
                if (view == null) {
                    return;
                }
                view.dismissLoading();
                // On success with data, this call's own orderId and amount are written into the
                // result before showPlatformPayCode. A response that fails isSuccess, or that has
                // null data, shows its message through showErrorMessage.
                if (model.isSuccess() && model.getData() != null) {
                    model.getData().setOrderId(orderId);
                    model.getData().setAmount(amount);
                    view.showPlatformPayCode(model.getData());
                } else {
                    view.showErrorMessage(model.getMessage());
                }
            }
        });
    }

    /**
     * Only delegates to BasePresenter.onDestroy.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }


    /**
     * account is sent under chargeKey, and the request goes through model.queryRechargeBank.
     * SubmitRechargeSuccessConsumer ignores the result and SubmitRechargeErrorHandler only logs a
     * failure, so this method never reports the outcome to the view.
     */
    public final void submitRecharge(String account,int pfGameId,int platformId,int userTypeId,
                                int sourceType,int chooseGameType,
                                int exitSite,int isContent){
        Map<String, Object> map = new HashMap<>();
        map.put("chargeKey", account);
        map.put("pfgameId", pfGameId);
        map.put("platformId",platformId);
        map.put("type",userTypeId);
        map.put("sourceType",sourceType);
        map.put("exitSite",exitSite);
        map.put("isContent",isContent);
        map.put("chooseGameType",chooseGameType);

        BasePresenter.addCommonParams(map);

        android.support.v4.media.a_2.o(2, 0, model.queryRechargeBank(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new SubmitRechargeSuccessConsumer(), new SubmitRechargeErrorHandler());
    }

    /**
     * Parameter names differ from the keys they fill: type goes to account, usertypeId to
     * platformId, contentId to password and topUpType to usertypeId.
     */
    public final void submitAccountPayment(String type,int gameId,int usertypeId,String contentId,
                                      String chargeKey,int topUpType){
        HashMap map = android.support.v4.media.a_2.n("account", type, "chargeKey", chargeKey);
        map.put("pfgameId", gameId);

        // A topUpType of -1 leaves usertypeId out of the request.
        if (topUpType != -1) {
            map.put("usertypeId", topUpType);
        }
        map.put("platformId",usertypeId);
        map.put("password",contentId);

        BasePresenter.addCommonParams(map);

        // The result goes to CheckUserConsumer and a failure goes to RechargeUserErrorConsumer,
        // and both are given this presenter.
        android.support.v4.media.a_2.o(2, 0, model.queryRechargeCoupon(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new CheckUserConsumer(this), new RechargeUserErrorConsumer(this));
    }

}
