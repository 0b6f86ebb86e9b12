/*
 * Shows a game's media in a RecyclerView: an optional video row followed by one row per image URL.
 * Tapping an image opens a full-size viewer at that image's index. When videoUrl is non-empty,
 * position 0 is the video row (type 0) and each later position p shows imageList[p-1]. Otherwise
 * every position is an image row showing imageList[p]. Bound video players are recorded in a
 * SparseArray, and releaseVideos releases them.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.player.DkPlayerView;
import com.dalsalor.buff.mvp.ui.activity.ViewBigImageActivity;
import com.dalsalor.common.utils.Che;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.widget.RoundImageView;
import xyz.doikki.videoplayer.util.PlayerUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.App;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.ArrayList;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class GameInfoImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {



    /**
     * The same list is handed to the viewer on every click. A null or empty list gives zero rows
     * even when a video URL is set.
     */
    ArrayList<String> imageList;
    Context context;

    private AppComponent appComponent;

    /**
     * The same StringUtil.isEmpty check on this value runs in getItemCount, getItemViewType and
     * onBindViewHolder, so all three agree on the one-row video offset.
     */
    String videoUrl = "";

    private ImageLoader imageLoader;

    //0: narrow image item, otherwise wide
    int layoutMode = 0;

    String thumbUrl="";

    //释放播放器
    private SparseArray<DkPlayerView> videoViews = new SparseArray<>();



    public GameInfoImageAdapter(Context context, ArrayList<String> imageList, String videoUrl,String thumbUrl, int mode) {
        this.context = context;
        this.imageList = imageList;
        this.videoUrl = videoUrl;
        this.layoutMode = mode;
        this.thumbUrl = thumbUrl;

        // The application context must be a App, or this cast throws.
        appComponent = ( (App)context.getApplicationContext()).a();

        imageLoader= appComponent.d();
    }

    //释放视频播放控件
    public void releaseVideos() {
        // Video rows are bound only at position 0, so the array holds at most key 0 and this loop
        // releases that one player.
        for (int i = 0; i < videoViews.size(); i++) {
            videoViews.get(i).getVideoView().release();
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 images with a video URL give 4 rows, 3 images without one give 3, and no
        // images give 0 either way.
        if (imageList != null && imageList.size() > 0) {
            if (!StringUtil.isEmpty(videoUrl)) {
                return imageList.size() + 1;
            } else {
                return imageList.size();
            }
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With a video, only position 0 is type 0. Every other position, and every position
        // without a video, is type 1.
        if (!StringUtil.isEmpty(videoUrl)) {
            if (position == 0)
                return 0;
            else
                return 1;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {


        if (holder instanceof VideoViewHolder) {

            // Keyed by adapter position so releaseVideos can reach the player. Binding the same
            // position again replaces the entry.
            videoViews.put(position, ((VideoViewHolder) holder).video);
            // If the network type is not 4, playUrl is called with true. For type 4 only setUp is
            // called with the URL. The thumbnail is set in both cases.
            if (PlayerUtils.getNetworkType(context) != 4) {
                ((VideoViewHolder) holder).video.playUrl(videoUrl, true);
            } else {
                ((VideoViewHolder) holder).video.setUp(videoUrl);
            }
            ((VideoViewHolder) holder).video.setThumbView(thumbUrl);

        } else if (holder instanceof ImageViewHolder) {
            // Sizes are written in pixels into the view's existing layout params on every bind:
            // height 535, and width 321 when layoutMode is 0, else 891.
            ViewGroup.LayoutParams layoutParams = ((ImageViewHolder) holder).ivScreen.getLayoutParams();
            layoutParams.height = 535;
            if (layoutMode == 0) {
                layoutParams.width = 321;
            } else {
                layoutParams.width = 891;
            }


            // With a video, the image index is position-1, so position 1 loads imageList[0]. When
            // Che.ck(...).NK() is true, the method returns before loading and before setting the
            // click listener.
            if (!StringUtil.isEmpty(videoUrl)) {
                if (Che.ck(imageList,position-1).NK()) {

                    return;
                }
                ContextWrapper loadContext = appComponent.f().c() == null ? appComponent.a() : appComponent.f().c();
                ImageConfigImpl.Builder configBuilder = ImageConfigImpl.o();
                configBuilder.b(R.mipmap.bg_game_details_error_default);
                configBuilder.c(R.mipmap.bg_game_details_error_default);
                configBuilder.a(imageList.get(position-1));
                configBuilder.a(((ImageViewHolder) holder).ivScreen);
                imageLoader.a(loadContext, configBuilder.a());

            } else {
                if (Che.ck(imageList,position).NK()) {
                    return;
                }
                ContextWrapper loadContext = appComponent.f().c() == null ? appComponent.a() : appComponent.f().c();
                ImageConfigImpl.Builder configBuilder = ImageConfigImpl.o();
                configBuilder.b(R.mipmap.bg_game_details_error_default);
                configBuilder.c(R.mipmap.bg_game_details_error_default);
                configBuilder.a(imageList.get(position));
                configBuilder.a(((ImageViewHolder) holder).ivScreen);
                imageLoader.a(loadContext, configBuilder.a());

            }

            // Reached only when neither early return fired, so a row skipped above keeps whatever
            // listener it had before.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);

                    Bundle bundle = new Bundle();
                    // selet is fixed at 2. code undoes the video offset, so position 3 with a
                    // video sends index 2 into imageuri.
                    bundle.putInt("selet", 2);
                    bundle.putInt("code",StringUtil.isEmpty(videoUrl)?position:position-1);//当前图片位置
                    bundle.putStringArrayList("imageuri", imageList);
                    Intent intent = new Intent(context, ViewBigImageActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });

        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Type 0 inflates item_video into a VideoViewHolder and type 1 inflates item_image into an
        // ImageViewHolder, matching getItemViewType.
        if (viewType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_video, parent, false);
            return new VideoViewHolder(view);
        } else if (viewType == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
            return new ImageViewHolder(view);
        } else {
            return null;
        }
    }


    static class ImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_screen)
        RoundImageView ivScreen;

        ImageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    /**
     * Holds the DkPlayerView that onBindViewHolder records in videoViews and plays.
     */
    static class VideoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.video)
        DkPlayerView video;


        VideoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
