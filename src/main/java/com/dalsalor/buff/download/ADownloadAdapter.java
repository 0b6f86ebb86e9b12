package com.dalsalor.buff.download;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.data_component.entity.DownloadTaskEntity;

import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;
import com.jess.arms.base.App;
import com.jess.arms.http.imageloader.ImageLoader;

public abstract class ADownloadAdapter<T extends RecyclerView.ViewHolder, B extends DownloadTaskEntity> extends DownloadAdapter<T, B> {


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


}
