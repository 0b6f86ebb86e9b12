/*
 * Loads the paged message list and passes it to the MessageView. loadMessages sends a page size of
 * 10 and the page number through the base addCommonParams. The model call runs on the io
 * scheduler, results arrive on the main thread, and a failed call is resubscribed up to twice. A
 * code of 0 either replaces or extends the shown list, and any other code shows the server's
 * message.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.base.contract.MessageContract;
import com.dalsalor.buff.base.contract.MessageView;
import com.dalsalor.buff.mvp.model.entity.MessageResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MessagePresenter extends BasePresenter<MessageContract, MessageView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MessagePresenter(MessageContract model, MessageView rootView) {
        super(model, rootView);
    }

    /**
     * 加载消息列表
     */
    public void loadMessages(int pageNo) {
        // pageSize is fixed at 10, so the view's paging must count pages of 10.
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageNo", pageNo);

        mModel.getMessageList(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<MessageResult>() {
                    @Override
                    public void accept(MessageResult result) throws Exception {
                        if (result.getCode() == 0) {
                            // Page 1 or below replaces the list, and a higher page appends to it,
                            // so a pull-to-refresh should call with page 1.
                            if (pageNo > 1) {
                                mRootView.appendMessages(result);
                            } else {
                                mRootView.showMessages(result);
                            }
                        } else {
                            // No code is treated specially here, so 1001 also ends up as a plain
                            // message.
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path checks mRootView for null, so a failure after detach
                        // shows nothing.
                        if (mRootView != null) {
                            mRootView.showMessage("网络异常");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
