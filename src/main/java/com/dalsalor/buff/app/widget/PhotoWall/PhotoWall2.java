/*
 * Keeps the pictures being attached in a list and redraws the whole row from it on every change.
 * refresh lays out one thumbnail per picture, then an add tile while fewer than nine are held,
 * then an optional count. Taps reach the screen only through its OnItemClickListener. The screen
 * then calls openPicker or handlePictureClick, and passes picked pictures back through addPhoto,
 * which redraws the row and reports the new count.
 */
package com.dalsalor.buff.app.widget.PhotoWall;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalsalor.buff.app.BbsNavigator;
import com.dalsalor.buff.mvp.model.entity.Issue.PictureUnit;
import com.dalsalor.common.utils.picture_selector.GlideEngine;
import com.dalsalor.common.utils.picture_selector.PictureUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The row of pictures picked for a post or a reply being written in the forum's editors: one
 * thumbnail per picture and, below nine, a tile to add more. Taps go to the screen's
 * OnItemClickListener, the number of pictures to its PhotoCountChangedListener.
 */
public class PhotoWall2 extends LinearLayout {
    /**
     * The same cap decides when the add tile is hidden and how many more pictures the picker
     * allows.
     */
    private static final int MAX_PHOTOS = 9;
    /**
     * This list is the only record of the chosen pictures; the row's views are all rebuilt from
     * it.
     */
    private final List<PictureUnit> photos = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private PhotoCountChangedListener photoCountChangedListener;
    private boolean showText;

    public PhotoWall2(Context context) {
        this(context, null);
    }

    public PhotoWall2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Draws the add tile at once, so an empty row still offers a way to pick pictures.
        refresh();
    }

    /** Shows the number of pictures out of nine after the row. */
    public void setShowText(boolean showText) {
        this.showText = showText;
        refresh();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setPhotoCountChangedListener(PhotoCountChangedListener photoCountChangedListener) {
        this.photoCountChangedListener = photoCountChangedListener;
    }

    /**
     * Returns the live list, not a copy: changing it neither redraws the row nor notifies the
     * count listener.
     */
    public List<PictureUnit> getExistPhotos() {
        return photos;
    }

    public int getPhotoNum() {
        return photos.size();
    }

    /**
     * Redraws before notifying, so the listener sees the row already updated; the count listener
     * is called from nowhere else.
     */
    public void addPhoto(PictureUnit pictureUnit) {
        photos.add(pictureUnit);
        refresh();
        if (photoCountChangedListener != null) {
            photoCountChangedListener.onPhotoCountChanged(photos.size());
        }
    }

    /** Shows the pictures of the row full screen, starting at the one tapped. */
    public void handlePictureClick(PictureUnit pictureUnit, int order) {
        ArrayList<String> paths = new ArrayList<>();
        for (PictureUnit unit : photos) {
            // A local file path wins over the url, matching what the thumbnail loads.
            paths.add(unit.localPath != null ? unit.localPath : unit.url);
        }
        BbsNavigator.openImagePreview(getContext(), paths, order);
    }

    /**
     * Opens the gallery for as many pictures as the row still takes; the picked ones come back to
     * the activity under PictureConfig.CHOOSE_REQUEST (188).
     */
    public void openPicker(Activity activity) {
        // The limit is what remains under the cap; for example, with 4 pictures held the gallery
        // allows 5 more.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(MAX_PHOTOS - photos.size())
                .isDisplayCamera(true)
                .setCompressEngine(PictureUtils.createCompressEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void refresh() {
        removeAllViews();
        // 64 dp converted to pixels, the side of every square tile; at density 2.75 this is 176.
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < photos.size(); i++) {
            final PictureUnit unit = photos.get(i);
            // Copied on each pass so that each click listener reports its own position in the
            // list.
            final int order = i;
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(unit.localPath != null ? new File(unit.localPath) : unit.url).into(image);
            image.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onPictureClick(unit, order);
                }
            });
            addView(image, new LayoutParams(size, size));
        }
        // At nine pictures the add tile is left out, so a full row offers no way to add more.
        if (photos.size() < MAX_PHOTOS) {
            ImageView add = new ImageView(getContext());
            add.setImageResource(android.R.drawable.ic_input_add);
            add.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onAddClick();
                }
            });
            addView(add, new LayoutParams(size, size));
        }
        if (showText) {
            TextView count = new TextView(getContext());
            // For example, three pictures show as "3/9".
            count.setText(photos.size() + "/" + MAX_PHOTOS);
            addView(count);
        }
    }

    public interface OnItemClickListener {
        void onPictureClick(PictureUnit pictureUnit, int order);

        void onAddClick();
    }

    public interface PhotoCountChangedListener {
        void onPhotoCountChanged(int photoNum);
    }
}
