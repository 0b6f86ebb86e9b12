/*
 * Binds topic rows: a cover image, the title, like and comment counts, a liked or unliked heart,
 * and a child block shown only for some subject types. Images go through the ImageLoader taken
 * from the application's AppComponent at construction. The current activity is the load context
 * when one exists. Taps on each row's ll_father view are registered as child clicks, so the host
 * handles them through the adapter's child-click listener.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.TopicListResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;
import glide.ImageRequest;
import com.jess.arms.http.imageloader.ImageLoader;
import pay.ServiceHolder;

public final class TopicListAdapter extends BaseQuickAdapter {

    public final AppComponent imageLoaderComponent;
    public final ImageLoader imageLoader;
    public TopicListAdapter(BaseActivity activity, int layoutResId) {
        super(layoutResId, null);

        // The application context must implement ServiceHolder. Its getPayClient result is the
        // AppComponent that supplies the image loader here and the app manager during binding.
        imageLoaderComponent = ((ServiceHolder)
                activity.getApplicationContext()).getPayClient();
        imageLoader = imageLoaderComponent.imageLoader();
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        TopicListResult.DataPageBean.ResultBean dataBean = (TopicListResult.DataPageBean.ResultBean) item;
        helper.addOnClickListener(R.id.ll_father);
        ImageView ivBg = helper.getView(R.id.iv_bg);

        // An empty or null url skips the loader and shows the loading drawable directly.
        if (TextUtils.isEmpty(dataBean.getUrl())){
            ivBg.setImageResource(R.drawable.bg_home_loading);
        }else {
            AppComponent appComponent = imageLoaderComponent;
            // 优先使用当前 Activity，没有时退回到 Application
            ContextWrapper context = appComponent.appManager().getCurrentActivity() == null
                    ? appComponent.application() : appComponent.appManager().getCurrentActivity();
            ImageRequest.ImageRequestBuilder2 imageRequestBuilder =
                    new ImageRequest.ImageRequestBuilder2();
            imageRequestBuilder.url = dataBean.getUrl();
            // Error and placeholder share one drawable, so a failed load looks the same as one
            // that is still pending.
            imageRequestBuilder.errorResId = imageRequestBuilder.placeholderResId = R.drawable.bg_home_loading;
            imageRequestBuilder.cacheStrategy = 0;
            imageRequestBuilder.imageView = ivBg;
            imageLoader.loadImage(context, new ImageRequest(imageRequestBuilder));
        }

        // The counts are appended to "" so that setText receives text.
        helper.setText(R.id.tv_title, dataBean.getTitle())
                .setText(R.id.tv_heart, dataBean.getLikeShow() + "")
                .setText(R.id.tv_comment, dataBean.getCommentNum() + "");
        if (dataBean.getType() == 0) {
            //0没有点赞 1：点赞
            //没有就显示没有点赞的 有就是显示点赞的图片
            helper.setImageResource(R.id.iv_heart, R.drawable.icon_unlike);
        } else {
            helper.setImageResource(R.id.iv_heart, R.drawable.icon_like);
        }

        LinearLayout linearLayout = helper.getView(R.id.ll_child);
        // Subject types 1, 2 and 4 show the child block, and any other value, such as 0 or 3,
        // hides it. Every branch sets the visibility because holders are recycled.
        if (dataBean.getSubjectType() == 1) {
            linearLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(linearLayout, View.VISIBLE);
        }else if (dataBean.getSubjectType() == 2) {
            linearLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(linearLayout, View.VISIBLE);
        } else if (dataBean.getSubjectType() == 4){
            linearLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(linearLayout, View.VISIBLE);
        }else {
            linearLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(linearLayout, View.GONE);
        }
    }
}
