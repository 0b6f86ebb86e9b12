package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.Issue.SysMsgResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Contract of BbsMsg: its model and view interfaces.
 */
public interface BbsMsgContract {
    /**
     * Model contract of BbsMsgPresenter: the requests its model implements; the presenter's other
     * names for them delegate.
     */
    interface BbsMsgModel extends IModel {
        Observable<SysMsgResult> getBbsSysMsg2(Map<String, Object> map);

        default Observable<SysMsgResult> getSysMsgList(Map<String, Object> map) {
            return getBbsSysMsg2(map);
        }
    }

    /**
     * View contract of BbsMsgPresenter: what its screen implements; the presenter's other names for
     * those methods delegate.
     */
    interface BbsMsgView extends IView {
        void showMsgList(SysMsgResult result, String cursor);
        void showToast(String msg);

        default void showMessages(SysMsgResult result, String cursor) {
            showMsgList(result, cursor);
        }

        default void showError(String msg) {
            showToast(msg);
        }
    }
}
