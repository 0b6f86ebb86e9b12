/*
 * Loads user-centre data: share-state reports, coupon and message counts, and the user's profile.
 * Each call adds the common parameters to a small map, runs on the io scheduler, delivers on the
 * main thread, and retries twice with no delay. The count and profile handlers share one mapping:
 * code 0 is success, 1001 sends the view to onNotLoggedIn, and any other code shows the server
 * message. notifyShareState reacts only to code 0 and only logs failures.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.buff.core.contract.UserContract;
import com.dalsalor.buff.core.contract.UserView;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.compat_component.mvp.model.entity.NumResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class UserPresenter extends BasePresenter<UserContract,UserView> {
    public UserPresenter(UserContract model, UserView rootView) {
        super(model, rootView);
    }

    /**
     * 通知服务器分享状态
     */
    public void notifyShareState(String success, String type, String inviteCode){

        // Besides the three caller values, classifygameId, welfareId and subjectId are always sent
        // as 0.
        Map<String, Object> params = new HashMap<>();
        params.put("success",success);
        params.put("type",type);
        params.put("inviteCode",inviteCode);
        params.put("classifygameId",0);
        params.put("welfareId",0);
        params.put("subjectId",0);
        mModel.notifyShareState(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<BaseDataResult>() {
                    @Override
                    public void accept(BaseDataResult dataResult) throws Exception {
                        // Only code 0 reaches the view, carrying the result's data; any other code
                        // is dropped without a message.
                        if (dataResult.getCode()==0){
                            LogUtils.e(tag, "通知服务器成功");
                            rootView.onShareStateNotified(dataResult.getData());
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are printed and logged only; the view receives no callback.
                        throwable.printStackTrace();
                        LogUtils.e(tag, "通知服务器失败");
                    }
                });
    }

    /**
     * 获取优惠券数量
     */
    public void loadCouponNum(){
        // The map is empty, so only the common parameters are sent.
        HashMap<String, Object> params = new HashMap<>();
        mModel.getCouponNum(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<NumResult>() {
                    @Override
                    public void accept(NumResult result) throws Exception {
                        if (result.getCode()==0){
                            rootView.onCouponNum(result);
                        }
                        else if (result.getCode()==1001){
                            // Code 1001 is handled apart from other errors, routing to
                            // onNotLoggedIn instead of showing a message.
                            rootView.onNotLoggedIn();
                        }
                        else {
                            rootView.showError(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged, under the tag getPhone, and never shown to the
                        // view.
                        LogUtils.e("getPhone",throwable.getMessage());
                    }
                });
    }

    /**
     * 获取消息数量
     */
    public void loadMessageNum(){
        // Same flow as loadCouponNum, but the count comes from getMessageNum and success goes to
        // onMessageNum.
        HashMap<String, Object> params = new HashMap<>();
        mModel.getMessageNum(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<NumResult>() {
                    @Override
                    public void accept(NumResult result) throws Exception {
                        if (result.getCode()==0){
                            rootView.onMessageNum(result);
                        }
                        else if (result.getCode()==1001){
                            rootView.onNotLoggedIn();
                        }
                        else {
                            rootView.showError(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("getPhone",throwable.getMessage());
                    }
                });
    }

    /**
     * 获取信息
     */
    public void loadUserInfo(){
        // Sends the current user's id, and unlike UserInfoPresenter.loadUserInfo it routes code
        // 1001 to onNotLoggedIn.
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
                            // A code 0 reply without data produces no callback, so the view keeps
                            // its current state.
                            if (result.getData()!=null){
                                rootView.onUserInfo(result);
                            }

                        }
                        else if (result.getCode()==1001){
                            rootView.onNotLoggedIn();
                        }
                        else {
                            rootView.showError(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("UserPresenter",throwable.getMessage());
                        // The throwable's own message is shown rather than a fixed text, so the
                        // view receives whatever the exception carries, which may be null.
                        rootView.showError(throwable.getMessage());
                    }
                });
    }

}
