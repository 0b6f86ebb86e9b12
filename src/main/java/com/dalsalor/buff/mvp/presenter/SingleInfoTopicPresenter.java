/*
 * Sends the requests behind one topic screen: reporting a share, liking the topic, loading the
 * topic and its comments, posting a comment and uploading images. Each public method fills a
 * parameter map and passes it through an inherited helper (addCommonParams, buildPostBody or
 * buildMultipartBody). It then runs the model call on the io scheduler and delivers the reply on
 * the Android main thread to a callback on rootView. Most replies are checked for code 0 as
 * success; in the like and comment calls, code 1001 goes to a not-logged-in callback and other
 * codes show the server's message. The class keeps no fields of its own, so the methods can be
 * called in any order and repeated.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.buff.core.contract.SingleInfoTopicContract;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CommentListResult;
import com.dalsalor.compat_component.mvp.model.entity.InfoTopicPraiseResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.compat_component.mvp.model.entity.XjhuiSubjectResult;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter：单个话题
 */
public class SingleInfoTopicPresenter extends BasePresenter<SingleInfoTopicContract.Model, SingleInfoTopicContract.View> {

    /**
     * Model and view go straight to BasePresenter; the methods below reach them through the
     * inherited mModel and rootView.
     */
    public SingleInfoTopicPresenter(SingleInfoTopicContract.Model model, SingleInfoTopicContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 分享状态通知服务器
     */
    public void notifyServerShareState(String success, String type, int subjectId, String inviteCode) {
        // classifygameId and welfareId are always sent as 0 from here, so only success, type,
        // inviteCode and subjectId vary per call.
        Map<String, Object> map = new HashMap<>();
        map.put("success", success);
        map.put("type", type);
        map.put("inviteCode", inviteCode);
        map.put("classifygameId", 0);
        map.put("welfareId", 0);
        map.put("subjectId", subjectId);
        // RetryWithDelay(2, 0) resubscribes up to two more times, so a request that keeps failing
        // is attempted three times in all before the error consumer runs.
        mModel.notifyShareState(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribe(new Consumer<BaseDataResult>() {
                    @Override
                    public void accept(BaseDataResult result) throws Exception {
                        // Only code 0 reaches the view, and only the data part of the reply is
                        // passed on; any other code is dropped without a message, and errors are
                        // only logged.
                        if (result.getCode() == 0) {
                            LogUtils.e(tag, "通知服务器成功");
                            rootView.onShareStateNotified(result.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        LogUtils.e(tag, "通知服务器失败");
                    }
                });
    }

    /**
     * 点赞
     */
    public void praiseTopic(String subjectid) {
        Map<String, Object> map = new HashMap<>();
        // The key here is lowercase subjectid, unlike subjectId in the share report.
        map.put("subjectid", subjectid); //话题id
        // appUserId is added only for a logged-in user, so a guest's request goes without it.
        if (AppParamsUtils.isLogin()) {
            map.put("appUserId", AppParamsUtils.getAppUserId()); //用户id
        }
        mModel.praise(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribe(new Consumer<InfoTopicPraiseResult>() {
                    @Override
                    public void accept(InfoTopicPraiseResult result) throws Exception {
                        // Three outcomes: 0 passes the whole result to onPraiseSuccess, 1001 goes
                        // to onPraiseNotLogin, and any other code shows the server message.
                        if (result.getCode() == 0) {
                            rootView.onPraiseSuccess(result);
                        } else if (result.getCode() == 1001) {
                            rootView.onPraiseNotLogin();
                        } else {
                            rootView.showError(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors left after all retries are logged under the "praise" tag and are
                        // not shown to the user.
                        if (rootView != null) {
                            LogUtils.e("praise", throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * 加载话题数据
     */
    public void loadXjhuiSubject(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("subjectid", id); //话题id
        if (AppParamsUtils.isLogin()) {
            map.put("appUserId", AppParamsUtils.getAppUserId()); //用户id
        }
        mModel.getXjhuiSubject(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribe(new Consumer<XjhuiSubjectResult>() {
                    @Override
                    public void accept(XjhuiSubjectResult result) throws Exception {
                        // The result is handed over whatever its code, so any code check is left
                        // to the view.
                        rootView.onXjhuiSubjectLoaded(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (rootView != null) {
                            LogUtils.e("getXjhuiList", throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * 加载评论列表
     */
    public void loadCommentList(String typeId, final int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("typeId", typeId);
        // pageNo is declared final so the callback can pass the same page number back with the
        // list, and the view learns which page the list belongs to.
        map.put("pageNo", pageNo);  //页数
        mModel.getCommentList(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribe(new Consumer<CommentListResult>() {
                    @Override
                    public void accept(CommentListResult result) throws Exception {
                        if (result.getCode() == 0) {
                            rootView.onCommentListLoaded(result, pageNo);
                        } else {
                            rootView.showError(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (rootView != null) {
                            LogUtils.e("getComment", throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * 提交评论
     */
    public void submitComment(int id, String typeId, String content, int imageId) {
        Map<String, Object> map = new HashMap<>();
        map.put("typeId", typeId);
        // id 0 marks a top-level comment, sent with commentGrade 1 and no id key; any other id is
        // sent along with commentGrade 2. For example, id=0 with imageId=0 sends only typeId,
        // commentGrade=1 and content, while id=57 with imageId=9 also sends id=57 and imageId=9.
        if (id == 0) {
            map.put("commentGrade", 1); //一级评论传1
        } else {
            map.put("id", id);
            map.put("commentGrade", 2); //二级评论传2;
        }
        map.put("content", content); //文本内容
        // imageId 0 means no image, so the key is left out rather than sent as 0.
        if (imageId != 0) {
            map.put("imageId", imageId); //图片id
        }
        // Unlike the loaders, this is sent as a POST body from buildPostBody. A failed submit is
        // not re-sent automatically.
        mModel.submitComment(buildPostBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(0, 0)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        // Same code handling as praise, except that 1001 calls onNotLogin.
                        if (result.getCode() == 0) {
                            rootView.onCommentSubmitted(result);
                        } else if (result.getCode() == 1001) {
                            rootView.onNotLogin();
                        } else {
                            rootView.showError(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Unlike the loaders, a failed submit is shown to the user as well as
                        // logged.
                        if (rootView != null) {
                            LogUtils.e("comment", throwable.getMessage());
                            rootView.showError("评论提交失败");
                        }
                    }
                });
    }

    /**
     * 上传图片
     */
    public void uploadImages(List<String> imgList) {
        // The whole path list goes as one multipart body, so all images travel in a single
        // request, and each retry resends every image.
        mModel.uploadImages(buildMultipartBody(imgList, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribe(new Consumer<UploadResult>() {
                    @Override
                    public void accept(UploadResult result) throws Exception {
                        // Code 0 passes the upload result to onImagesUploaded; other codes show
                        // the server message.
                        if (result.getCode() == 0) {
                            rootView.onImagesUploaded(result);
                        } else {
                            rootView.showError(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are logged and reported to the view while one is attached.
                        LogUtils.e("updataImg", throwable.getMessage());
                        if (rootView != null) {
                            rootView.showError("图片上传失败");
                        }
                    }
                });
    }

}
