/*
 * Drives the recharge screen. Each public method builds a request map, usually passes it through
 * addCommonParams, and calls one RechargeModel method. The request runs on the io scheduler, and
 * the result reaches the RechargeView on the Android main thread. Most handlers check response
 * code 1001 first and route it to onLoginExpired, hand everything else to a matching show method,
 * and only log failures. The one piece of shared state is rebateResult, stored by loadRebate and
 * read by submitRecharge. That field decides whether an order first goes through
 * checkRechargeLimit or straight to createOrder2. payOrderSimple and payOrderWithOtp both feed
 * payOrder, while checkRechargeLimit and payPlatformBalance use callback-style model calls with
 * BaseDataModelObserver instead of Rx subscriptions.
 */
package com.dalsalor.buff.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;

import com.dalsalor.buff.arch.contract.RechargeModel;
import com.dalsalor.buff.arch.contract.RechargeView;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CheckGetAccountResult;
import com.dalsalor.buff.mvp.model.entity.CheckRechargeLimitResult;
import com.dalsalor.compat_component.mvp.model.entity.CheckUserResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.GetBindStatusResult;
import com.dalsalor.buff.mvp.model.entity.GetLateDownResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.buff.mvp.model.entity.GetRebateResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.PlatformBalancePayCodeResult;
import com.dalsalor.compat_component.mvp.model.entity.PriceListResult;
import com.dalsalor.buff.mvp.model.entity.RechargeInitResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeMsgResult;
import com.dalsalor.compat_component.mvp.model.entity.SelectCouponResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.jetbrains.annotations.NotNull;

/**
 * 充值的Presenter
 */

public class RechargePresenter extends BasePresenter<RechargeModel, RechargeView> {

    /**
     * 返利账号信息
     */
    private GetRebateResult rebateResult;

    /**
     * The model sends every request and the view receives every result; both go to BasePresenter,
     * and the methods below use them through the inherited model and rootView fields.
     */
    public RechargePresenter(RechargeModel model, RechargeView rootView) {
        super(model, rootView);
    }

    Application application;

