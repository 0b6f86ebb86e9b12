/*
 * The adapter reports a huge page count whenever banners exist and maps each page back to a real
 * banner with a modulo. instantiateItem builds a new ImageView for each page, and destroyItem
 * removes it again. tabId and tabName are stored but not read in this class.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalsalor.buff.mvp.model.entity.RecomTopResult;
import com.dalsalor.compat_component.app.utils.RoundedCornersTransformation;

import java.util.List;

/**
 * The banners at the head of the home list. The pager is endless: page n shows banner
 * n % size, and RecommendListAdapter starts it near Integer.MAX_VALUE / 2. A tap follows the
 * banner's link through the list adapter's handleLinkAction.
 */
public class BannerPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<RecomTopResult.BannerListBean> bannerList;
    private final RecommendListAdapter listAdapter;
    private final int tabId;
    private final String tabName;
    /**
     * One rounded-corner option set is built per adapter and reused for every banner image.
     */
    private final RequestOptions options = RequestOptions.bitmapTransform(new RoundedCornersTransformation());

    public BannerPagerAdapter(Context context, List<RecomTopResult.BannerListBean> bannerList, RecommendListAdapter listAdapter, int tabId, String tabName) {
        this.context = context;
        this.bannerList = bannerList;
        this.listAdapter = listAdapter;
        this.tabId = tabId;
        this.tabName = tabName;
    }

    @Override
    public int getCount() {
        // With no banners the pager has no pages at all, which also keeps the modulo below from
        // dividing by zero.
        return bannerList == null || bannerList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key is the ImageView itself, as returned by instantiateItem.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // For example, with 3 banners the start page Integer.MAX_VALUE / 2 = 1073741823 gives
        // 1073741823 % 3 = 0, so paging begins at the first banner.
        RecomTopResult.BannerListBean banner = bannerList.get(position % bannerList.size());
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(banner.getImages()).apply(options).into(imageView);
        imageView.setOnClickListener(v -> listAdapter.handleLinkAction(banner.getLinkType(), banner.getJumpurl(), banner.getSubjectType()));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same view instantiateItem added, so pages far off screen do not pile up in
        // the container.
        container.removeView((View) object);
    }
}
