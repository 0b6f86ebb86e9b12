package com.dalsalor.buff.download;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.data_component.entity.DownloadTaskEntity;

import eb.c_2;

import java.util.ArrayList;
import java.util.List;

public abstract class ADownloadAdapter<T extends RecyclerView.ViewHolder, B extends DownloadTaskEntity> extends DownloadAdapter<T, B> {


    protected bb.a_2 mAppComponent;


    protected c_2 mImageLoader;

    public ADownloadAdapter(Context context) {
        this(context, new ArrayList<B>());
    }

    public ADownloadAdapter(Context context, List<B> mTList) {
        super(context, mTList);
        // The application context must be a za.a_2; otherwise this cast throws ClassCastException
        // while the adapter is being constructed.
        mAppComponent = ((za.a_2) context.getApplicationContext()).c();
        mImageLoader = mAppComponent.g();

    }


}
