/*
 * Backs an image picker grid that holds up to nine chosen image paths plus a trailing add cell.
 * Cells are square, with a side of a quarter of the screen width, which the constructor measures
 * once. Filled cells load their path with Glide and show a delete icon, while the add cell shows a
 * fixed drawable. Clicks on the image and on the delete icon go to listener objects that receive
 * this adapter and the cell position. Callers may supply a custom row layout through the second
 * constructor.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;

public final class UploadImgAdapter extends RecyclerView.Adapter {

    public final int maxCount;
    /**
     * Starts empty and is public, so callers fill or replace it and then rebind; it must stay
     * non-null for binding, which reads its size.
     */
    public ArrayList<String> imagePaths;
    /**
     * Width in pixels of the default display, read once when the adapter is created; a later
     * rotation does not update it.
     */
    public int screenWidth=0;
    public final Context context;
    public final ImageActionListener imageActionListener;

    /**
     * 0 means the default item_upload_img layout is used.
     */
    public int layoutResId=0;

    public UploadImgAdapter(BaseActivity activity, ImageActionListener imageActionListener){
        this.context=activity;
        this.imageActionListener = imageActionListener;

        // Caps the grid at nine cells, with no add cell once nine images are present.
        this.maxCount=9;

        DisplayMetrics displayMetrics=new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.screenWidth=displayMetrics.widthPixels;

        this.imagePaths=new ArrayList<>();
    }

    /**
     * Performs the same setup as the first constructor, plus a custom row layout, which must
     * contain ivImg and ivDelete for ButterKnife binding.
     */
    public UploadImgAdapter(BaseActivity activity, ImageActionListener imageActionListener, int layoutResId){
        this.context=activity;
        this.imageActionListener = imageActionListener;

        this.maxCount=9;

        DisplayMetrics displayMetrics=new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.screenWidth=displayMetrics.widthPixels;

        this.imagePaths=new ArrayList<>();

        this.layoutResId = layoutResId;
    }

    /**
     * Callback interface for image and delete actions; the adapter stores the implementation
     * passed in.
     */
    public interface ImageActionListener{
        void onImageClick(int index);
        void onImageDelete(int index);
    }

    @Override
    public int getItemCount() {
        // Examples: null or empty gives 1 add cell, 3 images give 4 cells, and 9 or more
        // give 9.
        return imagePaths != null && imagePaths.size() != 0
                ? (imagePaths.size() < maxCount ? imagePaths.size() + 1 : maxCount)
                : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder h = (ViewHolder) holder;

        ViewGroup.LayoutParams params = h.itemView.getLayoutParams();
        // Uses integer division, e.g. a 1080 px wide screen gives 270 px square cells.
        params.height = params.width = screenWidth / 4;
        h.itemView.setLayoutParams(params);

        // With no images, the single cell is an add cell without a delete icon.
        if (imagePaths.size() == 0) {//没有
            h.ivImg.setImageResource(R.drawable.bg_upload_img);
            h.ivDelete.setVisibility(View.GONE);
        } else if (position == imagePaths.size()) {//添加按钮
            h.ivImg.setImageResource(R.drawable.bg_upload_img);
            h.ivDelete.setVisibility(View.GONE);
        } else {
            Glide.with(context).load(imagePaths.get(position)).into(h.ivImg);
            h.ivDelete.setVisibility(View.VISIBLE);
        }

        // Both listeners capture the position at bind time, so rows must be rebound after the list
        // changes.
        h.ivImg.setOnClickListener(new UploadImgDeleteListener(this, position));
        h.ivDelete.setOnClickListener(new UploadImgRemoveListener(this, position));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate;
        // A nonzero layout id from the second constructor replaces the default row layout.
        if (layoutResId != 0) {
            inflate = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        } else {
            inflate = LayoutInflater.from(context).inflate(R.layout.item_upload_img, parent, false);
        }

        ViewHolder holder = new ViewHolder(inflate);

        return holder;
    }

    static public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R2.id.ivImg)
        ImageView ivImg;//图片
        @BindView(R2.id.ivDelete)
        ImageView ivDelete;//删除图标

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }



}
