package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.core.contract.PublishCommentContract;
import com.dalsalor.buff.core.contract.PublishCommentView;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.PublishCommentResult;
import com.dalsalor.buff.mvp.model.entity.UploadResult;
import com.dalsalor.common.utils.LogUtils;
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
 * Sends the comment list, publish and image upload requests. Server code 0 goes to the success
 * callback, 1001 goes to onLoginExpired, and the rest go to showError, with upload as the
 * exception noted below.
 */
public class PublishCommentPresenter extends BasePresenter<PublishCommentContract, PublishCommentView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    public PublishCommentPresenter(PublishCommentContract model, PublishCommentView rootView) {
        super(model, rootView);
    }

    /**
     * 加载用户评论列表
     */
    public void loadCommentList(int pageNo, int pageSize) {
        // A pageNo above 1 appends to the shown list. A pageNo of 1 or lower replaces it, so a
        // refresh must ask for page 1.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // The request runs off the main thread and results arrive on the Android main thread. A
        // failed request is retried up to two more times with no delay before the error consumer
        // runs.
        model.getCommentList(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<PublishCommentResult>() {
                    @Override
                    public void accept(PublishCommentResult publishCommentResult) throws Exception {
                        if(publishCommentResult.getCode() == 0){
                            if (pageNo > 1)
                                rootView.appendCommentList(publishCommentResult);
                            else
                                rootView.showCommentList(publishCommentResult);

                        }else if(publishCommentResult.getCode() == 1001){
                            rootView.onLoginExpired();
                        }else{
                            rootView.showError(publishCommentResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network failure shows a fixed message, not the throwable's text.
                        if (rootView!=null)rootView.showError("网络异常");
                    }
                });
    }

    /**
     * 评论/回复评论
     */
    public void publishComment(int id, String typeId, String content, int imageId) {
        Map<String, Object> map = new HashMap<>();
        map.put("typeId", typeId);
        // A non-zero id makes this a reply, sent with the id and commentGrade 2. An id of 0 posts
        // a top-level comment with commentGrade 1 and no id key.
        if(id != 0) {
            map.put("id", id);
            map.put("commentGrade", 2);
        } else {
            map.put("commentGrade", 1);
        }
        map.put("content", content);
        // An imageId of 0 means no image, so the key is left out rather than sent as 0.
        if (imageId != 0) {
            map.put("imageId", imageId);
        }
        // This body goes through buildPostBody, while the list request uses addCommonParams.
        model.publishComment(buildPostBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                   @Override
                   public void accept(BaseResult baseResult) throws Exception {
                       if (baseResult.getCode() == 0){
                           rootView.onPublishSuccess(baseResult);
                       }
                       else if(baseResult.getCode() == 1001){
                           rootView.onLoginExpired();
                       }else{
                           rootView.showError(baseResult.getMessage());
                       }
                   }
               }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (rootView!=null)rootView.showError("网络异常");
                    }
                });

    }


    /**
     * 上传图片
     */
    public void uploadImages(List<String> images) {
        // Every non-zero code, 1001 included, goes to showError. A network failure is only logged,
        // so the view gets no callback and must not wait on one.
        model.uploadImages(buildMultipartBody(images, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<UploadResult>() {
                    @Override
                    public void accept(UploadResult uploadResult) throws Exception {
                        if (uploadResult.getCode() == 0){
                            rootView.onUploadSuccess(uploadResult);
                        }else{
                            rootView.showError(uploadResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("updataImg",throwable.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
