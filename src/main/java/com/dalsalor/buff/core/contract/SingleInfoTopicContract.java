/*
 * Groups a topic screen's model and view interfaces: the model fetches a topic and its comments,
 * posts comments, uploads files, likes the topic and reports shares. Each model request returns an
 * Observable whose result type matches a view callback, for example XjhuiSubjectResult into
 * onSubjectLoaded and InfoTopicPraiseResult into onPraiseResult. Defaults under the presenter's
 * names forward to the abstract methods of both interfaces.
 */
package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CommentListResult;
import com.dalsalor.compat_component.mvp.model.entity.InfoTopicPraiseResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.compat_component.mvp.model.entity.XjhuiSubjectResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Contract of SingleInfoTopic: its model and view interfaces.
 */
public interface SingleInfoTopicContract {
    /**
     * Model contract of SingleInfoTopicPresenter: the requests its model implements; the
     * presenter's other names for them delegate.
     */
    interface Model extends IModel {
        /**
         * Uploading takes a prepared RequestBody and yields an UploadResult, which reaches the
         * view through onImagesUploaded.
         */
        Observable<UploadResult> uploadFileMulti4(RequestBody body);
        Observable<BaseResult> publishComment5(RequestBody body);
        Observable<CommentListResult> getTopicComment3(Map<String, Object> map);
        Observable<XjhuiSubjectResult> getXjhuiSubject(Map<String, Object> map);
        /**
         * Reporting a share yields a BaseDataResult; the view is then told through
         * onShareStateNotified with a content string.
         */
        Observable<BaseDataResult> notifyShareState(Map<String, Object> map);
        /**
         * A like yields an InfoTopicPraiseResult, which goes to onPraiseSuccess when the user is
         * logged in; otherwise onPraiseNotLogin applies.
         */
        Observable<InfoTopicPraiseResult> praise(Map<String, Object> map);

        /**
         * The three defaults below return the Observables of the abstract requests above them
         * without change.
         */
        default Observable<CommentListResult> getCommentList(Map<String, Object> map) {
            return getTopicComment3(map);
        }

        default Observable<BaseResult> submitComment(RequestBody body) {
            return publishComment5(body);
        }

        default Observable<UploadResult> uploadImages(RequestBody body) {
            return uploadFileMulti4(body);
        }
    }

    /**
     * View contract of SingleInfoTopicPresenter: what its screen implements; the presenter's other
     * names for those methods delegate.
     */
    interface View extends IView {
        /**
         * The only view callback here with a page argument; the comment list is given together
         * with the page it belongs to.
         */
        void onCommentListLoaded(CommentListResult result, int page);
        void onShareSubject(String content);
        void onPraiseResult(InfoTopicPraiseResult result);
        /**
         * Reached from onPraiseNotLogin, so a like without login opens the login page directly.
         */
        void openLoginPage();
        void showErrorToast(String errorMessage);
        void onSubjectLoaded(XjhuiSubjectResult result);
        void onCommentSuccess(BaseResult result);
        /**
         * Reached from onNotLogin, a path separate from the like case above, so the screen can
         * handle a general login loss differently from a like attempted without login.
         */
        void onLoginExpired();
        void onImageUploaded(UploadResult result);

        default void onShareStateNotified(String content) {
            onShareSubject(content);
        }

        default void onPraiseSuccess(InfoTopicPraiseResult result) {
            onPraiseResult(result);
        }

        /**
         * A like without login goes to openLoginPage, not to onLoginExpired.
         */
        default void onPraiseNotLogin() {
            openLoginPage();
        }

        /**
         * Errors go to showErrorToast here, not to IView's showMessage.
         */
        default void showError(String errorMessage) {
            showErrorToast(errorMessage);
        }

        default void onXjhuiSubjectLoaded(XjhuiSubjectResult result) {
            onSubjectLoaded(result);
        }

        default void onCommentSubmitted(BaseResult result) {
            onCommentSuccess(result);
        }

        /**
         * onNotLogin and onLoginExpired share one handler on the screen.
         */
        default void onNotLogin() {
            onLoginExpired();
        }

        default void onImagesUploaded(UploadResult result) {
            onImageUploaded(result);
        }
    }
}
