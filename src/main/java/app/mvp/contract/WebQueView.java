/*
 * Shows one CommonProblemResult.DataBean detail or an error message text.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.CommonProblemResult;
import com.jess.arms.mvp.IView;

public interface WebQueView extends IView {

    void showProblemDetail(CommonProblemResult.DataBean dataBean);

    void showError(String msg);
}
