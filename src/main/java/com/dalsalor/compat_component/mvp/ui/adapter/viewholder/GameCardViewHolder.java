/*
 * Holds the views of one game card row in a RecyclerView, looked up once by id from the item view
 * so an adapter can bind game data to them without repeated lookups. setTagStyle is a static
 * helper that switches a tag label between an orange and a gray look.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.common.widget.RoundImageView;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;

public final class GameCardViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultValue = 0;
    
    /**
     * Tag padding in dp, passed to TypedValue.applyDimension with the device's display metrics in
     * the constructor.
     */
    private static final float TAG_TEXT_PADDING = 9f;

    
    public final RoundImageView icon;

    
    public final GameNameTextView gameName;

    
    public final TextView discount;

    
    public final TextView tagLeft;

    
    public final TextView tagRight;

    
    public final DownloadProgressButton downloadButton;

    
    public final View cover;

    
    public final TextView tag;

    
    public final TextView openServerTime;
    public final TextView discountBadge;
    public final TextView bottomDesc;
    
    public final TextView midDesc;
    
    public final TextView rightCustomTag;

    
    
    /**
     * Every field is resolved from itemView by resource id, and an id absent from the inflated
     * layout leaves that field null, so the row layout must contain all of them. The context is
     * read only for its display metrics.
     */
    public GameCardViewHolder(Context context, View itemView) {
        super(itemView);
        float tagTextPadding = TAG_TEXT_PADDING;
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tagTextPadding, context.getResources().getDisplayMetrics());
        this.icon = itemView.findViewById(R.id.iv_newhome_icon);
        this.gameName = itemView.findViewById(R.id.tv_game_name);
        this.discount = itemView.findViewById(R.id.tv_discoun);
        this.tagLeft = itemView.findViewById(R.id.tv_tag_left);
        this.tagRight = itemView.findViewById(R.id.tv_tag_right);
        this.downloadButton = itemView.findViewById(R.id.btn_download);
        this.cover = itemView.findViewById(R.id.iv_shoufu);
        this.tag = itemView.findViewById(R.id.tv_tag);
        this.openServerTime = itemView.findViewById(R.id.tv_open_server_time);
        this.discountBadge = itemView.findViewById(R.id.tv_zhe);
        this.bottomDesc = itemView.findViewById(R.id.tv_bottom_des);
        ConstraintLayout constraintLayout = itemView.findViewById(R.id.new_home_root);
        this.midDesc = itemView.findViewById(R.id.tv_mid_des);
        this.rightCustomTag = itemView.findViewById(R.id.tv_tag_right_custom);
    }

    /**
     * Only the background and text color change; padding, size and text are left to the caller.
     * Example: isOrange true gives the bg_round_2_orange2_tag2 background with #EE7744 text, false
     * gives bg_round_2_gray_tag3 with #8A8A8F.
     */
    public static void setTagStyle(TextView textView, boolean isOrange) {
        if (isOrange) {
            textView.setBackgroundResource(R.drawable.bg_round_2_orange2_tag2);
            textView.setTextColor(Color.parseColor("#EE7744"));
        } else {
            textView.setBackgroundResource(R.drawable.bg_round_2_gray_tag3);
            textView.setTextColor(Color.parseColor("#8A8A8F"));
        }
    }
}
