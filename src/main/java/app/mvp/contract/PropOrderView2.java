package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.jess.arms.mvp.IView;

/**
 * Same call set as PropTradeView2 minus showResult. Presenters using this type cannot report a
 * bare BaseResult.
 */
public interface PropOrderView2 extends IView {
    void showError(String msg);

    void hideLoading();

    void showJudgerOrder(PropJudgerOrderResult result);

    /**
     * Pair with hideLoading or dismissDialog, which must be called when the work ends.
     */
    void showLoading();

    void dismissDialog();

    void showTradeList(PropTradeListResult result);

    void showMoreTradeList(PropTradeListResult result);
}
