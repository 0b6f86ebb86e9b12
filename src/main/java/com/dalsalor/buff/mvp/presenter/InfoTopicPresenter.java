/*
 * Turns actions on a topic screen into server requests and sends each reply to a view callback.
 * Each method except uploadImages builds a fresh parameter map, wraps it with addCommonParams or
 * buildPostBody from the base class, calls one model method and subscribes. uploadImages hands its
 * list to buildMultipartBody instead. The model and rootView are the only shared state, so the
 * methods are independent and can be called in any order. Where a method checks the response code,
 * 0 means success, and several methods send 1001 to a login callback instead of showing the server
 * message.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.buff.app.contract.InfoTopicContract;
import com.dalsalor.buff.app.contract.InfoTopicView;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CommentListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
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
 * 资讯
 */
public class InfoTopicPresenter extends BasePresenter<InfoTopicContract, InfoTopicView> {

    /**
     * The model and rootView used by every method below are not declared in this class;
     * BasePresenter receives them through this constructor.
     */
    public InfoTopicPresenter(InfoTopicContract model, InfoTopicView rootView) {
        super(model, rootView);
    }


    /**
     * Loads one subject by id, sent under the key subjectid. For example, loadSubject("12") sends
     * subjectid=12 plus appUserId for a logged-in user and subjectid alone otherwise, so the
     * request goes out either way.
     */
    public void loadSubject(String activityId) {
        Map<String, Object> params = new HashMap<>();
        params.put("subjectid", activityId);
        if (AppParamsUtils.isLogin()) {
            params.put("appUserId", AppParamsUtils.getAppUserId());
        }

        // Every request here uses the same chain: subscribed on Schedulers.io(), results handled on
        // the Android main thread, and (except in postComment) RetryWithDelay(2, 0) re-subscribes
        // up to two more times with no delay before the error consumer runs.
        model.getXjhuiSubject(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<XjhuiSubjectResult>() {

                    @Override
                    public void accept(final XjhuiSubjectResult data) throws Exception {
                        // Code 0 hands the whole result to showSubject; any other code shows the
                        // server's own message rather than a fixed text.
                        if (data.getCode() == 0) {
                            rootView.showSubject(data);
                        } else {
                            rootView.showErrorMessage(data.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are logged and the view shows the network-error text.
                        if (rootView != null) {
                            LogUtils.e("getXjhuiList", throwable.getMessage());
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                });
    }

    /**
     * Sends an orderGame request for one classifygameId. Unlike loadSubject it adds no appUserId,
     * and a 1001 reply goes to onNeedLogin.
     */
    public void orderGame3(int classifyGameId) {

        Map<String, Object> params = new HashMap<>();
        params.put("classifygameId", classifyGameId);

        model.orderGame(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                        // Codes 0 and 5 both reach onOrderGameResult with the full result, so the
                        // view must read getCode() to tell them apart. For example, code 5 goes
                        // there, 1001 goes to onNeedLogin and 3 shows the server message.
                        if (baseResult.getCode() == 0 || baseResult.getCode() == 5) {
                            rootView.onOrderGameResult(baseResult);

                        } else if (baseResult.getCode() == 1001) {
                            rootView.onNeedLogin();
                        } else {
                            rootView.showErrorMessage(baseResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Once the retries are used up, a failure is only printed and logged, and
                        // the view receives no callback.
                        throwable.printStackTrace();
                        if (rootView != null) {
                            LogUtils.e("orderGame", throwable.getMessage());
                        }
                    }
                });
    }


    /**
     * 点赞接口
     */
    public void praiseSubject(String subjectId) {

        // Sends a like for the subject. appUserId is attached only when logged in, as in
        // loadSubject.
        Map<String, Object> params = new HashMap<>();
        params.put("subjectid", subjectId);
        if (AppParamsUtils.isLogin()) {
            params.put("appUserId", AppParamsUtils.getAppUserId());
        }

        model.praise(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<InfoTopicPraiseResult>() {
                    @Override
                    public void accept(final InfoTopicPraiseResult data) throws Exception {

                        // Login failure here goes to onPraiseNeedLogin, not to the onNeedLogin
                        // used by orderGame3 and postComment.
                        if (data.getCode() == 0) {
                            rootView.onPraiseResult(data);
                        } else if (data.getCode() == 1001) {
                            rootView.onPraiseNeedLogin();
                        } else {
                            rootView.showErrorMessage(data.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are logged only; nothing is shown to the user.
                        if (rootView != null) {
                            LogUtils.e("praise", throwable.getMessage());
                        }
                    }
                });
    }


    /**
     * Reports a share of a subject to the server. classifygameId and welfareId are fixed at 0, so
     * subjectId is the only target sent, and success is passed on as the caller's string without
     * conversion.
     */
    public void notifyShareState4(String success, String type, int subjectId, String inviteCode) {

        Map<String, Object> params = new HashMap<>();
        params.put("success", success);   //是否分享成功
        params.put("type", type);
        params.put("inviteCode", inviteCode);       //邀请码
        params.put("classifygameId", 0);
        params.put("welfareId", 0);
        params.put("subjectId", subjectId);          //分享专题id

        model.notifyShareState(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseDataResult>() {
                    @Override
                    public void accept(final BaseDataResult data) throws Exception {
                        // Only code 0 reaches the view, with data.getData(). Any other code is
                        // ignored without a message. The success log uses a tag field that is not
                        // declared in this class.
                        if (data.getCode() == 0) {
                            LogUtils.e(tag, "通知服务器成功");
                            rootView.onShareNotified(data.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (rootView != null) {
                            LogUtils.e("notifyShareState", throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Requests one page of comments for typeId. pageNo is final so the callback can hand it back
     * with the result, letting the view tell which page the reply belongs to.
     */
    public void loadComments(String typeId, final int pageNo) {

        Map<String, Object> params = new HashMap<>();
        params.put("typeId", typeId);
        params.put("pageNo", pageNo);

        model.getCommentList(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<CommentListResult>() {
                    @Override
                    public void accept(CommentListResult realTimeDynamic) throws Exception {
                        // There is no code check: any reply, including one with a server error
                        // code, goes straight to showComments, so the view must inspect the result
                        // itself.
                        rootView.showComments(realTimeDynamic, pageNo);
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
     * Posts a comment through buildPostBody instead of addCommonParams. Example: postComment(15,
     * "7", "hi", 0) sends typeId=7, id=15, commentGrade=2 and content=hi with no imageId.
     * postComment(0, "7", "hi", 42) sends commentGrade=1 and imageId=42 with no id.
     */
    public void postComment(int id, String typeId, String content, int imageId) {


        Map<String, Object> params = new HashMap<>();
        params.put("typeId", typeId);
        // a non-zero id marks a reply to an existing comment
        if (id != 0) {
            params.put("id", id);
            params.put("commentGrade", 2);
        } else {
            params.put("commentGrade", 1);
        }
        params.put("content", content);

        // An imageId of 0 leaves the key out of the request instead of sending 0.
        if (imageId != 0) {
            params.put("imageId", imageId);
        }

        model.sendComment(buildPostBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribe(new Consumer<BaseResult>() {

                    @Override
                    public void accept(final BaseResult data) throws Exception {

                        // Code 0 confirms the post, 1001 asks the view to log in, and any other
                        // code shows the server message.
                        if (data.getCode() == 0) {
                            rootView.onCommentResult(data);
                        } else if (data.getCode() == 1001) {
                            rootView.onNeedLogin();
                        } else {
                            rootView.showErrorMessage(data.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network failures are logged only; the view gets no callback after a
                        // failed post.
                        if (rootView != null) {
                            LogUtils.e("comment", throwable.getMessage());
                        }
                    }
                });

    }


    /**
     * 获取绑定的帐号
     */
    public void loadRebateAccount(int pfid, final int applyResultId) {

        // Looks up the bound account for one platform game. pfid is sent as pfgameId and
        // applyResultId as platformId. Unlike in loadSubject, appUserId is added with no login
        // check.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("pfgameId", pfid);//平台对应的游戏id
        params.put("platformId", applyResultId);//平台id
        params.put("appUserId", AppParamsUtils.getAppUserId());//用户id
        params.put("type", 1);

        model.getRebateAccount(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<GetRebateAccountResult>() {

                    @Override
                    public void accept(GetRebateAccountResult result) throws Exception {
                        // applyResultId, captured as final, is passed back to the view with the
                        // result. Codes other than 0 are dropped without any view callback.
                        if (result.getCode() == 0) {
                            rootView.showRebateAccount(result, applyResultId);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // This error consumer only logs, so it does not touch rootView.
                        LogUtils.e("getAccount", throwable.getMessage());
                    }
                });
    }

    public void uploadImages(List<String> images) {

        // Sends the images list as one multipart body built by the base class. Code 0 goes to
        // onUploadResult and other codes show the server message; network failures are only
        // logged.
        model.uploadImage(buildMultipartBody(images, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<UploadResult>() {

                    @Override
                    public void accept(final UploadResult data) {
                        if (data.getCode() == 0) {
                            rootView.onUploadResult(data);
                        } else {
                            rootView.showErrorMessage(data.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtils.e("updataImg", throwable.getMessage());
                    }
                });
    }

    /**
     * 查询关注状态
     */
    public void loadAttentionStatus(int classifyGameId) {
        // Asks whether the game is followed. 1001 goes to onNeedLogin, and every other code,
        // success or not, reaches showAttentionStatus, so the view must check the code itself.
        Map<String, Object> pramas = new HashMap<>();
        pramas.put("classifygameId", classifyGameId);
        model.getAttentionStatus(addCommonParams(pramas))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseIntResult>() {
                    @Override
                    public void accept(BaseIntResult baseTResult) throws Exception {
                        if (baseTResult.getCode() == 1001) {
                            rootView.onNeedLogin();
                        } else {
                            rootView.showAttentionStatus(baseTResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // This empty error consumer stops RxJava from raising
                    // OnErrorNotImplementedException for a failed request, and the view is not
                    // told.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }
}
