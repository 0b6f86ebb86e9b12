/*
 * Pairs the model and screen for publishing or editing a post. The model uploads images, fetches
 * an IssuePatchaResult, and creates or updates the post. The screen receives each upload, create
 * and edit result, a patcha URL string and errors. Every default forwards its arguments unchanged
 * to one abstract method, so implementers supply four requests and five callbacks.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.Issue.HTUploadInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.IssueCreateResult;
import com.dalsalor.buff.mvp.model.entity.Issue.IssuePatchaResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Contract of PublishIssue: its model and view interfaces.
 */
public interface PublishIssueContract {
    /**
     * Model contract of PublishIssuePresenter: the requests its model implements; the presenter's
     * other names for them delegate.
     */
    interface Model extends IModel {
        Observable<HTUploadInfo> uploadFileMultiForBBS(RequestBody requestBody);
        /**
         * This is the only request with no parameters, so nothing from the caller shapes it. The
         * model returns an IssuePatchaResult, while the screen's onPatchLoaded takes only a URL
         * string, so pulling that string out happens outside this contract.
         */
        Observable<IssuePatchaResult> getIssuePatcha();
        Observable<IssueCreateResult> createIssue(Map<String, Object> map);
        Observable<IssueCreateResult> updateIssue(Map<String, Object> map);

        default Observable<HTUploadInfo> uploadImage(RequestBody requestBody) {
            return uploadFileMultiForBBS(requestBody);
        }

        default Observable<IssuePatchaResult> getPatcha() {
            return getIssuePatcha();
        }

        default Observable<IssueCreateResult> editIssue(Map<String, Object> map) {
            return updateIssue(map);
        }
    }

    /**
     * View contract of PublishIssuePresenter: what its screen implements; the presenter's other
     * names for those methods delegate.
     */
    interface View extends IView {
        /**
         * pos identifies the image slot an upload belongs to and is passed through onImageUploaded
         * unchanged, so uploads that finish out of order can still be placed correctly.
         */
        void onUploadSuccess(int pos, HTUploadInfo hTUploadInfo);
        void onPublishResult(IssueCreateResult issueCreateResult);
        void onEditResult(IssueCreateResult issueCreateResult);
        void showError(String msg);
        void onPatchLoaded(String url);

        default void onImageUploaded(int pos, HTUploadInfo hTUploadInfo) {
            onUploadSuccess(pos, hTUploadInfo);
        }

        default void showPatcha(String url) {
            onPatchLoaded(url);
        }

        default void onIssueCreated(IssueCreateResult issueCreateResult) {
            onPublishResult(issueCreateResult);
        }

        default void onIssueEdited(IssueCreateResult issueCreateResult) {
            onEditResult(issueCreateResult);
        }
    }
}
