/*
 * Presenter for the voucher-purchase confirmation screen: it loads the coupon details, creates and
 * pays a coupon order, lists pay channels, and fetches order information and status. Each method
 * sends a map through addCommonParams to one model call on the io scheduler, with results on the
 * main thread, registers it with addDisposable, and retries twice with no delay before the error
 * consumer runs. Order creation also sends a GrowingIO event recording whether the commit
 * succeeded. Code 1001 always goes to showLoginExpired; the other codes are handled per method.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.buff.mvp.contract.BuyVoucherConfirmContract;
import com.dalsalor.buff.mvp.contract.BuyVoucherConfirmView;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.BuyCouponDetailResult;
import com.dalsalor.compat_component.mvp.model.entity.CouponOrderInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * model and rootView come from BasePresenter; rootView is used without a null check in success
 * consumers and checked in most error consumers.
 */
public class BuyVoucherConfirmPresenter extends BasePresenter<BuyVoucherConfirmContract, BuyVoucherConfirmView> {

    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    ImageLoader imageLoader;

    public BuyVoucherConfirmPresenter(BuyVoucherConfirmContract contract, BuyVoucherConfirmView view) {
        super(contract, view);
    }

    public void loadCouponDetail(int id) {
        Map<String,Object> map = new HashMap<>();
        // The int id is sent under the key "couponId".
        map.put("couponId",id);
        addDisposable(model.getCouponDetail(addCommonParams(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BuyCouponDetailResult>() {
                               @Override
                               public void accept(BuyCouponDetailResult buyCouponDetailResult) {
                                   // Code 0 shows the details, 1001 the login-expired path, and
                                   // any other code the server message.
                                   if (buyCouponDetailResult.getCode() == 0) {
                                       rootView.showCouponDetail(buyCouponDetailResult);
                                   } else if (buyCouponDetailResult.getCode() == 1001) {
                                       rootView.showLoginExpired();
                                   } else {
                                       rootView.showErrorMessage(buyCouponDetailResult.getMessage());
                                   }

                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   if (rootView != null)
                                       rootView.showErrorMessage("网络异常");
                               }
                           }

                ));
    }

    public void loadCouponOrderInfo(String orderNo) {
        Map<String, Object> map = new HashMap<>();
        // The app user id comes from AppParamsUtils at call time; the order number is sent under
        // "orderId".
        map.put("appUserId", AppParamsUtils.getAppUserId());
        map.put("orderId", orderNo);

        addDisposable(model.getCouponOrderInfo(addCommonParams(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<CouponOrderInfoResult>() {
                               @Override
                               public void accept(CouponOrderInfoResult couponOrderInfoResult) {
                                   // Only 1001 is singled out; every other code, including
                                   // failures, is passed to showCouponOrderInfo.
                                   if (couponOrderInfoResult.getCode()==1001){
                                       rootView.showLoginExpired();
                                   }else {
                                       rootView.showCouponOrderInfo(couponOrderInfoResult);
                                   }

                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   // A failure is only logged, so the view gets no callback.
                                   LogUtils.e("getOrderInfo", throwable.getMessage());
                               }
                           }

                ));
    }



    /**
     * 获取支付渠道
     */
    public void loadPayChannel(){
        Map<String, Object> map = new HashMap<>();
        // Type 1 selects the channel list for vouchers; the two trade presenters send 3.
        map.put("type",1);
        addDisposable(model.selectPayChannel(addCommonParams(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseIntResult>() {
                               @Override
                               public void accept(BaseIntResult baseDataResult) {

                                   // The result goes to the view whatever its code; only a thrown
                                   // error is handled apart.
                                   rootView.showPayChannel(baseDataResult);

                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   LogUtils.e("getRechargeMsg", throwable.getMessage());
                                   if (rootView != null)
                                       rootView.showErrorMessage("网络异常");
                               }
                           }

                ));
    }

    /**
     * 创建代金劵支付订单
     */
    public void createCouponOrder2(int couponId,int num,String couponName,Context context){

        // couponId and num are sent as "couponId" and "number"; couponName and context are not
        // sent and are used only for the tracking event after the response.
        Map<String,Object> map = new HashMap<>();
        map.put("couponId",couponId);
        map.put("number",num);
        addDisposable(model.createCouponOrder(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<CreateOrderResult>() {
                    @Override
                    public void accept(CreateOrderResult createOrderResult) {
                        // Code 1023 gets its own callback with the number from the response; for
                        // example, a 1023 reply calls showCouponNumberLimit(getNumber()) and never
                        // reaches showErrorMessage.
                        if (createOrderResult.getCode()==0){
                            rootView.onCouponOrderCreated(createOrderResult);
                        } else if (createOrderResult.getCode() == 1023) {
                            rootView.showCouponNumberLimit(createOrderResult.getNumber());
                        }else {
                            rootView.showErrorMessage(createOrderResult.getMessage());
                        }

                        // The tracking event runs after the view callback and splits only on code
                        // 0: success records Buff_commit_result 1, and every other code, 1023
                        // included, records 2.
                        if (createOrderResult.getCode() == 0) {
                            AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                            JSONObject jsonObject = new JSONObject();
                            // The shared tracking fields are added before the voucher-specific
                            // ones, using the context passed to createCouponOrder2.
                            TrackUtils2.addCommonTrackParams(context, jsonObject);
                            // A JSONException from any put is caught and printed, and the event is
                            // not sent, because track comes after the puts in the same try block.
                            try {
                                jsonObject.put("Buff_coupon_name", couponName);
                                jsonObject.put("Buff_coupons_id", couponId);
                                jsonObject.put("Buff_commit_result", 1);
                                growingIO.track("buy_coupon_commit_button_clicks", jsonObject);
                                LogUtils.d("GrowIO", "购券流程-提交订单按钮-点击数");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else{
                            AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                            JSONObject jsonObject = new JSONObject();
                            TrackUtils2.addCommonTrackParams(context, jsonObject);
                            try {
                                jsonObject.put("Buff_coupon_name", couponName);
                                jsonObject.put("Buff_coupons_id", couponId);
                                jsonObject.put("Buff_commit_result", 2);
                                growingIO.track("buy_coupon_commit_button_clicks", jsonObject);
                                LogUtils.d("GrowIO", "购券流程-提交订单按钮-点击数");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A network failure shows the error message, but no tracking event is
                        // sent, because tracking lives only in the success consumer.
                        if (rootView != null)
                            rootView.showErrorMessage("网络异常");

                    }
                }));
    }


    /**
     * 支付代金劵订单
     */
    public void payCouponOrder(String orderNo, int payType,String password) {
        Map<String, Object> map = new HashMap<>();
        // Unlike the trade payment, only payType and orderId are sent, plus whatever
        // addCommonParams supplies.
        map.put("payType", payType);
        map.put("orderId", orderNo);
        // The password is sent only for pay type 6; the trade presenters attach it for type 5
        // instead.
        if (payType == 6)
            map.put("paypwd", password);

        addDisposable(model.payCouponOrder(addCommonParams(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<OrderPayResult>() {
                               @Override
                               public void accept(OrderPayResult orderPayResult) {
                                   // The loading dialog is stopped before dispatch, and the error
                                   // consumer stops it too, so it closes on every outcome.
                                   DialogLoader.stopLoading();
                                   // Three outcomes here: 1001 expires the login, 0 reports the
                                   // paid order, and any other code shows the server message.
                                   if (orderPayResult.getCode() == 1001) {
                                       rootView.showLoginExpired();
                                   } else if (orderPayResult.getCode()==0){
                                       rootView.onCouponOrderPaid(orderPayResult);
                                   }
                                   else {
                                       rootView.showErrorMessage(orderPayResult.getMessage());
                                   }

                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   DialogLoader.stopLoading();
                                   LogUtils.e("orderPay", throwable.getMessage());
                                   if (rootView != null)
                                       rootView.showErrorMessage("网络异常");
                               }
                           }

                ));
    }


    /**
     * 查询订单状态
     */
    public void queryOrderStatus(String orderId){
        Map<String,Object> map = new HashMap<>();
        // The order id is the only request-specific key.
        map.put("orderId",orderId);
        addDisposable(model.queryOrderStatus(addCommonParams(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                               @Override
                               public void accept(BaseResult baseResult) {
                                   // Every code other than 1001 goes to showOrderStatus, which
                                   // must check the code itself.
                                   if (baseResult.getCode() == 1001) {
                                       rootView.showLoginExpired();
                                   } else {
                                       rootView.showOrderStatus(baseResult);
                                   }

                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   // A failure is only logged, under the same tag as
                                   // loadCouponOrderInfo, so the two are told apart only by the
                                   // message.
                                   LogUtils.e("getOrderInfo", throwable.getMessage());
                               }
                           }

                ));
    }


    /**
     * onDestroy only delegates to BasePresenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
