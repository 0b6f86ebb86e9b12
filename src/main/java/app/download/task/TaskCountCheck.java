/*
 * Inserts the wrapped download task through the task DAO when subscribed and emits 1 if
 * insertTasks returned at least one row ID, otherwise signals an error; the work runs on whichever
 * thread subscription happens on.
 */
package app.download.task;

import com.dalsalor.data_component.entity.DownloadTaskEntity;

import database.AppDatabase;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class TaskCountCheck extends Observable<Integer> {
    public final DownloadTaskEntity task;

    public TaskCountCheck(DownloadTaskEntity downloadTaskEntity) {
        this.task = downloadTaskEntity;
    }

    @Override
    public final void subscribeActual(Observer<? super Integer> observer) {

        long[] result = AppDatabase.getDatabase().getDownloadTaskDao().insertTasks(task);
        if (result.length > 0) {
            observer.onNext(1);
        } else {
            observer.onError(new RuntimeException(""));
        }
        observer.onComplete();
    }
}
