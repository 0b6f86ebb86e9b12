/*
 * User list screen callbacks: list pages with a refresh flag, a count bean, error text, and two
 * completion signals, onRequestComplete and onLoadFinished.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.GetUserNumResult;
import com.dalsalor.compat_component.mvp.model.entity.GetUserResult;
import com.jess.arms.mvp.IView;
import java.util.List;

public interface MyUserView extends IView {

    void showError(String str);

    void onRequestComplete();

    void showUserList(List<GetUserResult.DataBean.ResultBean> list, boolean isRefresh);

    void showUserCount(GetUserNumResult.DataBean data);

    void onLoadFinished();
}
