package app.download.task;

import com.dalsalor.data_component.entity.DownloadTaskEntity;

import database.AppDatabase;

import sc.l_2;
import sc.s_2;

public final class TaskExistenceQuery extends l_2<DownloadTaskEntity> {

    public final DownloadTaskEntity task;

    public TaskExistenceQuery(DownloadTaskEntity task) {
        this.task = task;
    }

    @Override
    public final void subscribeActual(s_2<? super DownloadTaskEntity> observer) {

        DownloadTaskEntity readyInsert = task;

        long[] result = AppDatabase.getDatabase().downloadTaskDao().insertTasks(readyInsert);
        if (result.length > 0) {
            observer.onNext(readyInsert);
        } else {
            observer.onError(new RuntimeException(""));
        }
        observer.onComplete();
    }
}
