package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.GameWelfareResult;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface WelfareView extends IView {

    /**
     * Gets the unwrapped list of DataListBean, not the whole GameWelfareResult.
     */
    void showWelfareList(List<GameWelfareResult.DataListBean> welfareList);

    void showToast(String msg);

}
