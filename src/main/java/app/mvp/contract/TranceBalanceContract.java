/*
 * Model contract with two requests: getBankCode2 takes a HashMap query and yields
 * GetBankCodeResult, while submitBankCode posts a RequestBody and yields WithdrawResult.
 * getBankCodes forwards to getBankCode2.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.GetBankCodeResult;
import com.dalsalor.compat_component.mvp.model.entity.WithdrawResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import okhttp3.RequestBody;

public interface TranceBalanceContract extends IModel {

    Observable<GetBankCodeResult> getBankCode2(HashMap map);

    Observable<WithdrawResult> submitBankCode(RequestBody body);

    /** The name some callers use for {@link #getBankCode2}. */
    default Observable<GetBankCodeResult> getBankCodes(HashMap map) {
        return getBankCode2(map);
    }
}
