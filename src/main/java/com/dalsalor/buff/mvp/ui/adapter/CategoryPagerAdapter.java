/*
 * Serves a ViewPager from a list of pages, each page a list of IssueCategory shown as one
 * horizontal LinearLayout. instantiateItem inflates an item_bbs_home_top_more view per category,
 * fills its title and icon, and adds the row to the container; destroyItem removes it again. The
 * row itself is the key object, which isViewFromObject matches by identity.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.Issue.IssueCategory;
import com.dalsalor.common.utils.UtilsUri;

import java.util.List;

/**
 * The forum's categories on the home page, a row of up to five per page: icon and title of each.
 */
public class CategoryPagerAdapter extends PagerAdapter {

    private final Activity activity;
    /**
     * Stored as given, not copied; getCount reads its size on each call.
     */
    private final List<List<IssueCategory>> pages;

    public CategoryPagerAdapter(Activity activity, List<List<IssueCategory>> pages) {
        this.activity = activity;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (IssueCategory category : pages.get(position)) {
            // Inflated with the row as parent but not attached, so the item is added once, below,
            // with weight params.
            View item = LayoutInflater.from(activity).inflate(R.layout.item_bbs_home_top_more, row, false);
            ((TextView) item.findViewById(R.id.tv_name)).setText(category.getTitle());
            Glide.with(activity).load(UtilsUri.getUriOrNull(category.getIcon())).into((ImageView) item.findViewById(R.id.iv_icon));
            // Width 0 and weight 1 split the row evenly: a page of four categories gives each a
            // quarter, a page of five a fifth.
            row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        container.addView(row);
        return row;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
