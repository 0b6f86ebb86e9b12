package app.mvp.contract;

import android.content.Intent;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IView;

public interface ActionResultView extends IView {

    void showActionResult(BaseResult baseResult);

    void hideProgress();

    /**
     * Passes an Intent next to the result; showActionResult has none.
     */
    void showResultWithIntent(BaseResult baseResult, Intent intent);

}
