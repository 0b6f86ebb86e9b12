package com.dalsalor.buff.core.contract;

import android.arch.lifecycle.Lifecycle;
import com.dalsalor.buff.mvp.model.entity.JobTypeResult;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.jess.arms.mvp.IView;
import java.util.List;

/**
 * View contract of PlatformBalanceBindUserSuccessPresenter: what its screen implements; the
 * presenter's other names for those methods delegate.
 */
public interface PlatformBalanceBindUserView2 extends IView {
    void showAddressPicker(List<ProvinceEntity> addressEntities);
    Lifecycle provideLifecycle();
    void showJobDialog(List<JobTypeResult> jobs);
    void navigateToBindCard();

    default void showProvinces(List<ProvinceEntity> addressEntities) {
        showAddressPicker(addressEntities);
    }

    default Lifecycle lifecycle() {
        return provideLifecycle();
    }

    default void showJobTypes(List<JobTypeResult> jobs) {
        showJobDialog(jobs);
    }

    default void showSubmitSuccess() {
        navigateToBindCard();
    }
}
