package app.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of GameInfoPropPresenter: the requests GameInfoPropModel makes.
 */
public interface GameInfoPropContract extends IModel {

    Observable<MarketPropListResult> getMarketHomeList2(HashMap map);

    /** The name some callers use for {@link #getMarketHomeList2}. */
    default Observable<MarketPropListResult> requestCouponList(HashMap map) {
        return getMarketHomeList2(map);
    }
}
