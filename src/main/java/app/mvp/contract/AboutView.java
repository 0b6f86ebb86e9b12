package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.VersionResult;
import com.jess.arms.mvp.IView;

/**
 * Receives the nested VersionResult.Version, not the whole response.
 */
public interface AboutView extends IView {

    void showVersion(VersionResult.Version model);

    void showVersionError(String msg);

    /** The name some callers use for {@link #showVersionError}. */
    default void showError(String msg) {
        showVersionError(msg);
    }
}
