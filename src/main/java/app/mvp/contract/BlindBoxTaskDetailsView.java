/*
 * Screen contract for the blind-box task detail page. Each callback receives a BaseDataModel
 * wrapping one entity: details, user info, pay result or receive result. closeView lets the
 * presenter end the screen.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxPayMoneyEntity;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxTaskDetailsEntity;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxTaskReceiveEntity;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxUserInfo;
import com.jess.arms.mvp.IView;

public interface BlindBoxTaskDetailsView extends IView {

    void showBlindBoxDetails(BaseDataModel<BlindBoxTaskDetailsEntity> baseDataModel);

    void showBlindBoxUserInfo(BaseDataModel<BlindBoxUserInfo> baseDataModel);

    void showBlindBoxPayResult(BaseDataModel<BlindBoxPayMoneyEntity> baseDataModel);

    /**
     * 盲盒任务领取结果
     */
    void showBlindBoxReceive(BaseDataModel<BlindBoxTaskReceiveEntity> baseDataModel);

    /**
     * The implementation decides how the screen is closed.
     */
    void closeView();
}
