package app.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.jess.arms.mvp.IView;

public interface MarketPropView extends IView {

    /**
     * The page number travels with the result, so the view need not track it.
     */
    void showMarketPropList(MarketPropListResult propListResult, int page);

    void showToast(String msg);

}
