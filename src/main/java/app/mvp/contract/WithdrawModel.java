package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BindBankListBean;
import com.dalsalor.compat_component.mvp.model.entity.KTXR;
import com.dalsalor.compat_component.mvp.model.entity.WithdrawResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import okhttp3.RequestBody;

/**
 * Model contract of WithdrawPresenter: the requests WithdrawModel makes.
 */
public interface WithdrawModel extends IModel {

    Observable<BindBankListBean> getAppUserBindBankCardList(HashMap map);

    Observable<WithdrawResult> withdrawBank(RequestBody body);

    Observable<KTXR> ktx2(HashMap params);

    /** The name some callers use for {@link #getAppUserBindBankCardList}. */
    default Observable<BindBankListBean> requestWithdrawA(HashMap map) {
        return getAppUserBindBankCardList(map);
    }

    /** The name some callers use for {@link #ktx2}. */
    default Observable<KTXR> requestWithdrawB(HashMap params) {
        return ktx2(params);
    }
}
