/*
 * Screen contract for the drawings record list, with callbacks for loading, errors and the user's
 * info. It receives a list of record entries together with an isRefresh flag.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.DrawingsRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IView;
import java.util.List;

public interface DrawingsRecordView extends IView {

    void showDrawingsError(String messages);

    void showDrawingsLoading();

    void showUserInfo(UserInfoResult userInfoResult);

    void hideDrawingsLoading();

    void showDrawingsRecords(List<DrawingsRecordResult.DataBean.ResultBean> records, boolean isRefresh);
}
