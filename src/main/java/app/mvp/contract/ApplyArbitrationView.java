/*
 * Callbacks a presenter uses to report arbitration data to the screen: the submission outcome, an
 * upload result, a string list and error messages.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.ApplyArbitrationResult;
import com.dalsalor.compat_component.mvp.model.entity.StringListResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.jess.arms.mvp.IView;

public interface ApplyArbitrationView extends IView {

    void showArbitrationResult(ApplyArbitrationResult result);

    void showError(String error);

    void showUpload(UploadResult result);

    void showStringList(StringListResult result);
}
