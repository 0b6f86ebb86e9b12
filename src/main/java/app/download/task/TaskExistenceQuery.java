/*
 * Inserts the wrapped download task through the task DAO when subscribed and emits that same
 * entity if insertTasks returned at least one row ID, so downstream steps can keep working with
 * the stored task; an empty result becomes an error.
 */
package app.download.task;

import com.dalsalor.data_component.entity.DownloadTaskEntity;

import database.AppDatabase;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class TaskExistenceQuery extends Observable<DownloadTaskEntity> {

    public final DownloadTaskEntity task;

    public TaskExistenceQuery(DownloadTaskEntity task) {
        this.task = task;
    }

    @Override
    public final void subscribeActual(Observer<? super DownloadTaskEntity> observer) {

        DownloadTaskEntity readyInsert = task;

        long[] result = AppDatabase.getDatabase().getDownloadTaskDao().insertTasks(readyInsert);
        if (result.length > 0) {
            observer.onNext(readyInsert);
        } else {
            observer.onError(new RuntimeException(""));
        }
        observer.onComplete();
    }
}
