/*
 * Three callbacks; showService receives the nested UserServiceResult.Service, not the whole
 * result.
 */
package app.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.UserServiceResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of ServicePresenter.
 */
public interface ServiceView extends IView {

    void showService(UserServiceResult.Service service);

    void showToast(String msg);

    void hideProgress();
}
