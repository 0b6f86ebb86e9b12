/*
 * Backs a grid with a plain BaseAdapter over a private list of PictureUnit: getView reuses a
 * convertView that is already an ImageView or makes one, loads the picture with Glide, and sets a
 * click listener passing the list and tapped position to the ImageClickListener. Item ids are the
 * positions.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalsalor.buff.mvp.model.entity.Issue.PictureUnit;
import com.dalsalor.buff.mvp.ui.activity.ImageClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of the post editor's grid; a tap on one goes to the editor's ImageClickListener.
 */
public class PublishGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<PictureUnit> pictures = new ArrayList<>();
    /**
     * May be null, and then taps do nothing; it is read at click time, so setting it late still
     * applies to existing views.
     */
    private ImageClickListener imageClickListener;

    public PublishGridAdapter(Context context) {
        this.context = context;
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public PictureUnit getItem(int position) {
        return pictures.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        PictureUnit unit = pictures.get(position);
        // A non-null localPath is loaded as a File; otherwise the url string is, so a unit with
        // both shows the local file.
        Glide.with(context).load(unit.localPath != null ? new File(unit.localPath) : unit.url).into(image);
        image.setOnClickListener(v -> {
            if (imageClickListener != null) {
                // The adapter's own list is passed, not a copy.
                imageClickListener.onImageClick(pictures, position);
            }
        });
        return image;
    }
}
