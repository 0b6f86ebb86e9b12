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
public interface RebateApplyView extends IView {
    void showRebateInfo(RebateInfoResult rebateInfoResult);

    void showUpload(UploadResult uploadResult);

    void showError(String msg);

    /**
     * Roles arrive as a list wrapped in BaseDataModel. The list comes from the wrapper, not from
     * the parameter directly.
     */
    void showRoles(BaseDataModel<List<RoleBean>> result);

    /**
     * Same wrapping as showRoles, for fan accounts.
     */
    void showFanAccounts(BaseDataModel<List<FanAccountBean>> result);

    void showCheckApply(CheckApplyInfoResult result);

    void showCheckPrice(CheckPriceResult result);

    /**
     * Receives the apply parameters as a Map<String, Object>. Their keys are not fixed by this
     * interface.
     */
    void showApplyParams(Map<String, Object> applyParams);

    void hideLoading();


    /**
     * Receives the commit result object. showSubmitSuccess is a separate call that takes no
     * argument.
     */
    void showRebateSubmitted(CommitRebateResult result);

    void showOpenServerTime(CheckOpenServerTimeResult result);

    /**
     * Takes no data. It only signals that submission succeeded.
     */
    void showSubmitSuccess();
}
