/*
 * View callbacks for an arbitration detail screen: the loaded detail, an error text, the end of a
 * request, and an operation's BaseResult.
 */
package app.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.ArbitrationDetailResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IView;

public interface ArbitrationDetailView extends IView {

    void showArbitrationDetail(ArbitrationDetailResult detailResult);

    void showError(String error);

    void onRequestComplete();

    void onOperationResult(BaseResult result);
}
