package app.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract for showing a single notice string.
 */
public interface NoticeView extends IView {
    void showError(String message);

    void onRequestComplete();

    void showNotice(String notice);
}
