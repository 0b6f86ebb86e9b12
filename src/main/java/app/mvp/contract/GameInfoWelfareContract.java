package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.GameWelfareResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of GameInfoWelfarePresenter: the requests GameInfoWelfareModel makes.
 */
public interface GameInfoWelfareContract extends IModel {

    Observable<GameWelfareResult> getWelfare(HashMap map);

    /** The name some callers use for {@link #getWelfare}. */
    default Observable<GameWelfareResult> requestVoucherList(HashMap map) {
        return getWelfare(map);
    }
}
