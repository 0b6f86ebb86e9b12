package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.WithdrawResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * Model for bank codes and bank code submission.
 */
public interface BankCodeModel extends IModel {
    sc.l_2 getBankCodes(HashMap params);

    /**
     * Submission returns a WithdrawResult rather than a BaseResult.
     */
    sc.l_2<WithdrawResult> submitBankCode(RequestBody body);
}
