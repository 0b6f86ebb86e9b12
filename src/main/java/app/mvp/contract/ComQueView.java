/*
 * Screen callbacks for a common-question list: its data or an error message.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.ComQueResult;
import com.jess.arms.mvp.IView;

public interface ComQueView extends IView {

    void showComQuestions(ComQueResult data);

    void showError(String msg);
}
