package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.Issue.HTUploadInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.IssuePatchaResult;
import com.dalsalor.buff.mvp.model.entity.Issue.ReplyIssueResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Contract of ReplyIssue: its model and view interfaces.
 */
public interface ReplyIssueContract {
    /**
     * Model contract of ReplyIssuePresenter: the requests its model implements; the presenter's
     * other names for them delegate.
     */
    interface Model extends IModel {
        Observable<HTUploadInfo> uploadFileMultiForBBS(RequestBody requestBody);
        Observable<IssuePatchaResult> getIssuePatcha();
        Observable<ReplyIssueResult> replyIssue(Map<String, Object> map);

        default Observable<HTUploadInfo> uploadImage(RequestBody requestBody) {
            return uploadFileMultiForBBS(requestBody);
        }

        default Observable<IssuePatchaResult> getPatcha() {
            return getIssuePatcha();
        }

        default Observable<ReplyIssueResult> createReply(Map<String, Object> map) {
            return replyIssue(map);
        }
    }

    /**
     * View contract of ReplyIssuePresenter: what its screen implements; the presenter's other names
     * for those methods delegate.
     */
    interface View extends IView {
        void onUploadSuccess(int total, HTUploadInfo uploadInfo);
        void showPatch(String title);
        void onReplyResult(ReplyIssueResult replyIssueResult);

        default void onImageUploaded(int total, HTUploadInfo uploadInfo) {
            onUploadSuccess(total, uploadInfo);
        }

        default void showPatcha(String title) {
            showPatch(title);
        }

        default void onReplyCreated(ReplyIssueResult replyIssueResult) {
            onReplyResult(replyIssueResult);
        }
    }
}
