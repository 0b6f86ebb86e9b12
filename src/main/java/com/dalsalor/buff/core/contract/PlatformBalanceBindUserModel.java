package com.dalsalor.buff.core.contract;

import com.dalsalor.buff.mvp.model.entity.ApproveIDCardImageResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver;
import com.dalsalor.buff.mvp.model.entity.UploadIDCardResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of PlatformBalanceBindUserPresenter: the requests its model implements; the
 * presenter's other names for them delegate.
 */
public interface PlatformBalanceBindUserModel extends IModel {
    void approveIDCardImage(RequestBody body, BaseDataModelObserver<BaseDataModel<ApproveIDCardImageResult>> observer);
    Observable<BaseDataModel<ApproveIDCardImageResult>> checkIDCardApproveStatus(Map<String, Object> map);
    void uploadIDCardImages(String frontImage, String backImage, BaseDataModelObserver<BaseDataModel<UploadIDCardResult>> observer);

    default void approveIdCardImage(RequestBody body, BaseDataModelObserver<BaseDataModel<ApproveIDCardImageResult>> observer) {
        approveIDCardImage(body, observer);
    }

    default Observable<BaseDataModel<ApproveIDCardImageResult>> getApproveStatus(Map<String, Object> map) {
        return checkIDCardApproveStatus(map);
    }
}
