package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.PropDetailsResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.jess.arms.mvp.IView;

public interface PropOrderView extends IView {

    void showPropDetails(PropDetailsResult propDetailsResult);

    void showJudgerOrder(PropJudgerOrderResult propJudgerOrderResult);

    void showResult(BaseResult baseResult);

    void showIntResult(BaseIntResult baseIntResult);

    void showPayResult(OrderPayResult orderPayResult);

    /**
     * onPayEnd and onPayStart carry no arguments, so any payment details the view shows arrive
     * only through showPayResult.
     */
    void onPayEnd();

    void onPayStart();

    void hideProgress();

    void showToast(String msg);
}
