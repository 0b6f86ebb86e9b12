package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.jess.arms.mvp.IView;

/**
 * View contract for a single BaseDataResult plus loading and error state.
 */
public interface BaseDataView extends IView {

    void hideLoading();

    void showData(BaseDataResult data);

    void showError(String msg);

}
