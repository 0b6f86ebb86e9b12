/*
 * Drives replying to an issue: uploading images one at a time, fetching the anti-abuse patcha
 * value, and submitting a reply with joined image URLs. Every request runs on the io scheduler and
 * reports to the view on the main thread. Upload and patcha errors are only logged, while a failed
 * reply reaches the view as a null result. loadPatcha reads its error text through the application
 * field, so that field has to be non-null when a response arrives.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.StringUtils;
import com.dalsalor.buff.mvp.contract.ReplyIssueContract;
import com.dalsalor.buff.mvp.model.entity.Issue.HTUploadInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.IssuePatchaResult;
import com.dalsalor.buff.mvp.model.entity.Issue.ReplyIssueResult;
import com.dalsalor.common.utils.LogUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public class ReplyIssuePresenter extends BasePresenter<ReplyIssueContract.Model, ReplyIssueContract.View> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader cacheManager;
    AppManager appManager;

    public ReplyIssuePresenter(ReplyIssueContract.Model model, ReplyIssueContract.View view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the four local references are cleared.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.cacheManager = null;
        this.application = null;
    }


    /**
     * 上传图片
     *
     * @param imagePath （本地图片路径）
     */
    public void uploadImage(final int index, String imagePath) {
        // The single path becomes a one-element list built at index 0. The index is only captured
        // so the view can match the result to its slot. Errors are retried up to 2 more times with
        // no delay.
        mModel.uploadImage(buildMultipartBody(0, Collections.singletonList(imagePath)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<HTUploadInfo>() {
                    @Override
                    public void accept(HTUploadInfo htUploadInfo) throws Exception {
                        // Code 0 means success. Any other code shows the server's msg instead.
                        if (htUploadInfo.getCode() == 0) {
                            mRootView.onImageUploaded(index, htUploadInfo);
                        } else {
                            mRootView.showMessage(htUploadInfo.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // After the retries, an upload error is only logged and the view is not
                        // told.
                        LogUtils.e("uploadImg", throwable.getMessage());
                    }
                });
    }

    /**
     * 获取防滥用机制字段
     */
    public void loadPatcha() {
        // An error is retried up to 2 more times with no delay before it reaches the error
        // consumer.
        mModel.getPatcha()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<IssuePatchaResult>() {
                    @Override
                    public void accept(IssuePatchaResult patchaResult) throws Exception {
                        // A response that is not isSucc shows the network_error string instead of
                        // a patcha.
                        if (patchaResult.isSucc())
                            mRootView.showPatcha(patchaResult.getUrl());
                        else
                            mRootView.showMessage(application.getResources().getString(R.string.network_error));

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Unlike a non-isSucc response, a thrown error here is only logged and
                        // shows no message.
                        LogUtils.e("getPatcha", throwable.getMessage());
                    }
                });
    }

    /**
     * 提交回复
     */
    public void createReply(long post_id, long comment_id, String text, String patcha, List<String> imageUrls) {
        // comment_id is sent alongside post_id, and both go to the server as given.
        Map<String, Object> map = new HashMap<>();
        map.put("post_id", post_id);// 问题id
        map.put("comment_id", comment_id);
        map.put("text", text);
        map.put("patcha", patcha);
        String imageUrl = "";
        // There is no content-type check here, so every URL is joined. For example, ["p.png"]
        // becomes "p.png,". When StringUtils.isEmpty reports the list empty, images is "".
        if (!StringUtils.isEmpty(imageUrls)) {
            for (String url : imageUrls) {
                imageUrl = imageUrl + url + ",";
            }
        }
        map.put("images", imageUrl);


        // With RetryWithDelay(0, 0) the reply is submitted only once, even if it fails.
        mModel.createReply(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribe(new Consumer<ReplyIssueResult>() {
                    @Override
                    public void accept(ReplyIssueResult createResult) throws Exception {
                        // The result goes to the view as received, with no code check.
                        mRootView.onReplyCreated(createResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("createIssue", throwable.getMessage());
                        // null tells the view that the reply failed.
                        mRootView.onReplyCreated(null);
                    }
                });
    }
}
