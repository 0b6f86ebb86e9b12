package com.dalsalor.buff.base.contract;

import com.dalsalor.data_component.entity.DownloadTaskEntity;
import com.jess.arms.mvp.IView;
import java.util.List;

/**
 * View contract of MyGameDownloadPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface DownloadListView extends IView {
    void showDownloadList(List<DownloadTaskEntity> list);

    default void showDownloadingTasks(List<DownloadTaskEntity> list) {
        showDownloadList(list);
    }
}
