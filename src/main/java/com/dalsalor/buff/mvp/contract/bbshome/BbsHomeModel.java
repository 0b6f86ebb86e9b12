package com.dalsalor.buff.mvp.contract.bbshome;

import com.dalsalor.buff.mvp.model.entity.BbsHomeListResult;
import com.dalsalor.buff.mvp.model.entity.MessageNewCount;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of BbsHomePresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface BbsHomeModel extends IModel {
    Observable<MessageNewCount> getPushMessage(Map<String, Object> map);
    Observable<BbsHomeListResult> getBbsHomeList(Map<String, Object> map);

    default Observable<BbsHomeListResult> getHomeList(Map<String, Object> map) {
        return getBbsHomeList(map);
    }

    default Observable<MessageNewCount> getMessageCount(Map<String, Object> map) {
        return getPushMessage(map);
    }
}
