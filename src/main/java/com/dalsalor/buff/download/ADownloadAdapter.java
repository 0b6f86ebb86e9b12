package com.dalsalor.buff.download;

import android.content.Context;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.widget.IProgress;

import com.dalsalor.data_component.entity.DownloadTaskEntity;

import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;
import com.jess.arms.base.App;
import com.jess.arms.http.imageloader.ImageLoader;

public abstract class ADownloadAdapter<T extends RecyclerView.ViewHolder, B extends DownloadTaskEntity> extends DownloadAdapter<T, B> implements IUIProgress, IMonitor {


    protected AppComponent mAppComponent;


    protected ImageLoader mImageLoader;

    public ADownloadAdapter(Context context) {
        this(context, new ArrayList<B>());
    }

    public ADownloadAdapter(Context context, List<B> mTList) {
        super(context, mTList);
        // The application context must be a App; otherwise this cast throws ClassCastException
        // while the adapter is being constructed.
        mAppComponent = ((App) context.getApplicationContext()).c();
        mImageLoader = mAppComponent.g();

    }

    public void setDataList(List<B> list) {
        mTList = list;
    }

    /**
     * Fills the row's download fields (status, platform, url ...) from its own game fields before
     * the button is drawn; subclasses that know their bean override it.
     */
    public void initDownloadBean(DownloadTaskEntity entity) {
    }

    /**
     * Copies the download centre's task for the game into the row's bean; with no task the
     * progress restarts at 0 and a status of a vanished download (7, 2, 1, 11) falls back to 0.
     */
    protected void initDbBean(DownloadTaskEntity entity) {
        DownloadTaskEntity task = DownloadCenter.getInstance(mContext).getTask(entity.getPlatformId(), entity.getPfGameId());
        if (task != null) {
            entity.setUrl(task.getUrl());
            entity.setTotal(task.getTotal());
            entity.setStatus(task.getStatus());
            entity.setPath(task.getPath());
            entity.setOffset(task.getOffset());
            entity.setPfGameId(task.getPfGameId());
            entity.setPlatformId(task.getPlatformId());
        } else {
            entity.setTotal(0L);
            entity.setOffset(0L);
            int status = entity.getStatus();
            if (status == 7 || status == 2 || status == 1 || status == 11) {
                entity.setStatus(0);
            }
        }
    }

    /** Draws the download button of the data row at position. */
    public void setUpDownloadStatus(IProgress progress, int position) {
        B entity = mTList.get(position);
        initDownloadBean(entity);
        UIDownload.setDownloadStatus(progress, entity, getPostion(), "");
    }

    /** The click listener of the download button of the data row at position. */
    public View.OnClickListener getOnClickListener(int position) {
        return new OnClickListener(mContext, mTList.get(position), this, position, this, getPostion());
    }

    /** Takes a progress report into the row of that game and redraws it. */
    @Override
    public void notifyProgress(int platformId, int pfGameId, long offset, long total, int status) {
        if (!canDrawProgress() || mTList == null) {
            return;
        }
        for (int i = 0; i < mTList.size(); i++) {
            B entity = mTList.get(i);
            if (entity.getPlatformId() == platformId && entity.getPfGameId() == pfGameId) {
                entity.setOffset(offset);
                entity.setTotal(total);
                entity.setStatus(status);
                notifyItemChanged(getHeadCount(i) + i);
            }
        }
    }

    @Override
    public boolean canDrawProgress() {
        return false;
    }

    /** Records nothing here; subclasses send their analytics. */
    @Override
    public void growinIo(DownloadTaskEntity entity, int position, String action) {
    }
}
