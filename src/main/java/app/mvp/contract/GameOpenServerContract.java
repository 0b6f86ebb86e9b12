package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of GameOpenServerPresenter: the requests GameOpenServerModel makes.
 */
public interface GameOpenServerContract extends IModel {

    Observable<BaseIntResult> getGameOpenType2(HashMap map);

    Observable<GetRebateAccountResult> getRebateAccount(HashMap map);

    /** The name some callers use for {@link #getGameOpenType2}. */
    default Observable<BaseIntResult> getOpenServerType(HashMap map) {
        return getGameOpenType2(map);
    }
}
