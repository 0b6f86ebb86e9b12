package com.dalsalor.buff.base.contract;

import com.dalsalor.buff.mvp.model.entity.MessageResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of MessagePresenter: what its screen implements; the presenter's other names for
 * those methods delegate.
 */
public interface MessageView extends IView {
    void appendMessages(MessageResult messageResult);
    void showMessageList(MessageResult messageResult);

    default void showMessages(MessageResult messageResult) {
        showMessageList(messageResult);
    }
}
