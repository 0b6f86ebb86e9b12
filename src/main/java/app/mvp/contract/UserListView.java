package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.GetUserNumResult;
import com.dalsalor.compat_component.mvp.model.entity.GetUserResult;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * View contract for the user list and user count.
 */
public interface UserListView extends IView {
    /**
     * The hasMore flag tells the view whether another page may be requested.
     */
    void showUserList(List<GetUserResult.DataBean.ResultBean> list, boolean hasMore);

    void showError(String message);

    /**
     * Kept separate from onRequestComplete. An implementer must handle both.
     */
    void onLoadFinished();

    void onRequestComplete();

    void showUserCount(GetUserNumResult.DataBean data);
}
