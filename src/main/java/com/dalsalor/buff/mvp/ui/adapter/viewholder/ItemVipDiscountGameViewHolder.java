/*
 * Binds one VIP-discounted game card in a RecyclerView: icon, split name, discount figure,
 * activity tags or short intro, category tags, server-open text, and an optional video or cover
 * picture. create inflates the card layout, and the constructor binds its views. bind then fills
 * them from a VipDiscountGameBean, hands the sections to bindActivityTags, bindTags and bindVideo,
 * and sets a click that opens the game's info screen. In the video area, the first FrameLayout
 * child is always kept; any later child is the player the caller passes in. bindVideo replaces
 * that player on every bind, and releaseVideo pauses it.
 */
package com.dalsalor.buff.mvp.ui.adapter.viewholder;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.DeviceUtils;
import com.dalsalor.buff.app.utils.DiscountUtils;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.dalsalor.buff.mvp.model.entity.VipDiscountGameBean;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.player.DkPlayerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ItemVipDiscountGameViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_game)
    ImageView ivGame;
    @BindView(R.id.tv_name)
    GameNameTextView tvName;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_new_server)
    TextView tvNewServer;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.iv_game_cover)
    ImageView ivGameCover;
    @BindView(R.id.ol_tag)
    OrderLayout olTag;
    @BindView(R.id.card_content)
    View cardContent;
    @BindView(R.id.fly_content)
    FrameLayout flyContent;
    @BindView(R.id.btn_download)
    public DownloadProgressButton btnDownload;
    @BindView(R.id.tv_intro)
    public TextView tvIntro;

    /**
     * Used only for icon loads: the placeholder shows while the image loads, and the error image
     * shows if the load fails.
     */
    private RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.mipmap.defult_default_contour_icon)
            .error(R.mipmap.default_contour_icon);

    public ItemVipDiscountGameViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the item view itself.
     */
    public static ItemVipDiscountGameViewHolder  create(ViewGroup parent){
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_discount_game, parent, false);
        return new ItemVipDiscountGameViewHolder(v);
    }

    /**
     * If both the video URL and the picture are empty, the whole media card is hidden. Otherwise
     * the video plays through the given player when a URL and a player both exist, and the picture
     * shows in ivGameCover when they don't.
     */
    private void bindVideo(VipDiscountGameBean vipDiscountGameBean, DkPlayerView dkPlayerView){
        if(StringUtil.isEmpty(vipDiscountGameBean.getVideoPicture()) && StringUtil.isEmpty(vipDiscountGameBean.getVideo()) ){
            cardContent.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(cardContent, View.GONE);
        }else {
            cardContent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(cardContent, View.VISIBLE);
            if (!StringUtil.isEmpty(vipDiscountGameBean.getVideo()) && dkPlayerView != null) {
                // keep only the first child, drop any previously attached player
                if(flyContent.getChildCount() > 1){
                    flyContent.removeViews(1, flyContent.getChildCount() - 1);                        }
                dkPlayerView.setThumbView(vipDiscountGameBean.getVideoPicture());
                dkPlayerView.setUp(vipDiscountGameBean.getVideo());
                flyContent.addView(dkPlayerView);
                // The player carries its own thumbnail, so the static cover is hidden.
                ivGameCover.setVisibility(View.GONE);
            } else {
                // When this holder is reused for a game without a playable video, this drops any
                // player left over from an earlier bind.
                if(flyContent.getChildCount() > 1){
                    flyContent.removeViews(1, flyContent.getChildCount() - 1);
                }
                ivGameCover.setVisibility(View.VISIBLE);
                // If the picture is empty but a video URL exists and the player is null, this
                // still reaches this branch and loads an empty path into the cover.
                Glide.with(itemView.getContext()).load(vipDiscountGameBean.getVideoPicture()).into(ivGameCover);
            }
        }
    }

    /**
     * Must run on every reuse of the holder, because each section resets its views to the new bean
     * instead of relying on earlier state.
     */
    public void bind(VipDiscountGameBean vipDiscountGameBean, DkPlayerView dkPlayerView){
        Glide.with(itemView.getContext()).load(vipDiscountGameBean.getGameicon()).apply(requestOptions).into(ivGame);
        tvName.setNameAndSuffix(vipDiscountGameBean.getRealGamename(), vipDiscountGameBean.getSuffixGamename());
        // The discount is multiplied by ten and formatted with one decimal when
        // DiscountUtils.isOneDecimal accepts it, otherwise with two. For example, 0.35 becomes
        // 3.5, shown as "3.5" or "3.50". String.format uses the default locale, so the decimal
        // mark can be a comma.
        if(DiscountUtils.isOneDecimal((float) vipDiscountGameBean.getDiscount())){
            tvDiscount.setText(String.format("%.1f", vipDiscountGameBean.getDiscount() * 10.0));
        }else {
            tvDiscount.setText(String.format("%.2f", vipDiscountGameBean.getDiscount() * 10.0));
        }
        bindActivityTags(vipDiscountGameBean);
        bindTags(vipDiscountGameBean);
        bindVideo(vipDiscountGameBean, dkPlayerView);
        // The listener is replaced on each bind, so a click always uses the classifygameId of the
        // bean bound most recently.
        itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            GameInfoActivity.start(itemView.getContext(), vipDiscountGameBean.getClassifygameId());
        });
    }

    /**
     * With a non-empty activity tag list, olTag shows at most three tags and the intro is hidden.
     * With a null or empty list, olTag is hidden and the short description shows instead.
     */
    private void bindActivityTags(VipDiscountGameBean vipDiscountGameBean){
        if(vipDiscountGameBean.getActivityTagList() != null && vipDiscountGameBean.getActivityTagList().size() > 0){
            olTag.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(olTag, View.VISIBLE);
            tvIntro.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvIntro, View.GONE);
            // Clears tags left from the previous bean before adding new ones.
            olTag.removeAllViews();

            for (RecommendListResult.DataPageBean.ResultBean.CardGameListBean.ActivityTagListBean bean : vipDiscountGameBean.getActivityTagList()) {
                // show at most three tags
                if (olTag.getChildCount() >= 3) {
                    // Nothing follows the loop, so returning here simply stops adding tags once
                    // three are shown.
                    return;
                }
                TextView tv = new TextView(itemView.getContext());
                // Type 1 gets the reddish border and text; every other type value gets the grey
                // style.
                if (bean.getActivityTagType() == 1) {
                    tv.setBackgroundResource(R.drawable.bg_border_bf6262);
                    tv.setTextColor(itemView.getContext().getResources().getColor(R.color.color_BF6262));
                } else {
                    tv.setBackgroundResource(R.drawable.bg_border_d7d7d7);
                    tv.setTextColor(itemView.getContext().getResources().getColor(R.color.color_808080));
                }
                // These padding values are raw pixels, not dp.
                tv.setPadding(14, 0, 14, 3);
                tv.setGravity(Gravity.CENTER);
                tv.setText(bean.getActivityTagName());
                if (DeviceUtils.isXiaomi()) {
                    // The context is cast to Activity, so the item must be inflated with an
                    // Activity context. Integer division sets the size, and setTextSize reads it
                    // as sp; for example, a width of 1080 gives 1080 / 107 = 10.
                    tv.setTextSize(ScreenTools.getWindowsWidth((Activity) itemView.getContext()) / 107);
                } else {
                    tv.setTextSize(10);
                }
                olTag.addView(tv);
            }
        }else {
            olTag.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(olTag, View.GONE);
            tvIntro.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvIntro, View.VISIBLE);
            tvIntro.setText(vipDiscountGameBean.getShortdesc());
        }
    }

    /**
     * Shows the first tag alone, or the first two joined by "  |  "; for example, ["RPG", "Card",
     * "Idle"] gives "RPG  |  Card", and tags after the second are dropped. An empty list clears
     * the text. size() is called directly on the list.
     */
    private void bindTags(VipDiscountGameBean vipChargeGameBean){
        if(vipChargeGameBean.getTagList().size() > 0){
            if(vipChargeGameBean.getTagList().size() == 1){
                tvTag.setText(vipChargeGameBean.getTagList().get(0));
            }else {
                tvTag.setText(vipChargeGameBean.getTagList().get(0) + "  " + "|" + "  " + vipChargeGameBean.getTagList().get(1));
            }
        }else {
            tvTag.setText("");
        }
        tvNewServer.setText(vipChargeGameBean.getOpenServerTimeStr());
    }

    /**
     * Pauses only when a second child exists and is a DkPlayerView; the first child is never
     * touched.
     */
    public void releaseVideo() {
        if (flyContent.getChildCount() > 1 && flyContent.getChildAt(1) instanceof DkPlayerView)
            ((DkPlayerView) flyContent.getChildAt(1)).pause();
    }
}
