package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.VersionResult;
import com.jess.arms.mvp.IView;

/**
 * Receives the nested VersionResult.Version, not the whole response.
 */
public interface VersionView extends IView {

    void showVersion(VersionResult.Version result);

    void showVersionError(String errorInfo);
}
