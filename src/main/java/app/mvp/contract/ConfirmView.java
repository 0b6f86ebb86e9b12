package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IView;

public interface ConfirmView extends IView {

    void showResult(BaseResult baseResult);

    /**
     * Same argument type as showResult; only the method called distinguishes the two.
     */
    void showResultAlt(BaseResult baseResult);

    void showToast(String msg);

}
