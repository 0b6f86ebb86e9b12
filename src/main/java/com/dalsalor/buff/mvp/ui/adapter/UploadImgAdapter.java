/*
 * Lays out square image cells for picking photos to upload. Each chosen path is shown with a
 * delete button, and while fewer than maxCount paths are set a trailing upload cell is added.
 * Clicks on an image or on its delete button are passed back to the listener by adapter position.
 * The caller replaces the path list through setImagePaths, which redraws every cell.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class UploadImgAdapter extends RecyclerView.Adapter<UploadImgAdapter.ViewHolder> {
    Context context;
    ArrayList<String> imagePaths;
    OnImageActionListener listener;
    int maxCount;
    int screenWidth = 0;
    int layoutId = 0;

    public UploadImgAdapter(Context context, int maxCount, OnImageActionListener listener) {
        this.context = context;
        this.listener = listener;
        this.maxCount = maxCount;
        // The context must be an Activity, since the screen width is read from its window; any
        // other context fails the cast.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        imagePaths = new ArrayList<>();
    }

    /**
     * 这个构造方法可以自定义一个布局
     * @param context 上下文
     * @param maxCount 允许上传的最多照片数量
     * @param listener 删除和点击事件的动作监听器
     * @param layoutId 自定义的图片展示item layout的id
     */
    public UploadImgAdapter(Context context, int maxCount, OnImageActionListener listener, int layoutId) {
        this.context = context;
        this.listener = listener;
        this.maxCount = maxCount;
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        imagePaths = new ArrayList<>();
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A layoutId of 0, the default from the three-argument constructor, selects
        // item_apply_img. A custom layout still needs views with the ids iv_img and iv_delete for
        // the holder to bind.
        View view = layoutId != 0 ? LayoutInflater.from(context).inflate(layoutId, parent, false)
                : LayoutInflater.from(context).inflate(R.layout.item_apply_img, parent, false);
        return new ViewHolder(view);
    }

    //设置图片路径列表
    public void setImagePaths(ArrayList<String> imagePaths) {
        // The given list itself is kept, not copied, so the caller's later changes to it show
        // after the next refresh.
        this.imagePaths = imagePaths;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        //将item的宽高设为屏幕宽度的1/4，直接在代码中设定
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // On a 1080-pixel-wide screen each cell is 270 by 270 pixels, whatever size the layout
        // file sets.
        params.width = screenWidth / 4;
        params.height = screenWidth / 4;
        holder.itemView.setLayoutParams(params);

        if (imagePaths.size() == 0) {
            holder.ivImg.setImageResource(R.drawable.icon_upload);
            holder.ivDelete.setVisibility(View.GONE);
        } else {
            // With 2 paths and room for more, position 2 is the trailing upload cell, which shows
            // the upload icon and no delete button.
            if (position == imagePaths.size()) {
                holder.ivImg.setImageResource(R.drawable.icon_upload);
                holder.ivDelete.setVisibility(View.GONE);
            } else {
                Glide.with(context).load(imagePaths.get(position)).into(holder.ivImg);
                holder.ivDelete.setVisibility(View.VISIBLE);
            }
        }
        // The upload cell's click also reaches onImageClick, with a position equal to the path
        // count, so the listener tells an image from the upload cell by that value.
        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                listener.onImageClick(position);
            }
        });
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
               VdsAgent.onClick(this, v);
               listener.onDeleteClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        if (imagePaths == null || imagePaths.size() == 0) {
            return 1;
        } else {
            // With maxCount 3: 2 paths give 3 cells, and 3 or 4 paths give 3
            // image cells with no upload cell.
            return imagePaths.size() < maxCount ? imagePaths.size() + 1 : maxCount;
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callers receive adapter positions, which for image cells equal indexes into the path list.
     */
    public interface OnImageActionListener {
        void onDeleteClick(int position);
        void onImageClick(int position);
    }

}
