/*
 * Earnings screen callbacks: pages of earnings rows with a refresh flag, a count bean, error text,
 * and two separate end signals, onRequestComplete and onRequestEnd.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.GetEarningsNumResult;
import com.dalsalor.buff.mvp.model.entity.GetEarningsResult;
import com.jess.arms.mvp.IView;
import java.util.List;

public interface MyEarningsView extends IView {

    void showEarningsList(List<GetEarningsResult.DataBean.ResultBean> list, boolean isRefresh);

    void showError(String message);

    void onRequestComplete();

    void onRequestEnd();

    void showEarningsCount(GetEarningsNumResult.DataBean bean);
}
