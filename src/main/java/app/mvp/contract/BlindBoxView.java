package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxPayMoneyEntity;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxTaskDetailsEntity;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxTaskReceiveEntity;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxUserInfo;
import com.jess.arms.mvp.IView;

/**
 * Every callback gets the BaseDataModel wrapper, not the entity, so implementers unwrap it
 * themselves.
 */
public interface BlindBoxView extends IView {
    void showBlindBoxUserInfo(BaseDataModel<BlindBoxUserInfo> blindBoxUserInfoBaseDataModel);

    void showBlindBoxPayResult(BaseDataModel<BlindBoxPayMoneyEntity> blindBoxPayMoneyEntityBaseDataModel);

    /**
     * 盲盒任务领取结果
     */
    void showBlindBoxReceive(BaseDataModel<BlindBoxTaskReceiveEntity> blindBoxTaskReceiveEntityBaseDataModel);

    /**
     * Details use the same wrapper as the user, pay and receive results.
     */
    void showBlindBoxDetails(BaseDataModel<BlindBoxTaskDetailsEntity> blindBoxTaskDetailsEntityBaseDataModel);
}
