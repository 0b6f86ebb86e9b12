/*
 * Pairs a post-detail model with the screen that shows its results. The model's requests cover
 * loading the post (in full or only-host form), sending coins, fetching the latest comment and the
 * base profile, deleting the post or a comment, and a post request on the issue detail. Each goes
 * from a parameter map to an RxJava Observable. Every default on both sides hands the same
 * arguments to one abstract method. An implementation therefore supplies eight abstract requests
 * and eight callbacks, and either name does the same work.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.Issue.CommentDetailResult;
import com.dalsalor.buff.mvp.model.entity.Issue.ProfileInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.SimpleResult;
import com.dalsalor.buff.mvp.model.entity.IssueDetailResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Contract of IssueDetail: its model and view interfaces.
 */
public interface IssueDetailContract {
    /**
     * Model contract of IssueDetailPresenter: the requests its model implements; the presenter's
     * other names for them delegate.
     */
    interface IssueDetailModelContract extends IModel {
        /**
         * getIssueDetailAll and getIssueDetailOnlyHost return the same IssueDetailResult type, so
         * the screen can render either one through the single showDetail callback.
         */
        Observable<IssueDetailResult> getIssueDetailAll(Map<String, Object> map);
        Observable<IssueDetailResult> getIssueDetailOnlyHost(Map<String, Object> map);
        Observable<SimpleResult> sendCoin(Map<String, Object> map);
        Observable<CommentDetailResult> getLatestComment(Map<String, Object> map);
        Observable<ProfileInfo> getBaseInfo(Map<String, Object> map);
        Observable<SimpleResult> getIssueApprovedDelete(Map<String, Object> map);
        Observable<SimpleResult> getIssueDetailPost(Map<String, Object> map);
        Observable<SimpleResult> getIssueCommentDelete(Map<String, Object> map);

        default Observable<IssueDetailResult> getIssueDetail(Map<String, Object> map) {
            return getIssueDetailAll(map);
        }

        default Observable<IssueDetailResult> getIssueDetailWithStatus(Map<String, Object> map) {
            return getIssueDetailOnlyHost(map);
        }

        default Observable<SimpleResult> postScore(Map<String, Object> map) {
            return sendCoin(map);
        }

        default Observable<CommentDetailResult> getCommentDetail(Map<String, Object> map) {
            return getLatestComment(map);
        }

        default Observable<ProfileInfo> getProfileInfo(Map<String, Object> map) {
            return getBaseInfo(map);
        }

        default Observable<SimpleResult> deletePost(Map<String, Object> map) {
            return getIssueApprovedDelete(map);
        }

        default Observable<SimpleResult> reportComplaint(Map<String, Object> map) {
            return getIssueDetailPost(map);
        }

        default Observable<SimpleResult> deleteComment(Map<String, Object> map) {
            return getIssueCommentDelete(map);
        }
    }

    /**
     * View contract of IssueDetailPresenter: what its screen implements; the presenter's other
     * names for those methods delegate.
     */
    interface IssueDetailView extends IView {
        /**
         * The action int is passed through showIssueDetail unchanged, so its meaning is set by the
         * caller, not by this contract.
         */
        void showDetail(IssueDetailResult result, int action);
        void onRewardResult(SimpleResult result);
        void onCommentDetail(CommentDetailResult result);
        void onProfileInfo(ProfileInfo result);
        /**
         * deletedId is a long returned alongside the result, so the screen can locate the removed
         * item by id rather than by list position. onDeleteCommentResult works the same way.
         */
        void onDeleteResult(SimpleResult result, long deletedId);
        void onReportResult(SimpleResult result);
        void onDeleteCommentResult(SimpleResult result, long deletedId);
        /**
         * Unlike the other callbacks, showError has no second name, so errors reach the screen
         * only through this method.
         */
        void showError(String message);

        default void showIssueDetail(IssueDetailResult result, int action) {
            showDetail(result, action);
        }

        default void onScoreResult(SimpleResult result) {
            onRewardResult(result);
        }

        default void showCommentDetail(CommentDetailResult result) {
            onCommentDetail(result);
        }

        default void showProfileInfo(ProfileInfo result) {
            onProfileInfo(result);
        }

        default void onPostDeleted(SimpleResult result, long deletedId) {
            onDeleteResult(result, deletedId);
        }

        default void onComplaintReported(SimpleResult result) {
            onReportResult(result);
        }

        default void onCommentDeleted(SimpleResult result, long deletedId) {
            onDeleteCommentResult(result, deletedId);
        }
    }
}
