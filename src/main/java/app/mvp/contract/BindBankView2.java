package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BindBankListBean;
import com.dalsalor.compat_component.mvp.model.entity.KTXR;
import com.jess.arms.mvp.IView;

/**
 * setBindBankEnabled lets the presenter switch the bind action on or off.
 */
public interface BindBankView2 extends IView {
    void setBindBankEnabled(boolean enable);

    void showBindBankList(BindBankListBean bindBankListBean);

    void showKtxr(KTXR ktxr);

    void hideBindBankDialog();

    void showBindBankMessage(String message);
}
