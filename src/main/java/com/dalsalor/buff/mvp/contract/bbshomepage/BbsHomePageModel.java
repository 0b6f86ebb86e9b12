/*
 * Lists the four requests the community home page makes, each taking a parameter map and returning
 * an Observable. Default methods under other names forward one-to-one to them, so an
 * implementation supplies only the four abstract methods and callers may use either name.
 */
package com.dalsalor.buff.mvp.contract.bbshomepage;

import com.dalsalor.buff.mvp.model.entity.Issue.SimpleResult;
import com.dalsalor.buff.mvp.model.entity.MessageNewCount;
import com.dalsalor.common.db.entity.BBSUserInfoResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of BbsHomePagePresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface BbsHomePageModel extends IModel {
    Observable<MessageNewCount> getPushMessage(Map<String, Object> map);
    Observable<BBSUserInfoResult> getBbsUserInfo(Map<String, Object> map);
    Observable<SimpleResult> getPushDeviceBind2(Map<String, Object> map);
    Observable<SimpleResult> getPushDeviceUserBind2(Map<String, Object> map);

    default Observable<MessageNewCount> getMessageCount(Map<String, Object> map) {
        return getPushMessage(map);
    }

    default Observable<BBSUserInfoResult> getUserInfo(Map<String, Object> map) {
        return getBbsUserInfo(map);
    }

    /**
     * The pairing crosses over: reportCloudUser forwards to getPushDeviceUserBind2, while
     * reportDeviceCode below forwards to getPushDeviceBind2, so renaming or swapping either
     * abstract method changes which request each report sends.
     */
    default Observable<SimpleResult> reportCloudUser(Map<String, Object> map) {
        return getPushDeviceUserBind2(map);
    }

    default Observable<SimpleResult> reportDeviceCode(Map<String, Object> map) {
        return getPushDeviceBind2(map);
    }
}
