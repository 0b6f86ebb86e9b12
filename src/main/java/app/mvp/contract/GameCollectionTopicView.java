package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.XjhuiSubjectResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of GameCollectionTopicPresenter.
 */
public interface GameCollectionTopicView extends IView {

    void showSubject(XjhuiSubjectResult result);

    void showSubmitResult(BaseResult result);

    void showToast(String msg);

    void hideProgress();

    void showIntResult(BaseIntResult result);

    /**
     * MainView declares the same method, so a class implementing both interfaces provides one
     * body for both.
     */
    void showRebateAccount(GetRebateAccountResult result, int platformId);

    /** The name some callers use for {@link #hideProgress}. */
    default void onLoginExpired() {
        hideProgress();
    }

    /** The name some callers use for {@link #showIntResult}. */
    default void showCollectResult(BaseIntResult result) {
        showIntResult(result);
    }
}
