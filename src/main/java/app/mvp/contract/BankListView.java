package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BindBankListBean;
import com.jess.arms.mvp.IView;
import java.util.List;

/**
 * Has two error callbacks, showBindBankErrorA and showBindBankError, kept as separate methods.
 */
public interface BankListView extends IView {

    void showBankListA(List<BindBankListBean.DataListBean> list);

    void hideBindBankLoading();

    void showBindBankError(String error);

    void showBindBankErrorA(String error);

    /** The name some callers use for {@link #showBindBankError}. */
    default void requestFail(String error) {
        showBindBankError(error);
    }

    /** The name some callers use for {@link #hideBindBankLoading}. */
    default void requestSuccess() {
        hideBindBankLoading();
    }
}
