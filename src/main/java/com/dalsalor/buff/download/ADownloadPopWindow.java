package com.dalsalor.buff.download;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.dalsalor.common.widget.IProgress;
import com.dalsalor.data_component.entity.DownloadTaskEntity;

/**
 * A popup with a download button for one game, as ADownloadActivity is a screen with them: the
 * task comes from the download centre (or is made from the game's fields), the button shows its
 * state, a tap acts on it, and progress reports for that game reach the button.
 */
public abstract class ADownloadPopWindow extends PopupWindow implements IUIProgress, IMonitor {
    protected final Context context;
    /** The game the popup's button downloads; set by getBean. */
    private DownloadTaskEntity task;

    public ADownloadPopWindow(Context context) {
        super(context);
        this.context = context;
    }

    /** The download centre's task for the game, else a new one made from the game's fields. */
    public final DownloadTaskEntity getBean(int platformId, int pfGameId, String url, String icon, String gamename, String realGamename, String suffixGamename) {
        DownloadTaskEntity entity = DownloadCenter.getInstance(context).getTask(platformId, pfGameId);
        if (entity == null) {
            entity = new DownloadTaskEntity();
            entity.setPlatformId(platformId);
            entity.setPfGameId(pfGameId);
            entity.setUrl(url);
            entity.setIcon(icon);
            entity.setGamename(gamename);
            entity.setRealGamename(realGamename);
            entity.setSuffixGamename(suffixGamename);
        }
        task = entity;
        return entity;
    }

    public final void setUpDownloadStatus(IProgress progress, DownloadTaskEntity entity) {
        UIDownload.setDownloadStatus(progress, entity, DownloadAdapter.Position.DEFAULT, "");
    }

    public final View.OnClickListener getOnClickListener(DownloadTaskEntity entity) {
        return new OnClickListener(context, entity, this);
    }

    /** Shows a progress report on the button when it is for the popup's game. */
    public final void notifySignProgress(IProgress progress, int platformId, int pfGameId, long offset, long total) {
        if (task == null || task.getPlatformId() != platformId || task.getPfGameId() != pfGameId) {
            return;
        }
        task.setOffset(offset);
        task.setTotal(total);
        int percent = UIDownload.percentOf(task);
        progress.setProgress(percent);
        progress.setCurrentText(percent + "%");
    }
}
