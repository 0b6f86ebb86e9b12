package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IView;

public interface ResultView extends IView {

    /**
     * Same signature as showResult in other views, so implementations merge in one class.
     */
    void showResult(BaseResult baseResult);

    void showToast(String msg);

}