    /**
     * 获取返利账号信息
     * @param pfgameId 平台游戏id
     * @param platformId 平台id
     */
    public void loadRebateAccount(int pfgameId, int platformId) {
        // appUserId is read from AppParamsUtils when the method runs, so the request carries
        // whichever user is current at that moment, and the map is then passed through
        // addCommonParams.
        Map<String, Object> params = new HashMap<>();
        params.put("pfgameId",pfgameId);
        params.put("platformId",platformId);
        params.put("appUserId", AppParamsUtils.getAppUserId());

        // The request runs on the io scheduler and the callbacks on the main thread.
        // RetryWithDelay(2,0) resubscribes after a failure, so the error consumer sees only
        // failures that remain after the retries. The methods below use the same chain.
        model.getRebateAccount(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<GetRebateAccountResult>() {
            @Override
            public void accept(GetRebateAccountResult getRebateAccountResult) throws Exception {
                // Code 1001 means an expired login throughout this presenter. Any other code,
                // success or not, goes to showRebateAccount, so the view has to check the code
                // itself.
                if (getRebateAccountResult.getCode() == 1001){
                    rootView.onLoginExpired();
                }else {
                    rootView.showRebateAccount(getRebateAccountResult);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failures are only logged, and the view gets no callback, so whatever it showed
                // before stays on screen.
                LogUtils.e("getAccount",throwable.getMessage());
            }
        });
    }

    /**
     * 获取充值额度配置
     * @param platformId 平台id
     */
    public void loadPriceList(int platformId) {
        Map<String, Object> params = new HashMap<>();
        params.put("platformId",platformId);

        model.getPriceList(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<PriceListResult>() {
            @Override
            public void accept(PriceListResult priceListResult) throws Exception {
                // Only codes 0 and 1001 reach the view. Any other code is dropped with no callback
                // and no log, so the displayed price list stays unchanged.
                if (priceListResult.getCode() == 0) {
                    rootView.showPriceList(priceListResult);
                } else if (priceListResult.getCode() == 1001){
                    rootView.onLoginExpired();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.e("getPriceList", throwable.getMessage());
            }
        });
    }

    /**
     * 检查用户状态
     * @param pfgameId 平台游戏id
     * @param platformId 平台id
     */
    public void loadCheckUser(int pfgameId, int platformId) {
        Map<String, Object> params = new HashMap<>();
        params.put("pfgameId",pfgameId);
        params.put("platformId",platformId);

        model.getUserCheckStatus(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<CheckUserResult>() {
            @Override
            public void accept(CheckUserResult checkUsetResult) throws Exception {
                // There is no code check here, so every response, including 1001, goes straight to
                // showUserCheckStatus.
                rootView.showUserCheckStatus(checkUsetResult);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.e("getRechargeMsg",throwable.getMessage());
            }
        });
    }

    /**
     * 创建订单
     * @param params 参数
     */
    public void createOrder2(Map<String, Object> params) {

        // Reached in two ways: from submitRecharge for non-VIP users, and from checkRechargeLimit
        // after a status-0 limit check. params is the full order map built in submitRecharge.
        model.createOrder(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<CreateOrderResult>() {
            @Override
            public void accept(CreateOrderResult createOrderResult) throws Exception {
                // 1001 is tested before 1030, and only these two codes have their own callbacks.
                // For example, a response with code 0 or any other error code goes to
                // showCreateOrderResult.
                if (createOrderResult.getCode() == 1001){
                    rootView.onLoginExpired();
                }else if (createOrderResult.getCode() == 1030){
                    rootView.onCreateOrderRefused();
                } else {
                    rootView.showCreateOrderResult(createOrderResult);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The loading dialog is stopped here only on failure; none of the three success
                // branches stops it.
                DialogLoader.stopLoading();
                LogUtils.e("createOrder",throwable.getMessage());
            }
        });
    }

    /**
     * 获取选择的支付渠道
     */
    public void loadPayChannel() {
        Map<String, Object> params = new HashMap<>();
        // type is fixed at 1 for this request, and the result goes to showPayChannel without any
        // code check.
        params.put("type",1);

        model.selectPayChannel(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<BaseIntResult>() {
            @Override
            public void accept(BaseIntResult baseIntResult) throws Exception {
                rootView.showPayChannel(baseIntResult);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.e("getRechargeMsg",throwable.getMessage());
            }
        });
    }

    /**
     * Adds nothing to the teardown inherited from BasePresenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 查询用户是否存在
     * @param account 账号
     * @param pfgameId 游戏id
     * @param platformId 平台id
     * @param usertypeId 用户类型id，-1时不传
     * @param password 游戏账号密码
     * @param chargeKey 标识
     */
    public void checkUser(String account, int pfgameId, int platformId, int usertypeId, String password, String chargeKey) {
        // Keys sent: account, chargeKey, pfgameId, platformId and password, plus usertypeId when
        // it is not -1.
        Map<String, Object> params = new HashMap<>();
        params.put("account",account);
        params.put("chargeKey",chargeKey);
        params.put("pfgameId",pfgameId);
        // -1 marks the type as unset, so with usertypeId -1 the key is left out of the request
        // instead of being sent as -1.
        if(usertypeId!=-1){
            params.put("usertypeId",usertypeId);
        }
        params.put("platformId",platformId);
        params.put("password",password);

        model.checkUserAccount(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<CheckUserResult>() {
            @Override
            public void accept(CheckUserResult checkUserResult) throws Exception {
                // Unlike most handlers here, this one checks rootView for null, so a response that
                // arrives after the view is gone is ignored.
                if (rootView != null) {
                    if (checkUserResult.getCode() == 1001) {
                        rootView.onLoginExpired();
                    }else if (checkUserResult.getCode() == 5) {
                        rootView.showCheckUserMessage(checkUserResult.getMessage());
                    } else {
                        rootView.showCheckUserResult(checkUserResult);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (rootView != null) {
                    // After the retries are used up, the view receives showCheckUserResult with
                    // null, so its implementation must accept a null result; the cast gives the
                    // null its type for the call.
                    rootView.showCheckUserResult((CheckUserResult) null);
                    LogUtils.e("checUser", throwable.getMessage());
                }
            }
        });
    }

    /**
     *充值界面配置信息
     */
    public void loadRechargeMsg() {
        // There are no request-specific keys; the map holds only what addCommonParams adds.
        HashMap<String, Object> params = new HashMap<>();

        model.getRechargeMsg(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<RechargeMsgResult>() {
            @Override
            public void accept(RechargeMsgResult rechargeMsgResult) throws Exception {
                // Every response goes to showRechargeMsg with no code check, and failures are only
                // logged.
                rootView.showRechargeMsg(rechargeMsgResult);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.e("getRechargeMsg",throwable.getMessage());
            }
        });
    }

    /**
     * 充值记录
     * @param pfgameId 平台游戏id
     * @param platformId 平台id
     */
    @SuppressLint("CheckResult")
    public void loadRechargeRecord(int pfgameId, int platformId) {
        Map<String,Object> params = new HashMap<>();
        params.put("pfgameId", pfgameId);
        params.put("platformId", platformId);

        // This map goes to getRechargeRecord without addCommonParams, so the request carries only
        // pfgameId and platformId as built here.
        model.getRechargeRecord(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(rechargeRecordResultNew -> {
                    // Only code 0 reaches showRechargeRecord. There is no 1001 branch, so an
                    // expired login and every other code are silently ignored.
                    if (rechargeRecordResultNew.getCode() == 0){
                        rootView.showRechargeRecord(rechargeRecordResultNew);
                    }
                }, throwable -> LogUtils.e("initRecharge",throwable.getMessage()));
    }

    /**
     * 获取订单详情
     * @param orderId 订单id
     */
    public void loadOrderInfo(String orderId) {
        Map<String,Object> params = new HashMap<>();
        params.put("appUserId",AppParamsUtils.getAppUserId());
        params.put("orderId",orderId);

        model.getOrderInfo(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<OrderInfoResult>() {
            @Override
            public void accept(OrderInfoResult orderInfoResult) throws Exception {
                // Any non-1001 response, error codes included, goes to showOrderInfo.
                if (orderInfoResult.getCode() == 1001){
                    rootView.onLoginExpired();
                }else {
                    rootView.showOrderInfo(orderInfoResult);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.e("getOrderInfo",throwable.getMessage());
            }
        });
    }

    /**
     * 充值校验领取返利
     * @param pfgameId 平台游戏id
     * @param platformId 平台id
     */
    public void loadGetAccountStatus(int pfgameId, int platformId) {
        Map<String, Object> params = new HashMap<>();
        params.put("pfgameId",pfgameId);
        params.put("platformId",platformId);
        params.put("appUserId", AppParamsUtils.getAppUserId());

        model.checkGetAccount(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<CheckGetAccountResult>() {
            @Override
            public void accept(CheckGetAccountResult checkGetAccountResult) throws Exception {
                // Same 1001 routing; otherwise showCheckGetAccount receives the result whatever
                // its code.
                if (checkGetAccountResult.getCode() == 1001){
                    rootView.onLoginExpired();
                }else {
                    rootView.showCheckGetAccount(checkGetAccountResult);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.e("checkGetAccount", throwable.getMessage());
            }
        });
    }

    /**
     * 充值界面关注状态请求
     * @param classifygameId 游戏分类id
     */
    public void loadAttentionStatus(int classifygameId) {
        Map<String, Object> params = new HashMap<>();
        params.put("classifygameId",classifygameId);

        // Only classifygameId is request-specific. The result goes to showAttentionStatus unless
        // the code is 1001.
        model.getAttentionStatus(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<BaseIntResult>() {
            @Override
            public void accept(BaseIntResult baseIntResult) throws Exception {
                if (baseIntResult.getCode() == 1001){
                    rootView.onLoginExpired();
                } else {
                    rootView.showAttentionStatus(baseIntResult);
                }
            }
        }, new Consumer<Throwable>() {
            // The error consumer is empty, so a failed status request leaves no log and no view
            // callback.
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    /**
     * 登陆校验领取返利
     * @param account 游戏账号
     * @param pfaccount 平台账号
     * @param pfgameId 平台游戏id
     * @param platformId 平台id
     */
    public void loadRebate(String account, String pfaccount, int pfgameId, int platformId) {
        Map<String, Object> params = new HashMap<>();
        params.put("pfaccount",pfaccount);
        params.put("account",account);
        params.put("pfgameId",pfgameId);
        params.put("platformId",platformId);

        model.getRebate(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<GetRebateResult>() {
            @Override
            public void accept(GetRebateResult getRebateResult) throws Exception {
                if (getRebateResult.getCode() == 1001){
                    rootView.onLoginExpired();
                }else {
                    // The result is stored before the view sees it, because submitRecharge later
                    // reads its isVip flag. loadRebate must have succeeded with a non-1001
                    // response for a VIP user to go through the limit check. A 1001 response
                    // leaves any earlier rebateResult in place.
                    rebateResult = getRebateResult;
                    rootView.showRebate(getRebateResult);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.e("getRebate",throwable.getMessage());
            }
        });
    }

    /**
     * 验证姓名和身份证
     * @param name 姓名
     * @param idcard 身份证
     */
    public void verifyName(String name, String idcard) {
        Map<String, Object> params = new HashMap<>();
        params.put("name",name);
        params.put("idcard",idcard);

        model.verifiedName(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<BaseResult>() {
            @Override
            public void accept(BaseResult baseResult) throws Exception {
                // Three outcomes: 0 calls onVerifiedName, 1001 expires the login, and any other
                // code shows the server's message as a tip.
                if (baseResult.getCode() == 0) {
                    rootView.onVerifiedName(baseResult);
                } else if (baseResult.getCode() == 1001){
                    rootView.onLoginExpired();
                }else {
                    rootView.showTip(baseResult.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (rootView != null) {
                    // Failures are not just logged: a fixed network-error tip is shown, as long as
                    // the view still exists.
                    rootView.showTip("网络异常");
                }
            }
        });
    }

    /**
     * 充值
     * @param channel 渠道
     * @param account 账号
     * @param pfgameName 平台游戏名字
     * @param extraMoney 额度
     * @param orderType 订单类型
     * @param pfgameId 平台游戏id
     * @param platformId 平台id
     * @param channelName 渠道名
     * @param account2 其他账号
     * @param checkSucount 输入的账号
     * @param password 密码
     * @param fuwuqi 服务器
     * @param juesem 角色
     * @param remarks 备注
     * @param qq qq
     * @param useCoupon 优惠劵
     * @param verificationPic 图片id，为0时不传
     * @param chargeKey 充值key
     */
    public void submitRecharge(String channel, String account, String pfgameName, float extraMoney, int orderType, int pfgameId, int platformId, String channelName, String account2, String checkSucount, String password, String fuwuqi, String juesem, String remarks, String qq, int useCoupon, int verificationPic, String chargeKey) {
        // params is the order request that createOrder2 eventually sends. It is built in full
        // before the VIP decision, so both paths submit the same map.
        Map<String, Object> params = new HashMap<>();
        params.put("account",account);
        params.put("channelname",channelName);
        params.put("chargeKey",chargeKey);
        params.put("appUserId",AppParamsUtils.getAppUserId());

        params.put("channel",channel);
        params.put("pfgamename",pfgameName);

        // The amount is sent as a float. The same value is also copied into the limit-check map
        // below, so both requests carry the same number.
        params.put("amount",extraMoney);
        params.put("orderType",orderType);
        params.put("pfgameId",pfgameId);
        params.put("platformId",platformId);
        // otherAccount is added only when account2 is non-empty, and inputPictureId only when
        // verificationPic is non-zero. For example, verificationPic 0 leaves that key out.
        if(!StringUtil.isEmpty(account2)){
            params.put("otherAccount",account2);
        }
        params.put("inputAccount",checkSucount);
        params.put("inputPassword",password);
        params.put("inputServer",fuwuqi);
        params.put("inputRolename",juesem);
        params.put("inputRemark",remarks);
        params.put("inputQq",qq);
        // couReceiveId is always included, even when useCoupon is 0.
        params.put("couReceiveId",useCoupon);
        if (verificationPic != 0){
            params.put("inputPictureId", verificationPic);
        }

        //限额检查参数
        Map<String, Object> params2 = new HashMap<>();
        // The limit-check map sends the channel argument as pfaccount and carries only account,
        // game, platform and amount. The full order map travels beside it unchanged.
        params2.put("account",account);
        params2.put("pfgameId",pfgameId);
        params2.put("platformId",platformId);
        params2.put("pfaccount",channel);
        params2.put("amount",extraMoney);

        // This check depends on loadRebate having run earlier. Only a stored result whose data has
        // isVip 1 triggers the limit check. isVip 0, no data, or no earlier loadRebate call all go
        // straight to createOrder2.
        if (rebateResult != null && rebateResult.getData() != null && rebateResult.getData().getIsVip() == 1) {
            checkRechargeLimit(params2, params);
        } else {
            createOrder2(params);
        }

    }

    /**
     * 检查用户充值限额
     */
    public void checkRechargeLimit(Map<String, Object> params, Map<String, Object> orderParams) {
        // Without a model or view nothing is sent and no order is created, because createOrder2 is
        // reached only from the success callback below.
        if (model == null || rootView == null) {
            return;
        }


        // The observer is built with the view's context and reports through onSuccess or onError
        // instead of an Rx subscription.
        model.getRechargeLimit(addCommonParams(params),
                new BaseDataModelObserver<BaseDataModel<CheckRechargeLimitResult>>(rootView.provideContext()) {
                    @Override
                    public void onSuccess(@NotNull BaseDataModel<CheckRechargeLimitResult> response) {
                        // The loader is stopped before the null-view check, so it is dismissed
                        // even when the view is gone.
                        DialogLoader.stopLoading();
                        if (rootView == null) {
                            return;
                        }

                        if (response.getCode() == 1001) {
                            rootView.onLoginExpired();
                            return;
                        }

                        // A failed response, or one without data, shows the server message and
                        // ends here; no order is created.
                        if (response.isFail() || response.getData() == null) {
                            rootView.showError(response.getMessage());
                            return;
                        }

                        // Status 0 submits the stored order map through createOrder2 at once. Any
                        // other status passes the limit content and the untouched order map to
                        // showRechargeLimit.
                        if (response.getData().getStatus() == 0) {
                            createOrder2(orderParams);
                            return;
                        }

                        rootView.showRechargeLimit(response.getData().getContent(), orderParams);
                    }

                    @Override
                    public void onError(int code, @NotNull String msg) {
                        // On error the loader is also stopped, and the message is shown if the
                        // view still exists.
                        DialogLoader.stopLoading();
                        if (rootView == null) {
                            return;
                        }
                        rootView.showError(msg);
                    }
                });
    }

    /**
     *支付订单
     * @param orderId 订单id
     * @param payType 支付类型
     * @param pwdNumber 支付密码
     * @param pwdKey 支付密码key
     */
    public void payOrderSimple(String orderId, int payType, String pwdNumber, String pwdKey){
        // Plain password payment: the verification code is an empty string and otpId is 0.
        payOrder(orderId, payType, pwdNumber, pwdKey, "", 0);
    }

    /**
     *支付订单
     * @param orderId 订单id
     * @param payType 支付类型
     * @param pwdKey 支付密码key
     * @param code 验证码
     * @param otpId otp密码id
     */
    public void payOrderWithOtp(String orderId, int payType, String pwdKey, String code, int otpId){
        // OTP payment passes an empty pwdNumber. Because payOrder adds paypwd only for payType 6,
        // an OTP call with payType 6 sends an empty paypwd.
        payOrder(orderId, payType, "", pwdKey, code, otpId);
    }

    /**
     *支付订单
     * @param orderId 订单id
     * @param payType 支付类型
     * @param pwdNumber 支付密码，支付类型为6时传
     * @param pwdKey 支付密码key
     * @param code 验证码
     * @param otpId otp密码id
     */
    public void payOrder(String orderId, int payType, String pwdNumber, String pwdKey, String code, int otpId) {
        Map<String, Object> params = new HashMap<>();
        params.put("appUserId",AppParamsUtils.getAppUserId());
        params.put("orderId",orderId);
        params.put("payType",payType);
        // pwdKey is sent under the key chargeKey. code and otpId are always included, even when
        // empty or 0, and packageName is a fixed string.
        params.put("chargeKey", pwdKey);
        params.put("code", code);
        params.put("otpId", otpId);
        params.put("packageName","com.dalsalor.buff");

        // pwdNumber is added as paypwd only for payType 6; for any other payType it is not sent at
        // all.
        if (payType == 6){
            params.put("paypwd",pwdNumber);
        }
        // payWay is always 1 for requests from this method.
        params.put("payWay",1);
        model.orderPay(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<OrderPayResult>() {
            @Override
            public void accept(OrderPayResult orderPayResult) throws Exception {
                // The loader is stopped on both success and failure, before the 1001 check.
                DialogLoader.stopLoading();
                if (orderPayResult.getCode() == 1001){
                    rootView.onLoginExpired();
                }else {
                    rootView.showOrderPayResult(orderPayResult);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                DialogLoader.stopLoading();
                LogUtils.e("orderPay",throwable.getMessage());
            }
        });
    }

    /**
     * 获取绑定成功提示信息
     * @param fanAccount 充值账号
     * @param rechargeMoney 充值金额
     */
    public void loadBindStatus(String fanAccount, double rechargeMoney) {
        Map<String, Object> params = new HashMap<>();
        params.put("FanAccount",fanAccount);
        params.put("rechargeMoney",rechargeMoney);

        // Sends FanAccount (capital F, as written) and rechargeMoney as a double.
        model.getBindStatus(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<GetBindStatusResult>() {
            @Override
            public void accept(GetBindStatusResult getBindStatusResult) throws Exception {
                // Non-1001 results go to showBindStatus whatever their code; failures are only
                // logged.
                if (getBindStatusResult.getCode() == 1001){
                    rootView.onLoginExpired();
                } else{
                    rootView.showBindStatus(getBindStatusResult);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.e("getOrderInfo",throwable.getMessage());
            }
        });
    }

    /**
     * 请求LateDown信息
     * @param imei imei
     */
    public void loadLateDown(String imei) {
        Map<String, Object> params = new HashMap<>();
        params.put("appUserId", AppParamsUtils.getAppUserId());
        // isOne is always 1, and imei is sent only when non-empty, so a null or empty imei leaves
        // the key out.
        params.put("isOne",1);
        if(!StringUtil.isEmpty(imei)){
            params.put("imei",imei);
        }

        model.getLateDown(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<GetLateDownResult>() {
            @Override
            public void accept(GetLateDownResult getLateDownResult) throws Exception {
                if (getLateDownResult.getCode() == 1001){
                    rootView.onLoginExpired();
                }else {
                    rootView.showLateDown(getLateDownResult);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.e("getLateDown", throwable.getMessage());
            }
        });
    }

    /**
     * 初始化充值界面
     * @param pfgameId 平台游戏id
     * @param platformId 平台id
     * @param addAccount 是否添加账号
     * @param account 游戏账号
     * @param openType 打开的类型，原样回传给界面
     */
    public void initRecharge2(int pfgameId, int platformId,int addAccount, String account, int openType) {
        Map<String, Object> params = new HashMap<>();
        params.put("pfgameId",pfgameId);
        params.put("platformId",platformId);
        // addAccount is always sent; account only when non-empty.
        params.put("addAccount",addAccount);
        if (!StringUtil.isEmpty(account)){
            params.put("account",account);
        }

        model.initRecharge(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<RechargeInitResult>() {
            @Override
            public void accept(RechargeInitResult rechargeInitResult) throws Exception {
                if (rechargeInitResult.getCode() == 1001){
                    rootView.onLoginExpired();
                }else {
                    // openType is not part of the request. The callback captures it and passes it
                    // back unchanged with the result, so the view can match the result to the mode
                    // it was opened with.
                    rootView.showRechargeInit(rechargeInitResult,openType);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.e("initRecharge",throwable.getMessage());
            }
        });
    }

    /**
     * 获取返利优惠券
     * @param platfromid 平台id
     * @param gameid 平台游戏id
     * @param money 金额
     * @param upAccount 上号账号
     */
    public void loadCoupon(int platfromid, int gameid, int money, String upAccount) {
        Map<String, Object> params = new HashMap<>();
        // These key names differ from the other requests: platfromid, gameid and money instead of
        // platformId, pfgameId and amount. money is an int here, while submitRecharge sends amount
        // as a float.
        params.put("platfromid",platfromid);
        params.put("gameid",gameid);
        params.put("money",money);
        params.put("account",upAccount);

        model.getCoupon(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<SelectCouponResult>() {
            @Override
            public void accept(SelectCouponResult couponResult) throws Exception {
                if (couponResult.getCode() == 1001){
                    rootView.onLoginExpired();
                }else {
                    rootView.showCoupon(couponResult);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.e("getCoupon", throwable.getMessage());
            }
        });
    }

    /**
     * 关注游戏
     * @param classifygameId 游戏分类id
     * @param platformId 平台id
     * @param pfgameId 平台游戏id
     */
    public void attentionGame3(int classifygameId, int platformId, int pfgameId) {
        Map<String,Object> params = new HashMap<>();
        params.put("classifygameId", classifygameId);
        params.put("platformId", platformId);
        params.put("pfgameId", pfgameId);

        // On failure the error lambda logs the error and also shows the network-error tip when the
        // view exists.
        model.attentionGame(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                        if (baseResult.getCode() == 1001){
                            rootView.onLoginExpired();
                        } else{
                            rootView.onAttentionGame(baseResult);
                        }
                    }
                }, throwable -> {
                    LogUtils.e("attentionGame", throwable.getMessage());
                    if (rootView != null) {
                        rootView.showTip("网络异常");
                    }
                }
                );
    }

    /**
     * 取消关注
     * @param classifygameId 游戏分类id
     */
    public void cancelAttention4(int classifygameId) {
        Map<String,Object> params = new HashMap<>();
        params.put("classifygameId", classifygameId);

        // Success routing matches attentionGame3, but the error lambda is empty, so a failed
        // cancel produces no log and no tip.
        model.cancelAttention(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                        if (baseResult.getCode() == 1001){
                            rootView.onLoginExpired();
                        } else{
                            rootView.onCancelAttention(baseResult);
                        }
                    }
                }, throwable -> { }
                );
    }

    /**
     * 获取腾讯订单账号
     * @param accountType 登录方式
     * @param orderId 充值订单号
     * @param account 账号，为空时不传
     * @param password 密码，为空时不传
     */
    public void loadTencentOrderAccount(int accountType, String orderId, String account, String password) {
        Map<String,Object> params = new HashMap<>();
        params.put("accountType", accountType);
        params.put("orderId", orderId);
        // account and password are each sent only when non-empty. accountType is both sent and
        // passed back to showTencentOrderAccount, so the view knows which login method the result
        // is for.
        if(!StringUtil.isEmpty(account)){
            params.put("account", account);
        }
        if(!StringUtil.isEmpty(password)){
            params.put("password", password);
        }

        model.getTencentOrderAccount(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseIntResult>() {
                    @Override
                    public void accept(BaseIntResult baseIntResult) throws Exception {
                        if (baseIntResult.getCode() == 1001){
                            rootView.onLoginExpired();
                        } else{
                            rootView.showTencentOrderAccount(baseIntResult, accountType);
                        }
                    }
                }, throwable -> {
                    LogUtils.e("getTencentOrderAccount", throwable.getMessage());
                    if (rootView != null) {
                        rootView.showTip("网络异常");
                    }
                }
                );
    }

    /**
     * 上传图片
     * @param imgs 图片路径
     */
    public void uploadImages(List<String> imgs){

        // The inherited buildMultipartBody packs the image paths into a multipart body, with 3 as
        // its second argument. The model uploads that body instead of a parameter map, and
        // addCommonParams is not used.
        model.uploadImage(buildMultipartBody(imgs, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<UploadResult>() {
                    @Override
                    public void accept(UploadResult uploadResult) throws Exception {
                        // Code 0 delivers the upload result. Any other code, including 1001, only
                        // shows its message as a tip, because this handler has no login-expired
                        // branch.
                        if (uploadResult.getCode() == 0){
                            rootView.showUploadResult(uploadResult);
                        }else {
                            rootView.showTip(uploadResult.getMessage());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("updataImg",throwable.getMessage());
                    }
                });
    }

    /**
     * 充值退出反馈
     * @param chargeKey 标识
     * @param pfgameId 平台游戏id
     * @param platformId 平台id
     * @param type 类型
     * @param sourceType 来源类型
     * @param chooseGameType 选游戏类型
     * @param exitSite 退出位置
     * @param isContent 是否有内容
     */
    public void reportRechargeExit(String chargeKey, int pfgameId, int platformId, int type,
                                   int sourceType, int chooseGameType, int exitSite, int isContent) {
        Map<String, Object> params = new HashMap<>();

        params.put("chargeKey",chargeKey);
        params.put("pfgameId",pfgameId);
        params.put("platformId",platformId);
        params.put("type",type);
        params.put("sourceType",sourceType);
        params.put("exitSite", exitSite);
        params.put("isContent", isContent);
        params.put("chooseGameType", chooseGameType);

        // A report whose reply is not used: the success consumer is empty, and failures are only
        // logged.
        model.rechargeExitFeedback(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("updataImg",throwable.getMessage());
                    }
                });
    }

    /**
     * 钱包余额支付获取交易码
     * @param orderId 订单Id
     * @param amount 价格
     */
    public void payPlatformBalance(String orderId, String amount) {
        if (rootView != null) {
            // The loading indicator is shown before the model check, and the observer below needs
            // the view's context when it is built.
            rootView.showLoading();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId",orderId);
        params.put("amount",amount);
        if (model == null) {
            return;
        }
        model.getPlatformBalancePayCode(addCommonParams(params),
                new BaseDataModelObserver<BaseDataModel<PlatformBalancePayCodeResult>>(rootView.provideContext()) {
            @Override
            public void onSuccess(@NotNull BaseDataModel<PlatformBalancePayCodeResult> response) {
                if (rootView == null) {
                    return;
                }
                
                rootView.hideLoading();
                // On success the returned data gets the orderId and amount from this call before
                // the view receives it, so showBalancePayCode has them alongside the pay code.
                // Otherwise the server message is shown.
                if (response.isSuccess() && response.getData() != null) {
                    response.getData().setOrderId(orderId);
                    response.getData().setAmount(amount);
                    rootView.showBalancePayCode(response.getData());
                }else {
                    rootView.showError(response.getMessage());
                }
            }

            @Override
            public void onError(int code, @NotNull String msg) {
                // The loader is hidden on error whenever the view still exists, as it is on
                // success.
                if (rootView != null) {
                    rootView.hideLoading();
                    rootView.showError(msg);

                }

            }
        });


    }
}
