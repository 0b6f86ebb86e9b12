/*
 * Supplies screenshot ImageViews to an adapter-backed view. setData swaps in a new list and
 * redraws. getView reuses a recycled ImageView if given one, sizes it in dp, loads the address
 * through Glide, and sets a tap handler that opens a preview of the whole list.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.dalsalor.buff.app.BbsNavigator;
import com.dalsalor.common.utils.UtilsUri;

import java.util.ArrayList;
import java.util.List;

/**
 * The screenshots of an app post, in a row: each is shown whole at the row's height, whatever its
 * orientation; a tap shows them full screen from the one tapped.
 */
public class ScreenshotAdapter extends BaseAdapter {
    private final Activity activity;
    private List<String> screenshots = new ArrayList<>();

    public ScreenshotAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<String> screenshots, String orientation) {
        // A null list becomes an empty one, so getCount and getItem never meet null.
        this.screenshots = screenshots == null ? new ArrayList<>() : screenshots;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return screenshots.size();
    }

    @Override
    public Object getItem(int position) {
        return screenshots.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(activity);
        // This is 160 dp in pixels: at a density of 2.0 it is 320 px, and the margin below works
        // out to 16 px.
        int height = (int) (160 * activity.getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        params.rightMargin = (int) (8 * activity.getResources().getDisplayMetrics().density);
        image.setLayoutParams(params);
        // With adjustViewBounds, the width, left as wrap content, follows the picture's aspect
        // ratio at the fixed height.
        image.setAdjustViewBounds(true);
        Glide.with(activity).load(UtilsUri.getUriOrNull(screenshots.get(position))).into(image);
        // The listener captures the current list and position, so a recycled view gets a fresh
        // listener on every call.
        image.setOnClickListener(v -> BbsNavigator.openImagePreview(activity, screenshots, position));
        return image;
    }
}
