/*
 * Drives the arbitration request screen: it fetches the reasons a user can pick, uploads evidence
 * images, and submits the arbitration with the chosen reason and image IDs. Each method builds a
 * parameter map, calls the injected model on the IO scheduler and delivers the response to the
 * view on the Android main thread. A response code of 0 goes to a dedicated view callback. Other
 * codes show the server message, except that submitArbitration sends code 1001 to onTokenExpired.
 * Thrown errors are logged and end in a generic network-error text.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;
import android.util.Log;

import com.dalsalor.buff.arch.contract.ApplyArbitrationContract;
import com.dalsalor.buff.arch.contract.ApplyArbitrationView;
import com.dalsalor.compat_component.mvp.model.entity.ApplyArbitrationResult;
import com.dalsalor.compat_component.mvp.model.entity.StringListResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 申请仲裁
 */
public class ApplyArbitrationPresenter extends BasePresenter<ApplyArbitrationContract, ApplyArbitrationView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    /**
     * Dagger builds the presenter from the model contract and the view. BasePresenter receives
     * both, and the request methods reach them through mModel and rootView.
     */
    @Inject
    public ApplyArbitrationPresenter(ApplyArbitrationContract contract, ApplyArbitrationView view) {
        super(contract, view);
    }

    /**
     * Asks for the reason strings that match the given value, sent under the key status together
     * with the common parameters.
     */
    public void loadReason(int applyArbitration) { //获取仲裁理由列表
        Map<String, Object> params = new HashMap<>();
        params.put("status",applyArbitration);
        // RetryWithDelay(2, 0) resubscribes up to twice with no pause when the call errors, so a
        // request is tried at most three times before the error consumer runs. A non-zero response
        // code is a normal emission and is never retried.
        mModel.getReason(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<StringListResult>() {
                    @Override
                    public void accept(StringListResult result) throws Exception {
                        // Code 0 passes the whole result to the view. Any other code, 1001
                        // included, only shows the server message here.
                        if (result.getCode() == 0) {
                            rootView.showReasons(result);
                        }else {
                            rootView.showErrorMessage(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // String.valueOf turns a null exception message into the text "null", so
                        // the log call always gets a string.
                        Log.e("getReason",String.valueOf(throwable.getMessage()));
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 提交仲裁
     * @param orderId 　订单编号
     * @param reason　　申请理由
     * @param images　　图片
     */
    public void submitArbitration(String orderId,String reason,List<Integer> images) {
        // The order ID and reason are sent as orderid and appuserReason.
        Map<String, Object> params = new HashMap<>();
        params.put("orderid",orderId);
        params.put("appuserReason",reason);
        // Joins the image IDs with commas: [12, 7] builds "12,7,", and the substring below drops
        // the trailing comma to give "12,7". An empty list leaves imgs empty, so appuserImage is
        // left out of the request. The list must not be null, because the loop dereferences it.
        String imgs = "";
        for (Integer ig : images) {
            imgs = imgs+ig+",";
        }
        if (!StringUtil.isEmpty(imgs)){
            params.put("appuserImage",imgs.substring(0,imgs.length()-1));
        }

        // Sent as a POST body through buildPostBody, whereas loadReason passes its map through
        // addCommonParams. A retry resends the same body.
        mModel.applyArbitration(buildPostBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<ApplyArbitrationResult>() {
                    @Override
                    public void accept(ApplyArbitrationResult result) throws Exception {
                        // Code 0 confirms the application, 1001 goes to onTokenExpired, and any
                        // other code shows the server's message.
                        if (result.getCode() == 0) {
                            rootView.onArbitrationApplied(result);
                        }else if (result.getCode() == 1001){
                            rootView.onTokenExpired();
                        }  else {
                            rootView.showErrorMessage(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("getReason",throwable.getMessage());
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                });
    }

    /**
     * 上传图片
     */
    public void uploadImages(List<String> data) {
        // Upload failures that reach the error consumer are logged and shown to the view.
        mModel.uploadImage(buildMultipartBody(data,2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<UploadResult>() {
                    @Override
                    public void accept(UploadResult result) throws Exception {
                        // Code 0 hands the upload result to onImagesUploaded. Any other code shows
                        // the server's message instead.
                        if (result.getCode() == 0) {
                            rootView.onImagesUploaded(result);
                        }else {
                            rootView.showErrorMessage(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("updataImg" ,throwable.getMessage());
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                });
    }

}
