/*
 * Base for download steps that share one dispatch pipeline. dispatch first clears a platform 14
 * SDK folder, then tells every observer about the task, then runs the filters in insertion order
 * and stops at the first that rejects it, and only then calls the subclass's handle. After handle,
 * game tasks with status 1, 6, 7 or 14 get a download notification. Subclasses that need observers
 * or filters add them in their constructors, so they are in place before any dispatch.
 */
package app.download;

import android.content.Context;
import android.os.Environment;

import com.dalsalor.buff.download.notify.DownloadNotifyManager;
import com.dalsalor.common.utils.FileUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common_component.utils.bridge.GlobalNotifyBridge;
import com.dalsalor.data_component.bean.DownloadRecord;
import com.dalsalor.data_component.entity.DownloadTaskEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.simple.eventbus.EventBus;

import observer.BaseDownloadObserver;

public abstract class DownloadInterceptor {
    public Context context;
    public final ArrayList observers = new ArrayList();
    public final ArrayList interceptors = new ArrayList();
    /**
     * Runtime subclass name, e.g. DownloadStartInterceptor, used as the log tag.
     */
    public final String tag = getClass().getSimpleName();

    public DownloadInterceptor(Context context) {
        this.context = context;
    }

    /**
     * Publishes a download record only for platforms 12, 13, 21 and 6; other platforms return with
     * no side effects. A null game name is sent as an empty string.
     */
    public static void reportDownloadRecord(DownloadTaskEntity downloadTaskEntity) {
        if (downloadTaskEntity.getPlatformId() == 12 || downloadTaskEntity.getPlatformId() == 13 || downloadTaskEntity.getPlatformId() == 21 || downloadTaskEntity.getPlatformId() == 6) {
            String gamename = downloadTaskEntity.getGamename();
            if (gamename == null) {
                gamename = "";
            }
            DownloadRecord downloadRecord = new DownloadRecord(downloadTaskEntity.getPfGameId(), downloadTaskEntity.getPlatformId(), gamename);
            EventBus.getDefault().post(downloadRecord, "download_get_account");
            GlobalNotifyBridge.INSTANCE.dispatchDiscountAccountReceive(downloadRecord);
        }
    }

    public abstract boolean handle(DownloadTaskEntity downloadTaskEntity);

    public final void addObserver(BaseDownloadObserver observer) {
        this.observers.add(observer);
    }

    public final void dispatch(DownloadTaskEntity downloadTaskEntity) {
        if (downloadTaskEntity.getPlatformId() == 14) {
            LogUtils.e("TT", "TT删除渠道文件夹");
            if (Environment.getExternalStorageState().equals("mounted")) {
                File file = new File(Environment.getExternalStorageDirectory(), "TTGameSDK");
                if (file.exists()) {
                    FileUtils.deleteDir(file);
                    LogUtils.e("TT", "开始删除TT文件夹");
                } else {
                    LogUtils.e("TT", "文件不存在 ");
                }
            }
        }
        // Observers run before the filters, so they are notified even for tasks a filter then
        // rejects.
        Iterator it = this.observers.iterator();
        while (it.hasNext()) {
            ((DownloadObserver) it.next()).onChanged(downloadTaskEntity);
        }
        Iterator it2 = this.interceptors.iterator();
        while (it2.hasNext()) {
            DownloadFilter downloadFilter = (DownloadFilter) it2.next();
            if (!downloadFilter.accept(downloadTaskEntity)) {
                StringBuilder sb = new StringBuilder("拦截器生效不再向下执行  ");
                sb.append(downloadFilter.toString());
                LogUtils.e(this.tag, sb.toString());
                return;
            }
        }
        // The boolean from handle is ignored; the notification step below runs whatever it
        // returns.
        handle(downloadTaskEntity);
        if (downloadTaskEntity.isGame() == 1) {
            // Non-game tasks skip this step entirely; game tasks with status 0 or 13, for example,
            // get no notification.
            if (!(downloadTaskEntity.getStatus() == 1 || downloadTaskEntity.getStatus() == 7 || downloadTaskEntity.getStatus() == 14 || downloadTaskEntity.getStatus() == 6)) {
                return;
            }
            DownloadNotifyManager.getInstance(this.context).showDownloadNotify(downloadTaskEntity);
        }
    }
}
