/*
 * Drives the basic account settings: uploading images, editing profile fields, toggling SMS
 * reminders, binding and unbinding a WeChat account, reading the latest binding, and logging out.
 * Each method builds a parameter map and wraps it with the base presenter's buildPostBody or
 * addCommonParams. It then runs the model call on the io scheduler, delivers on the main thread,
 * and retries twice with no delay. Most handlers treat code 0 as success and pass any other code's
 * message to showError. The WeChat and SMS handlers instead pass the result to the view whatever
 * its code, and only log failures. logout ends the session locally and closes the given activity
 * once the server answers.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import com.dalsalor.buff.core.contract.UserInfoContract;
import com.dalsalor.buff.core.contract.UserInfoView;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.UserUploadResult;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.StringUtil;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

/**
 * 基本信息设置
 */

public class UserInfoPresenter extends BasePresenter<UserInfoContract,UserInfoView> {

    public UserInfoPresenter(UserInfoContract model, UserInfoView rootView) {
        super(model, rootView);
    }

    /**
     * 提交图片上传
     * @param paths
     */
    public void uploadImages(List<String> paths){
        // Builds one multipart body from all paths. A failure, even after the two retries, is
        // logged and shown to the view.
        mModel.uploadImage(buildMultipartBody(paths,0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<UserUploadResult>() {
                    // Only code 0 reaches onUploadSuccess; any other code shows the server's own
                    // message.
                    @Override
                    public void accept(UserUploadResult result) throws Exception {
                        if(result.getCode() == 0){
                            rootView.onUploadSuccess(result);
                        }else{
                            rootView.showError(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("UserInfoPresenter",throwable.getMessage());
                        rootView.showError("系统异常");
                    }
                });
    }


    /**
     * 取消微信绑定
     */
    public void cancelWechatBind(final String code,final String openId){
        // The openid is added only when non-empty. code is never sent; it is only handed back to
        // the view with the result.
        Map<String,Object> params = new HashMap<>();
        if(!StringUtil.isEmpty(openId)){
            params.put("wechatOAuthOpenid",openId);
        }
        mModel.wechatCancelBind(buildPostBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        // The result is passed on whatever its code, together with the original
                        // code and openId, so the view has to check the code itself.
                        rootView.onCancelWechatBindSuccess(result,code,openId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only logged, so the view gets no callback at all.
                        LogUtils.e("UserInfoPresenter",throwable.getMessage());
                    }
                });
    }

    /**
     * 更新用户信息
     */
    public void updateUserInfo(Map<String, Object> params){
        // Writes appUserId into the caller's own map, replacing any value already under that key,
        // before the map is wrapped into the body.
        params.put("appUserId", AppParamsUtils.getAppUserId());

        mModel.updateUserInfo(buildPostBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        if (result.getCode()==0){
                            rootView.onUpdateUserInfoSuccess(result);
                        }
                        else {
                            rootView.showError(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A request that still fails after the two retries shows a generic system
                        // error.
                        LogUtils.e("UserInfoPresenter",throwable.getMessage());
                        rootView.showError("系统异常");
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void loadUserInfo(){
        // Sends the current user's id through addCommonParams rather than a post body. Only code 0
        // reaches onUserInfoSuccess; unlike UserPresenter.loadUserInfo, code 1001 is shown as an
        // ordinary error.
        Map<String, Object> params = new HashMap<>();
        params.put("appUserId", AppParamsUtils.getAppUserId());
        mModel.getUserInfo(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<UserInfoResult>() {
                    @Override
                    public void accept(UserInfoResult result) throws Exception {
                        if (result.getCode() == 0){
                            rootView.onUserInfoSuccess(result);
                        }
                        else {
                            rootView.showError(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("UserInfoPresenter",throwable.getMessage());
                        rootView.showError("系统异常");
                    }
                });
    }

    /**
     * 设置短信提醒
     */
    public void setSmsOpen(final int smsOpen){
        // smsOpen is captured so the handler can echo the requested setting back to the view
        // alongside the result, which is delivered whatever its code.
        Map<String, Object> params = new HashMap<>();
        params.put("smsOpen", smsOpen);
        mModel.modifySms(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        rootView.onSmsOpenSuccess(result,smsOpen);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged, so the view keeps whatever SMS state it showed.
                        LogUtils.e("UserInfoPresenter",throwable.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void loadLatestBind(){
        // Starts empty, so the request carries only the common parameters.
        HashMap<String, Object> params = new HashMap<>();
        mModel.getLatestBind(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(appLatestBindResult -> {
                    // Stops silently when the result is null or the view is gone, so neither
                    // success nor error is shown.
                    if (appLatestBindResult==null||rootView==null){
                        return;
                    }
                    if (appLatestBindResult.getCode() == 0){
                        rootView.onLatestBindSuccess(appLatestBindResult);
                    }else {
                        rootView.showError(appLatestBindResult.getMessage());
                    }
                }, throwable -> {
                    if (rootView != null){
                        rootView.showError("系统异常");
                    }
                });
    }

    /**
     * 微信绑定
     */
    public void bindWechat(final String code,final String openId){
        // Unlike cancelWechatBind, the authorization code is sent as well; the openid is sent only
        // when non-empty.
        Map<String,Object> params = new HashMap<>();
        params.put("code",code);
        if(!StringUtil.isEmpty(openId)){
            params.put("wechatOAuthOpenid",openId);
        }
        mModel.wechatBind(buildPostBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BindWechatRsult>() {
                    @Override
                    public void accept(BindWechatRsult result) throws Exception {
                        // Any non-null result, whatever its code, goes to onBindWechatSuccess
                        // together with the code that was sent.
                        if(result!=null){
                            rootView.onBindWechatSuccess(result,code);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("UserInfoPresenter",throwable.getMessage());
                    }
                });
    }

    /**
     * 退出登录
     */
    public void logout(Activity context) {
        // context must be the activity to close. It is used for the preference writes and is
        // finished after a server reply.
        HashMap<String, Object> params = new HashMap<>();
        mModel.loginOut(buildPostBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<BaseResult>() {
                    // Runs for any reply, whatever its code. It broadcasts the logout event,
                    // clears the two stored login strings, saves the invite code, sets the
                    // activity result, clears the analytics user id, calls
                    // AppParamsUtils.loginOut, and finishes the activity.
                    public void accept(BaseResult baseDataResult) throws Exception {
                        EventBus.getDefault().post("login_out","login_out");
                        PreferencesUtils.putString(context, "login_data", "");
                        PreferencesUtils.putString(context, "bbs_login_data", "");
                        // The family code is read and saved under invite_code before
                        // AppParamsUtils.loginOut is called below.
                        PreferencesUtils.putString(context, "invite_code", AppParamsUtils.getFamilyCode(context));
                        Intent intent = new Intent();
                        // Result code 1 reaches the activity that started this one only because it
                        // is set before finish().
                        context.setResult(1, intent);
                        AbstractGrowingIO.getInstance().clearUserId();
                        AppParamsUtils.loginOut(context);
                        context.finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("UserInfoPresenter",throwable.getMessage());
                        // On failure nothing is cleared and the activity stays open; only an error
                        // is shown.
                        rootView.showError("系统异常");
                    }
                });
    }
}
