package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.module.contract.AccountSellRecordContract;
import com.dalsalor.buff.module.contract.AccountSellRecordView;
import com.dalsalor.buff.mvp.model.entity.AccountSellRecordResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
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
 * 出售记录
 */
public class AccountSellRecordPresenter extends BasePresenter<AccountSellRecordContract,AccountSellRecordView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AccountSellRecordPresenter(AccountSellRecordContract model,AccountSellRecordView rootView){
        super(model,rootView);
    }

    /**
     * Loads one page of ten records. Pages above 1 are appended; page 1, or any pageNo of 0 or
     * below, replaces the list.
     */
    public void loadSellRecords(int pageNo) {
        Map<String,Object > map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);

        model.getSellRecords(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<AccountSellRecordResult>() {
                    @Override
                    public void accept(AccountSellRecordResult result) throws Exception {
                        if (result.getCode() == 0) {
                            if (pageNo > 1) {
                                rootView.appendRecords(result);
                            }else {
                                rootView.showRecords(result);
                            }
                        }else if (result.getCode() == 1001) {
                            // Code 1001 goes to onLoginInvalid rather than showing a message.
                            rootView.onLoginInvalid();
                        }else {
                            rootView.showMessage(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error shows the fixed network-error text, and only if rootView is
                        // still non-null when it arrives.
                        throwable.printStackTrace();
                        if(rootView != null)
                            rootView.showMessage("网络异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The status update is sent as a post body, not through addCommonParams. The 1001 and error
     * handling match loadSellRecords.
     */
    public void updateSellStatus(int id, int status) {
        Map<String,Object> map = new HashMap<>();
        map.put("id", id);
        map.put("status", status);

        model.modifyStatus(buildPostBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        if (result.getCode() == 0) {
                            rootView.onStatusModified(result);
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
                            rootView.showMessage("网络异常");
                    }
                });
    }
}
