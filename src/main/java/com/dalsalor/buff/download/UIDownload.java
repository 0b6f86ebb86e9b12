package com.dalsalor.buff.download;

import android.content.Context;
import android.text.TextUtils;

import com.dalsalor.common.widget.IProgress;
import com.dalsalor.data_component.entity.DownloadTaskEntity;

/**
 * Shows a download task on a download button: its state, progress and text. The states are
 * DownloadCenter's: 0 not downloaded, 1 downloading, 2 downloaded, 3 installed, 5 failed,
 * 6 waiting, 7 paused, 8 H5 game, 9 can be reserved, 10 reserved, 12 not on the shelf,
 * 13 starting, 14 stopped by the network, 15 packing failed.
 */
public class UIDownload {
    private final Context context;

    public UIDownload(Context context) {
        this.context = context;
    }

    /**
     * size is the package size shown next to "下载" on the game detail page (GAME_INFO_AC).
     */
    public static void setDownloadStatus(IProgress progress, DownloadTaskEntity task, DownloadAdapter.Position position, String size) {
        if (progress == null || task == null) {
            return;
        }
        int status = task.getStatus();
        int percent = percentOf(task);
        progress.setProgress(status == 1 || status == 7 ? percent : 0);
        progress.setState(status);
        progress.setCurrentText(textOf(status, percent, position, size));
    }

    /** Downloaded bytes as a whole percentage of the total; 0 while the total is unknown. */
    public static int percentOf(DownloadTaskEntity task) {
        if (task.getTotal() <= 0) {
            return 0;
        }
        long percent = task.getOffset() * 100 / task.getTotal();
        return (int) Math.max(0, Math.min(100, percent));
    }

    private static String textOf(int status, int percent, DownloadAdapter.Position position, String size) {
        switch (status) {
            case 1:
                return percent + "%";
            case 2:
                return "安装";
            case 3:
                return "打开";
            case 5:
            case 15:
                return "重试";
            case 6:
            case 13:
                return "等待中";
            case 7:
                return "继续";
            case 8:
                return "直接玩";
            case 9:
                return "预约";
            case 10:
                return "已预约";
            case 12:
                return "待上架";
            case 14:
                return "等待网络";
            default:
                if (position == DownloadAdapter.Position.GAME_INFO_AC && !TextUtils.isEmpty(size)) {
                    return "下载 " + size;
                }
                return "下载";
        }
    }
}
