package com.dalsalor.buff.base.contract;

import com.dalsalor.common.db.entity.DownloadTask;
import com.jess.arms.mvp.IView;
import java.util.List;

/**
 * View contract of MyGameDownloadPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface DownloadListView extends IView {
    void showDownloadList(List<DownloadTask> list);

    default void showDownloadingTasks(String message) {
        showMessage(message);
    }
}
