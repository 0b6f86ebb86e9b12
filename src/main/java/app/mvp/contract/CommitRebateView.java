package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.CheckApplyInfoResult;
import com.dalsalor.buff.mvp.model.entity.CheckOpenServerTimeResult;
import com.dalsalor.compat_component.mvp.model.entity.CheckPriceResult;
import com.dalsalor.compat_component.mvp.model.entity.CommitRebateResult;
import com.dalsalor.compat_component.mvp.model.entity.FanAccountBean;
import com.dalsalor.compat_component.mvp.model.entity.RebateInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.RoleBean;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.jess.arms.mvp.IView;
import java.util.List;
import java.util.Map;

/**
 * View contract for the rebate apply flow. Each check result and the submission outcome arrive
 * through separate calls.
 */
public interface CommitRebateView extends IView {

    void showCheckPrice(CheckPriceResult checkPriceResult);

    void closePage();

    void showRebateInfo(RebateInfoResult rebateInfoResult);

    void onLoginExpired();

    /**
     * Receives the commit result object. showSubmitSuccess is a separate call that takes no
     * argument.
     */
    void showRebateSubmitted(CommitRebateResult result);

    void showUploadResult(UploadResult result);

    void showAccounts(BaseDataModel<List<FanAccountBean>> model);

    void showCrownedDialog(Map<String, Object> map);

    void showCheckOpenServerTime(CheckOpenServerTimeResult result);

    void showError(String message);

    /**
     * Roles arrive as a list wrapped in BaseDataModel. The list comes from the wrapper, not from
     * the parameter directly.
     */
    void showRoles(BaseDataModel<List<RoleBean>> model);

    void showCheckApply(CheckApplyInfoResult checkApplyInfoResult);

    /** The name some callers use for {@link #showError}. */
    default void commitFail(String message) {
        showError(message);
    }

    /** The name some callers use for {@link #showRebateSubmitted}. */
    default void commitSuccess(CommitRebateResult result) {
        showRebateSubmitted(result);
    }

    /** The name some callers use for {@link #showCheckApply}. */
    default void showApplyParams(CheckApplyInfoResult checkApplyInfoResult) {
        showCheckApply(checkApplyInfoResult);
    }

    /** The name some callers use for {@link #showCheckOpenServerTime}. */
    default void showOpenServerTime(CheckOpenServerTimeResult result) {
        showCheckOpenServerTime(result);
    }

    /** Ends the loading state, as showSubmitSuccess callers expect. */
    default void showSubmitSuccess() {
        hideLoading();
    }

    /** The name some callers use for {@link #showUploadResult}. */
    default void showUpload(UploadResult result) {
        showUploadResult(result);
    }
}
