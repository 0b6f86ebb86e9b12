/*
 * Binds screenshot URLs to image rows, giving the last row a wider right margin and loading each
 * image through the app component's image loader with one drawable as both placeholder and error
 * image. The constructor's list is kept as screens to find the last position, so it should be the
 * list the adapter shows. Any exception while binding is logged and swallowed.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.RelativeLayout;

import com.jess.arms.di.component.AppComponent;
import com.dalsalor.common.utils.ActivityUtil;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.widget.RoundImageView;
import com.dalsalor.compat_component.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import glide.ImageRequest;
import pay.ServiceHolder;

import java.util.ArrayList;
import java.util.List;

public final class ScreenAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public final AppComponent component;
    public final ImageLoader imageLoader;
    public List<String> screens = new ArrayList<>();
    public final ActivityUtil activityUtil;

    public ScreenAdapter(Context context, int id, List<String> data, ActivityUtil activityUtil) {
        super(id, data);
        this.screens = data;
        component = ((ServiceHolder) context.getApplicationContext()).getPayClient();
        imageLoader = component.imageLoader();
        this.activityUtil = activityUtil;
    }

    @Override
    public final void convert(BaseViewHolder helper, String item) {
        try {
            RoundImageView imageView = helper.getView(R.id.iv_screen);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            // The view's first right margin is cached in a tag keyed by iv_screen, so a recycled
            // view that once got the last-row margin can be restored to its layout value.
            Object originalRightMargin = imageView.getTag(R.id.iv_screen);
            if (originalRightMargin == null) {
                originalRightMargin = layoutParams.rightMargin;
                imageView.setTag(R.id.iv_screen, originalRightMargin);
            }
            // 最后一张图片增加右边距
            if (helper.getLayoutPosition() == screens.size() - 1) {
                // With 5 screens, position 4 gets the dimens[20] margin from ActivityUtil and
                // positions 0 to 3 get the cached margin back.
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin,
                        activityUtil.dimens[20],
                        layoutParams.bottomMargin);
            } else {
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin,
                        (Integer) originalRightMargin,
                        layoutParams.bottomMargin);
            }
            imageView.setLayoutParams(layoutParams);

            ContextWrapper context;

            // Loads with the current activity when there is one, otherwise with the application
            // context.
            if (component.appManager().getCurrentActivity() == null) {
                context = component.application();
            } else {
                context = component.appManager().getCurrentActivity();
            }

            ImageRequest.ImageRequestBuilder2 builder = new ImageRequest.ImageRequestBuilder2();
            // The chained assignment gives the placeholder and the error image the same drawable.
            builder.placeholderResId = builder.errorResId = R.drawable.bg_game_screen_loading;
            builder.url = item;
            builder.imageView = imageView;
            final ImageRequest imageRequest = new ImageRequest(builder);


            imageLoader.loadImage(context, imageRequest);
        } catch (Exception e) {
            // Errors such as a layout-params cast failure or a missing dimension entry are only
            // logged, with an empty tag.
            LogUtils.e("", "ScreenAdapter:" + e.getMessage());
        }
    }
}
