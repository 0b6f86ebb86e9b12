package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.ArbitrationListResult;
import com.jess.arms.mvp.IView;

public interface ArbitrationView extends IView {

    void showArbitrationList(ArbitrationListResult arbitrationListResult);

    /**
     * Same result type as showArbitrationList; the method called tells them apart.
     */
    void showArbitrationMore(ArbitrationListResult arbitrationListResult);

    void hideProgress();

    void showToast(String msg);

}
