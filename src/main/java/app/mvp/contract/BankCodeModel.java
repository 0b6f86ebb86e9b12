package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.WithdrawResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.RequestBody;
import io.reactivex.Observable;

/**
 * Model for bank codes and bank code submission.
 */
public interface BankCodeModel extends IModel {
    Observable getBankCodes(HashMap params);

    /**
     * Submission returns a WithdrawResult rather than a BaseResult.
     */
    Observable<WithdrawResult> submitBankCode(RequestBody body);
}
