/*
 * Two callbacks; the welfare callback takes the DataListBean list from GameWelfareResult, not the
 * whole result object.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.GameWelfareResult;
import com.jess.arms.mvp.IView;
import java.util.List;

/**
 * View contract of GameInfoWelfarePresenter.
 */
public interface GameInfoWelfareView extends IView {

    void showToast(String msg);

    void showWelfareList(List<GameWelfareResult.DataListBean> list);
}
