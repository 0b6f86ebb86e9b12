/*
 * Callbacks for a rebate-join screen: detail data, several BaseResult outcomes for submit, delete,
 * cancel, claim and rebate actions, an int result, and refresh or request completion.
 * provideLifecycle exposes the view's androidx Lifecycle to callers.
 */
package app.mvp.contract;

import androidx.lifecycle.Lifecycle;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.JoinRebateInfoResult;
import com.jess.arms.mvp.IView;

public interface JoinRebateInfoView extends IView {

    void onRequestComplete();

    void showJoinRebateInfo(JoinRebateInfoResult result);

    void onRebateResult(BaseResult result);

    void onSubmitSuccess(BaseResult result);

    void onDeleteResult(BaseResult result);

    void onCancelResult(BaseResult result);

    void onClaimResult(BaseResult result);

    void showIntResult(BaseIntResult result);

    void onRefreshComplete();

    Lifecycle provideLifecycle();
}
