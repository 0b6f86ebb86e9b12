/*
 * Handles the reply screen: uploading images, posting a reply and paging the user's own replies,
 * each as one model request whose result goes to a ReplyCommentView callback. Requests run on
 * Schedulers.io and report on the main thread. Server code 1001 on a reply or list request is
 * routed to onLoginExpired instead of a message.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.core.contract.ReplyCommentContract;
import com.dalsalor.buff.core.contract.ReplyCommentView;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ReplyCommentPresenter extends BasePresenter<ReplyCommentContract, ReplyCommentView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ReplyCommentPresenter(ReplyCommentContract model, ReplyCommentView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 上传图片
     */
    public void uploadImages(List<String> filePathList) {
        // The files are wrapped by buildMultipartBody with the argument 1. Code 0 passes the
        // upload result to the view, and other codes show the server message.
        mModel.uploadImage(buildMultipartBody(filePathList,1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(uploadResult -> {
                    if(uploadResult.getCode() ==0){
                        mRootView.onUploadSuccess(uploadResult);
                    }else{
                        mRootView.showMessage(uploadResult.getMessage());
                    }
                }, throwable -> {
                    // Transport errors are only logged under the updataImg tag, so the view gets
                    // no callback when the upload still fails after the retries.
                    LogUtils.e("updataImg", throwable.getMessage());
                });
    }

    /**
     * 发表回复
     */
    public void submitReply(int commentId, String replyId, String content, int imagId) {
        Map<String, Object> map = new HashMap<>();
        map.put("typeId", replyId);
        // A non-zero commentId is sent as id with commentGrade 2; otherwise the map gets
        // commentGrade 1 and no id. For example, submitReply(0, "7", "hi", 0) sends {typeId=7,
        // commentGrade=1, content=hi}.
        if (commentId != 0) {
            map.put("id", commentId);
            map.put("commentGrade", 2);
        } else {
            map.put("commentGrade", 1);
        }
        // Zero means no image, so the imageId key is left out.
        if(imagId != 0){
            map.put("imageId",imagId);
        }
        map.put("content", content);
        // RetryWithDelay(0, 0) allows no retries, so a failed post is not resent and its error is
        // reported on the first failure.
        mModel.replyComment(buildPostBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribe(basic -> {
                    if (basic.getCode() == 0) {
                        mRootView.onReplySuccess(basic);
                    } else if(basic.getCode() == 1001){
                        mRootView.onLoginExpired();
                    }else{
                        mRootView.showMessage(basic.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    /**
     * 获取我的回复列表
     */
    public void loadMyReplies(int pageNo, int pageSize) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageNo", pageNo);
        paramsMap.put("pageSize", pageSize);
        mModel.reply_my_comment(addCommonParams(paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(replyCommentResult -> {
                    if (null != replyCommentResult) {
                        if (replyCommentResult.getCode() == 0) {
                            // Page 1 or lower refreshes the list, and any later page appends to
                            // it. A null result triggers no callback at all.
                            if (pageNo > 1) {
                                mRootView.onLoadMoreReplies(replyCommentResult);
                            } else {
                                mRootView.onRefreshReplies(replyCommentResult);
                            }
                        } else if (replyCommentResult.getCode() == 1001) {
                            mRootView.onLoginExpired();
                        } else {
                            mRootView.showMessage(replyCommentResult.getMessage());
                        }
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showMessage("网络异常");
                    }
                });
    }
}
