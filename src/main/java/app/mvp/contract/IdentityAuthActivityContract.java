package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BankAgreementsResult;
import com.dalsalor.compat_component.mvp.model.entity.BindBankListBean;
import com.dalsalor.compat_component.mvp.model.entity.GetVerifyCodeResult;
import com.dalsalor.buff.mvp.model.entity.UserwaterCodecheckResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import okhttp3.RequestBody;

/**
 * Model contract of IdentityAuthActivityPresenter: the requests IdentityAuthActivityModel makes.
 */
public interface IdentityAuthActivityContract extends IModel {

    Observable<BindBankListBean> getAppUserBindBankCardList(HashMap map);

    Observable syncUserInfo(HashMap map);

    Observable<GetVerifyCodeResult> userwaterMsg(RequestBody requestBody);

    Observable<BankAgreementsResult> getBankAgreements2(HashMap map);

    Observable<UserwaterCodecheckResult> userwaterCodecheck(RequestBody requestBody);

    /** The name some callers use for {@link #getBankAgreements2}. */
    default Observable<BankAgreementsResult> getBankAgreements(HashMap map) {
        return getBankAgreements2(map);
    }

    /** The name some callers use for {@link #getAppUserBindBankCardList}. */
    default Observable<BindBankListBean> getBindBankInfo(HashMap map) {
        return getAppUserBindBankCardList(map);
    }

    /** The name some callers use for {@link #syncUserInfo}. */
    default Observable getUserInfo(HashMap map) {
        return syncUserInfo(map);
    }
}
