package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.GetServerListResult;
import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of MarketPresenter: the requests MarketModel makes.
 */
public interface MarketContract extends IModel {

    Observable<MarketPropListResult> getMarketHomeList(HashMap map);

    Observable<GetServerListResult> getMarketHomeServer(HashMap map);

    /** The name some callers use for {@link #getMarketHomeServer}. */
    default Observable<GetServerListResult> getServerList(HashMap map) {
        return getMarketHomeServer(map);
    }

    /** The name some callers use for {@link #getMarketHomeList}. */
    default Observable<MarketPropListResult> requestShareInfo(HashMap map) {
        return getMarketHomeList(map);
    }
}
