package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.jess.arms.mvp.IView;

public interface PropTradeView extends IView {

    void showTradeList(PropTradeListResult propTradeListResult);

    /**
     * Takes the same result type as showTradeList; which method is called tells the view how to
     * treat the list.
     */
    void showTradeListMore(PropTradeListResult propTradeListResult);

    void showIntResult(BaseIntResult baseIntResult);

    /**
     * PropOrderView declares the same method, so one body serves both.
     */
    void showJudgerOrder(PropJudgerOrderResult propJudgerOrderResult);

    void showPayResult(OrderPayResult orderPayResult);

    void onPayEnd();

    void onPayStart();

    void showResult(BaseResult baseResult);

    void hideProgress();

    void showToast(String msg);
}
