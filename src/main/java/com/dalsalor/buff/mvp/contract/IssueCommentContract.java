package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.MessageNewCount;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Contract of IssueComment: its model and view interfaces.
 */
public interface IssueCommentContract {
    /**
     * Model contract of IssueCommentPresenter: the requests its model implements; the presenter's
     * other names for them delegate.
     */
    interface IssueCommentModelContract extends IModel {
        Observable<MessageNewCount> getPushMessage(Map<String, Object> map);

        default Observable<MessageNewCount> getMessageNewCount(Map<String, Object> map) {
            return getPushMessage(map);
        }
    }

    /**
     * View contract of IssueCommentPresenter: what its screen implements; the presenter's other
     * names for those methods delegate.
     */
    interface View2 extends IView {
        void showMessageCount(MessageNewCount count);

        default void showMessageNewCount(MessageNewCount count) {
            showMessageCount(count);
        }
    }
}
