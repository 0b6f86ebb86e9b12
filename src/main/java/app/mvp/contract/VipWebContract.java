package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.FanUserListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of VipWebPresenter: the requests VipWebModel makes.
 */
public interface VipWebContract extends IModel {

    Observable<BaseResult> impBindSdk2(HashMap params);

    Observable<FanUserListResult> getPopList2(HashMap params);

    Observable syncUserInfo(HashMap params);

    /** The name some callers use for {@link #getPopList2}. */
    default Observable<FanUserListResult> getFanUserList(HashMap params) {
        return getPopList2(params);
    }

    /** The name some callers use for {@link #impBindSdk2}. */
    default Observable<BaseResult> requestShopList(HashMap params) {
        return impBindSdk2(params);
    }

    /** The name some callers use for {@link #syncUserInfo}. */
    default Observable requestShopStatus(HashMap params) {
        return syncUserInfo(params);
    }
}
