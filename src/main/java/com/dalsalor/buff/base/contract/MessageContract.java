package com.dalsalor.buff.base.contract;

import com.dalsalor.buff.mvp.model.entity.MessageResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of MessagePresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface MessageContract extends IModel {
    Observable<MessageResult> getMessageList(Map<String, Object> map);
}
