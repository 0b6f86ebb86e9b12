/*
 * Two callbacks with no defaults; showMarketPropList receives the page number alongside the prop
 * list result.
 */
package app.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of GameInfoPropPresenter.
 */
public interface GameInfoPropView extends IView {

    void showToast(String msg);

    void showMarketPropList(MarketPropListResult response, int page);
}
