/*
 * Screen callbacks for a classify page: the loaded tag list or an error message.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.ClassifyTagListResult;
import com.jess.arms.mvp.IView;

public interface ClassifyWholeView extends IView {

    void showClassifyTags(ClassifyTagListResult classifyTagListResult);

    void showError(String str);
}
