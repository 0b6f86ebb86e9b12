package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.jess.arms.mvp.IView;

/**
 * View contract for prop trading. It covers order judging, list loading and a plain result, plus
 * loading and dialog state.
 */
public interface PropTradeView2 extends IView {
    void showError(String msg);

    void hideLoading();

    void showJudgerOrder(PropJudgerOrderResult result);

    /**
     * showLoading and hideLoading are separate calls. Whoever calls showLoading must later call
     * hideLoading or dismissDialog.
     */
    void showLoading();

    void dismissDialog();

    void showTradeList(PropTradeListResult result);

    /**
     * Later loads of the trade list arrive here rather than through showTradeList.
     */
    void showMoreTradeList(PropTradeListResult result);

    /**
     * Receives a bare BaseResult with no typed payload.
     */
    void showResult(BaseResult result);
}
