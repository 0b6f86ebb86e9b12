package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.ArbitrationListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of PropTradeListArbitrationPresenter: the requests PropTradeListArbitrationModel makes.
 */
public interface PropTradeListArbitrationContract extends IModel {

    Observable<ArbitrationListResult> getArbitrationList(HashMap map);

    /** The name some callers use for {@link #getArbitrationList}. */
    default Observable<ArbitrationListResult> requestNoticeList(HashMap map) {
        return getArbitrationList(map);
    }
}
