/*
 * Drives the post detail view: loading a post with its comments, comment detail, user profile
 * cards, score feedback, deletion of posts and comments, and complaints. Each request follows the
 * same path: build a parameter map, pass it through addCommonParams, call the matching model
 * method on the IO scheduler, and deliver the outcome on the main thread to a rootView callback.
 * loadDetail is the only entry point with two paths, and hasStatus chooses between them. The read
 * requests and submitScore retry through RetryWithDelay(2, 0), while deletions and complaints do
 * not. Failures are mostly reported as a fixed message through showMessage.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.mvp.contract.IssueDetailContract;
import com.dalsalor.buff.mvp.model.entity.Issue.CommentDetailResult;
import com.dalsalor.buff.mvp.model.entity.Issue.ProfileInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.SimpleResult;
import com.dalsalor.buff.mvp.model.entity.IssueDetailResult;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public class IssueDetailPresenter extends BasePresenter<IssueDetailContract.IssueDetailModelContract, IssueDetailContract.IssueDetailView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public IssueDetailPresenter(IssueDetailContract.IssueDetailModelContract model, IssueDetailContract.IssueDetailView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, and then the four references below are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    //获取帖子详情
    public void loadDetail(final long post_id, final int start, final boolean hasStatus, final Boolean comment) {
        // 设置网络请求参数
        Map<String, Object> map = new HashMap<>();
        map.put("post_id", post_id);
        map.put("start", start);
        // Unlike the other values, count is sent as the string "20".
        map.put("count", "20");
        // The comment flag only chooses the sort direction sent to the server. start is also
        // passed unchanged to showIssueDetail along with the result.
        map.put("order_by", comment ? "desc" : "asc");

        // With hasStatus, the result is checked with isSucc and a failure shows the server
        // message. Without it, the result passes straight through and errors reach the view as a
        // null detail.
        if (hasStatus) {
            // 执行校验返回状态的网络请求
            loadDetailWithStatus(map, start);
        } else {
            // 执行不校验返回状态的网络请求
            loadDetailPage(map, start);
        }
    }
    //不需要获取状态
    private void loadDetailPage(Map<String, Object> map, final int start) {
        // Only this request is handed to addDisposable. RetryWithDelay(2, 0) resubscribes up to
        // two more times with no pause before the error consumer runs, so one call can reach the
        // server up to three times.
        addDisposable(model.getIssueDetail(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<IssueDetailResult>() {
                    @Override
                    public void accept(IssueDetailResult result) throws Exception {
                        onDetailLoaded(result);
                    }

                    public void onDetailLoaded(final IssueDetailResult result) throws Exception {
                        // The result and the requested start are handed over together, with no
                        // success check.
                        rootView.showIssueDetail(result,start);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable result) throws Exception {
                        onDetailError(result);
                    }

                    public void onDetailError(Throwable result) throws Exception {
                        if (rootView != null) {
                            // On failure the view gets a null result with the same start, so
                            // showIssueDetail has to accept null as the error signal.
                            rootView.showIssueDetail(null, start);
                        }
                    }
                }));
    }
    //需要获取状态
    private void loadDetailWithStatus(Map<String, Object> map, final int start) {
        // This uses the same parameters and retry policy as loadDetailPage, but goes through the
        // status-returning model call, and its subscription is not passed to addDisposable.
        model.getIssueDetailWithStatus(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<IssueDetailResult>() {
                    @Override
                    public void accept(IssueDetailResult result) throws Exception {
                        onDetailLoaded(result);
                    }

                    public void onDetailLoaded(final IssueDetailResult result) throws Exception {
                        // A result that reports failure never reaches showIssueDetail; its server
                        // message is shown instead.
                        if (result.isSucc()) {
                            rootView.showIssueDetail(result,start);
                        } else {
                            rootView.showMessage(result.getMsg());
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onDetailError(throwable);
                    }

                    public void onDetailError(Throwable throwable) throws Exception {
                        if (rootView != null) {
                            // Unlike loadDetailPage, network errors here appear as a fixed message
                            // rather than a null detail.
                            rootView.showMessage("网络异常");
                        }
                    }
                });
    }
    //分数反馈
    public void submitScore(final int score, final String score_txt, final long post_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("post_id", post_id);
        // type_id and isadmin are fixed, so only post_id, score and score_txt vary from call to
        // call.
        map.put("type_id",1);
        map.put("isadmin","0");
        map.put("score",score);
        map.put("score_txt",score_txt);

        model.postScore(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<SimpleResult>() {
                    @Override
                    public void accept(SimpleResult result) throws Exception {
                        onScoreSubmitted(result);
                    }

                    public void onScoreSubmitted(SimpleResult result) throws Exception {
                        // The raw SimpleResult goes to the view with no status check, so the view
                        // decides whether the score was accepted.
                        rootView.onScoreResult(result);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onDetailError(throwable);
                    }

                    public void onDetailError(Throwable throwable) throws Exception {
                        if (rootView != null) {
                            rootView.showMessage("网络异常");
                        }
                    }
                });
    }
    //评论详情
    public void loadCommentDetail( final long comment_id,final long seq_id) {
        // 设置网络请求参数
        Map<String, Object> map = new HashMap<>();
        map.put("comment_id", comment_id);
        // The seq_id argument is sent under the key seq.
        map.put("seq", seq_id);
        model.getCommentDetail(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<CommentDetailResult>() {
                    @Override
                    public void accept(CommentDetailResult result) throws Exception {
                        onCommentDetailLoaded(result);
                    }

                    public void onCommentDetailLoaded(CommentDetailResult result) throws Exception {
                        // The comment detail is passed on as returned, after up to two retries on
                        // error.
                        rootView.showCommentDetail(result);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onDetailError(throwable);
                    }

                    public void onDetailError(Throwable throwable) throws Exception {
                        if (rootView != null) {
                            rootView.showMessage("网络异常");
                        }
                    }
                });

    }
    //个人名片
    public void loadProfile(long user_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id",user_id);

        // This sends the same user_id request with the same retry policy as the personal center's
        // loadProfile, but applies no special handling of result codes.
        model.getProfileInfo(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<ProfileInfo>() {
                    @Override
                    public void accept(ProfileInfo result) throws Exception {
                        onProfileLoaded(result);
                    }

                    public void onProfileLoaded(ProfileInfo result) throws Exception {
                        rootView.showProfileInfo(result);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onDetailError(throwable);
                    }

                    public void onDetailError(Throwable throwable) throws Exception {
                        if (rootView != null) {
                            rootView.showMessage("网络异常");
                        }
                    }
                });

    }
    //删除帖子
    public void deletePost(final long post_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("post_id",post_id);
        (model.deletePost(addCommonParams(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SimpleResult>() {
                    @Override
                    public void accept(SimpleResult result) throws Exception {
                        onPostDeleted(result);
                    }

                    public void onPostDeleted(SimpleResult result) throws Exception {
                        // Only status 1 counts as success. In that case the view also receives the
                        // post_id captured from the call, so it knows which post was removed. Any
                        // other status shows the server message.
                        if (result.getStatus() == 1) {
                            rootView.onPostDeleted(result,post_id);
                        } else {
                            rootView.showMessage(result.getMsg());
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onDeleteError(throwable);
                    }

                    public void onDeleteError(Throwable throwable) throws Exception {
                        if (rootView != null) {
                            // Delete failures show a fixed message only while a view is attached,
                            // and deletes are not retried.
                            rootView.showMessage("删除失败");
                        }
                    }
                });

    }
    //举报
    public void reportComplaint(final long file_id,final int type_id,final int complaint_type) {
        Map<String, Object> map = new HashMap<>();
        // file_id, type_id and complaint_type are passed through as given, with no retry.
        map.put("file_id", file_id);
        map.put("type_id", type_id);
        map.put("complaint_type", complaint_type);
        model.reportComplaint(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SimpleResult>() {

                    @Override
                    public void accept(SimpleResult result) throws Exception {
                        onComplaintReported(result);
                    }

                    public void onComplaintReported(SimpleResult result) throws Exception {
                        // As in the delete handlers, status 1 is the only success value; anything
                        // else shows the server message.
                        if (result.getStatus() == 1) {
                            rootView.onComplaintReported(result);
                        } else {
                            rootView.showMessage(result.getMsg());
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onReportError(throwable);
                    }

                    public void onReportError(Throwable e) throws Exception {
                        rootView.showMessage("错误");
                    }
                });

    }
    //删除评论
    public void deleteComment(final long comment_id) {
        Map<String, Object> map = new HashMap<>();
        // The same status-1 rule as deletePost applies. comment_id is captured so that
        // onCommentDeleted receives the id that was requested.
        map.put("comment_id", comment_id);
        (model.deleteComment(addCommonParams(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SimpleResult>() {
                    @Override
                    public void accept(SimpleResult result) throws Exception {
                        onCommentDeleted(result);
                    }

                    public void onCommentDeleted(SimpleResult result) throws Exception {
                        if (result.getStatus() == 1) {
                            rootView.onCommentDeleted(result,comment_id);
                        } else {
                            rootView.showMessage(result.getMsg());
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onDeleteError(throwable);
                    }

                    public void onDeleteError(Throwable e) throws Exception {
                        // Any error, with no retry, ends in this fixed failure message.
                        rootView.showMessage("删除失败");
                    }
                });

    }
}
