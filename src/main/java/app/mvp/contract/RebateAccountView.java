package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.XjhuiSubjectResult;
import com.jess.arms.mvp.IView;

public interface RebateAccountView extends IView {

    /**
     * HomeView2 declares the same method, so a class implementing both interfaces provides one
     * body for both.
     */
    void showRebateAccount(GetRebateAccountResult rebateAccountResult, int flag);

    void hideProgress();

    void showSubject(XjhuiSubjectResult xjhuiSubjectResult);

    void showIntResult(BaseIntResult baseIntResult);

    void showSubmitResult(BaseResult baseResult);

    void showToast(String msg);
}
