/*
 * Callbacks for a prop trade detail flow, none with defaults: result callbacks for details, judger
 * order, payment and int results, plus onPayStart and onPayEnd with no arguments.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.PropDetailsResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of PropTradeDetailsPresenter.
 */
public interface PropTradeDetailsView extends IView {

    void showToast(String msg);

    void hideProgress();

    void showPropDetails(PropDetailsResult propDetailsResult);

    void showResult(BaseResult baseResult);

    void showJudgerOrder(PropJudgerOrderResult model);

    void showPayResult(OrderPayResult model);

    /**
     * Like onPayEnd, carries no data; showPayResult is the callback that gets the OrderPayResult.
     */
    void onPayStart();

    void onPayEnd();

    void showIntResult(BaseIntResult model);
}
