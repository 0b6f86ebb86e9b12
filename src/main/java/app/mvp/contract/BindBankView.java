package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BindBankListBean;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Has two error callbacks, showBindBankErrorA and showBindBankError, kept as separate methods.
 */
public interface BindBankView extends IView {
    void showBindBankErrorA(String errorInfo);

    void hideBindBankLoading();
    void showBindBankError(String errorInfo);
    void showBankList(List<BindBankListBean.DataListBean> list);
}
