/*
 * Removes a download task's file from disk, then deletes its database row by that same path, and
 * emits true once both steps have run.
 */
package app.download.task;

import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.data_component.entity.DownloadTaskEntity;

import java.io.File;

import database.AppDatabase;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class TaskFileDeletion extends Observable<Boolean> {
    public final DownloadTaskEntity task;

    public TaskFileDeletion(DownloadTaskEntity downloadTaskEntity) {
        this.task = downloadTaskEntity;
    }

    @Override
    public final void subscribeActual(Observer<? super Boolean> observer) {

        DownloadTaskEntity taskData = task;

        // When StringUtil.isEmpty reports the path empty, the disk step is skipped, but the DAO
        // delete below still runs with that path.
        if (!StringUtil.isEmpty(taskData.getPath())) {
            File file = new File(taskData.getPath());
            if (file.exists()) {
                file.delete();
            }
        }

        AppDatabase.getDatabase().getDownloadTaskDao().deleteTask(taskData.getPath());

        // True is emitted whether or not a file existed or was actually deleted.
        observer.onNext(true);
        observer.onComplete();
    }
}
