package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver;
import com.dalsalor.buff.mvp.model.entity.JobTypeResult;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.jess.arms.mvp.IModel;
import java.util.List;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of PlatformBalanceBindUserSuccessPresenter: the requests its model implements; the
 * presenter's other names for them delegate.
 */
public interface PlatformBalanceBindUserSuccessModel extends IModel {
    void submitAddress(RequestBody body, BaseDataModelObserver<BaseDataModel<Object>> observer);
    void getAddresses(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<List<ProvinceEntity>>> observer);
    void getJobs(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<List<JobTypeResult>>> observer);

    default void getProvinces(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<List<ProvinceEntity>>> observer) {
        getAddresses(map, observer);
    }

    default void getJobTypes(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<List<JobTypeResult>>> observer) {
        getJobs(map, observer);
    }
}
