package app.download.task;

import com.dalsalor.data_component.entity.DownloadTaskEntity;

import database.AppDatabase;

import sc.l_2;
import sc.s_2;

public final class TaskCountCheck extends l_2<Integer> {
    public final DownloadTaskEntity task;

    public TaskCountCheck(DownloadTaskEntity downloadTaskEntity) {
        this.task = downloadTaskEntity;
    }

    @Override
    public final void subscribeActual(s_2<? super Integer> observer) {

        long[] result = AppDatabase.getDatabase().downloadTaskDao().insertTasks(task);
        if (result.length > 1) {
            observer.onNext(1);
        } else {
            observer.onError(new RuntimeException(""));
        }
        observer.onComplete();
    }
}
