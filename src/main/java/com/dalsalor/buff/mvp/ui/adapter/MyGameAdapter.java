/*
 * Backs a RecyclerView listing the user's games from one MyGameResult, with a row for each result
 * entry and one trailing footer whose text follows loadState. Each game row shows icons, name,
 * platform, a discount or VIP first-recharge badge and pulled-off styling, and it inflates fresh
 * welfare and gift child rows on every bind, limited to three unless the entry's expand flag is
 * set. Taps send GrowingIO events filled by TrackingParamsFiller, then open activities, launch H5
 * games or call the ItemActionListener, GiftReceiveListener and RechargeSearchCallback given to
 * the constructor. The expand flags live on the result entries, so toggling them and calling
 * notifyDataSetChanged rebinds rows with the new limits. setGameResult, updateItem and
 * setLoadState change what is shown and trigger the redraws.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.common_component.utils.H5GameLauncher;
import com.dalsalor.data_component.bean.H5GameArgument;
import com.dalsalor.buff.app.utils.DiscountUtils;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.buff.mvp.model.entity.MyGameResult;
import com.dalsalor.compat_component.mvp.ui.activity.GiftDetailActivity;
import com.dalsalor.compat_component.mvp.ui.activity.LoginActivity;
import com.dalsalor.compat_component.mvp.ui.activity.MyGiftActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RebateInfoActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RebateListActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeActivity;
import com.dalsalor.compat_component.mvp.ui.adapter.RechargeGameSearchAdapter;
import com.dalsalor.compat_component.mvp.ui.dialog.LoadingDialogHelper;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.common.db.manager.DownloadTaskManager;
import com.dalsalor.common.jssdk.RechargeInfoEntity;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Che;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.widget.RoundImageView;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.App;
import com.jess.arms.http.imageloader.ImageLoader;

import org.json.JSONException;
import org.json.JSONObject;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

/**
 * Adapter position i below the entry count maps straight to getResult().get(i); only the extra
 * last position is the footer. The context is used to inflate child rows, read colors and
 * drawables, and start every activity the rows open.
 */
public class MyGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder: the footer uses
     * 0 and game rows use 1.
     */
    static final int TYPE_FOOT = 0;
    static final int TYPE_ITEM = 1;
    /**
     * onBindViewHolder also handles 3, which hides the spinner and blanks the text; any value
     * outside 0 to 3 leaves the footer views as they were last bound.
     */
    private int loadState = 0; //0:上拉加载更多 1:正在加载更多的数据,2没有更多的数据了

    Context context;
    /**
     * Null until setGameResult or updateItem runs; while it is null getItemCount reports 0, so not
     * even the footer is shown.
     */
    MyGameResult gameResult;
    /**
     * Receives claim requests for gifts whose type is 0; only the gift claim button calls it.
     */
    GiftReceiveListener downloadListener;

    private ImageLoader imageLoader;
    private AppComponent appComponent;
    private ItemActionListener itemActionListener;
    /**
     * Called with onVipClick when the VIP first-recharge badge of a row is tapped; it comes from
     * the constructor's vipClickListener.
     */
    private RechargeGameSearchAdapter.RechargeSearchCallback rechargeCallback;

    /**
     * The application context is cast to App, so an application object of any other class makes
     * this constructor throw ClassCastException.
     */
    public MyGameAdapter(Context context, GiftReceiveListener downloadListener, ItemActionListener itemActionListener, RechargeGameSearchAdapter.RechargeSearchCallback vipClickListener) {
        this.context = context;
        appComponent = ((App) context.getApplicationContext()).a();
        imageLoader = appComponent.d();
        this.downloadListener = downloadListener;
        this.itemActionListener = itemActionListener;

        new DownloadTaskManager();
        rechargeCallback = vipClickListener;
    }

    /**
     * Rebinds every row and the footer from the current gameResult without replacing it.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One row per result entry plus the footer: 5 entries give 6 items with the footer at
        // position 5. A non-null gameResult needs a non-null page and result list here.
        return gameResult != null ? gameResult.getDataPage().getResult().size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer: with 3 entries the count is 4, so position 3 gives
        // TYPE_FOOT and positions 0 to 2 give TYPE_ITEM.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOT;
        }

        return TYPE_ITEM;
    }

    /**
     * true shows the enabled '领取' (claim) label in the theme color; false shows '已领取' (claimed) in
     * grey and disables the view, so it no longer fires its click listener.
     */
    private void setGiftButtonState(boolean isReceive, TextView btn_receive) {
        if (isReceive) {
            btn_receive.setText("领取");
            btn_receive.setEnabled(true);
            btn_receive.setTextColor(context.getResources().getColor(R.color.theme_color));
        } else {
            btn_receive.setText("已领取");
            btn_receive.setEnabled(false);
            btn_receive.setTextColor(context.getResources().getColor(R.color.wallet_gray3));
        }
    }

    /**
     * Game rows set their visibilities, texts, colors and listeners again on each bind because
     * holders are reused for other entries. Every listener captures the position of this bind and
     * reads gameResult only when tapped, so it sees whatever entry is at that index then. The
     * footer branch only mirrors loadState.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {

            // An empty icon URL puts the fail drawable straight into ivImg; otherwise the URL, the
            // loading and fail drawables and ivImg go into an ImageConfigImpl that is handed to
            // imageLoader.
            if (StringUtil.isEmpty(gameResult.getDataPage().getResult().get(position).getGameicon())) {
                ((ItemViewHolder) holder).ivImg.setImageResource(R.drawable.fail);
            } else {
                ContextWrapper wrapper = appComponent.f().c() == null ? appComponent.a() : appComponent.f().c();
                ImageConfigImpl.Builder builder = ImageConfigImpl.o();
                builder.a(gameResult.getDataPage().getResult().get(position).getGameicon());
                builder.c(R.drawable.loading);
                builder.b(R.drawable.fail);
                builder.a(0);
                builder.a(((ItemViewHolder) holder).ivImg);
                imageLoader.a(wrapper, builder.a());
            }
            // The platform icon is requested only for a non-empty URL; when it is empty nothing is
            // set on ivPlatform in this bind.
            if (!StringUtil.isEmpty(gameResult.getDataPage().getResult().get(position).getPlatformicon())) {
                ContextWrapper wrapper = appComponent.f().c() == null ? appComponent.a() : appComponent.f().c();
                ImageConfigImpl.Builder builder = ImageConfigImpl.o();
                builder.a(gameResult.getDataPage().getResult().get(position).getPlatformicon());
                builder.c(R.drawable.loading);
                builder.b(R.drawable.fail);
                builder.a(0);
                builder.a(((ItemViewHolder) holder).ivPlatform);
                imageLoader.a(wrapper, builder.a());
            }

            // GameNameTextView takes the real name and suffix separately; the suffix background is
            // chosen further down from the pulled-off state.
            String realName = gameResult.getDataPage().getResult().get(position).getRealGamename();
            String suffix = gameResult.getDataPage().getResult().get(position).getSuffixGamename();
            ((ItemViewHolder) holder).tvName.setNameAndSuffix(realName, suffix);

            ((ItemViewHolder) holder).tvPlatform.setText(gameResult.getDataPage().getResult().get(position).getPlatformname());

            //设置角标
            if (gameResult.getDataPage().getResult().get(position).getDiscount() != 0) {
                // Badge rules for a non-zero discount: a pulled-off game hides all three badges, a
                // VIP-discount game (isVipDis 1) shows only the first-recharge rebate, and any
                // other game shows the discount text. A discount of 0 hides all three.
                if (gameResult.getDataPage().getResult().get(position).getIsPullOff() == 1) {//下架
                    ((ItemViewHolder) holder).tvDiscount.setVisibility(View.GONE);
                    ((ItemViewHolder) holder).discount.setVisibility(View.GONE);
                    ((ItemViewHolder) holder).ll_vip_rebate.setVisibility(View.GONE);
                } else {
                    //VIP游戏显示显示VIP返利
                    if (gameResult.getDataPage().getResult().get(position).getIsVipDis() == 1) {
                        ((ItemViewHolder) holder).discount.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).tvDiscount.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).ll_vip_rebate.setVisibility(View.VISIBLE);
                        ((ItemViewHolder) holder).ll_vip_rebate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // No position is passed, so the callback only learns that some VIP
                                // badge was tapped.
                                rechargeCallback.onVipClick();
                            }
                        });

                        // The stored discount is a fraction shown times ten with 折: 0.75 becomes
                        // 7.5, printed with one decimal ('首充7.5折', first recharge) when
                        // DiscountUtils.isOneDecimal returns true and with two ('首充7.50折')
                        // otherwise.
                        if (DiscountUtils.isOneDecimal(gameResult.getDataPage().getResult().get(position).getDiscount())) {
                            ((ItemViewHolder) holder).tv_vip.setText("首充" + String.format("%.1f", gameResult.getDataPage().getResult().get(position).getDiscount() * 10) + "折");
                        } else {
                            ((ItemViewHolder) holder).tv_vip.setText("首充" + String.format("%.2f", gameResult.getDataPage().getResult().get(position).getDiscount() * 10) + "折");
                        }
                    } else {//非VIP显示折扣
                        ((ItemViewHolder) holder).discount.setVisibility(View.VISIBLE);
                        ((ItemViewHolder) holder).tvDiscount.setVisibility(View.VISIBLE);
                        ((ItemViewHolder) holder).ll_vip_rebate.setVisibility(View.GONE);
                        // The small discount label is hidden for a discount of exactly 1.0f, for
                        // pulled-off games and for games with isLad 1, while tvDiscount beside it
                        // stays visible.
                        if (gameResult.getDataPage().getResult().get(position).getDiscount() == 1.0f) {
                            ((ItemViewHolder) holder).discount.setVisibility(View.GONE);
                        } else if (gameResult.getDataPage().getResult().get(position).getIsPullOff() == 1) {
                            ((ItemViewHolder) holder).discount.setVisibility(View.GONE);
                        } else if (gameResult.getDataPage().getResult().get(position).getIsLad() == 1) {
                            ((ItemViewHolder) holder).discount.setVisibility(View.GONE);
                        } else {
                            ((ItemViewHolder) holder).discount.setVisibility(View.VISIBLE);
                        }

                        // Same one- or two-decimal choice as the VIP label but without the 首充
                        // prefix, so 0.75 reads '7.5折' or '7.50折'.
                        if (DiscountUtils.isOneDecimal(gameResult.getDataPage().getResult().get(position).getDiscount())) {
                            ((ItemViewHolder) holder).tvDiscount.setText(String.format("%.1f", gameResult.getDataPage().getResult().get(position).getDiscount() * 10) + "折");
                        } else {
                            ((ItemViewHolder) holder).tvDiscount.setText(String.format("%.2f", gameResult.getDataPage().getResult().get(position).getDiscount() * 10) + "折");
                        }
                    }
                }
            } else {
                ((ItemViewHolder) holder).discount.setVisibility(View.GONE);
                ((ItemViewHolder) holder).tvDiscount.setVisibility(View.GONE);
                ((ItemViewHolder) holder).ll_vip_rebate.setVisibility(View.GONE);
            }

            //游戏下架状态
            if (gameResult.getDataPage().getResult().get(position).getIsPullOff() == 1) {
                ((ItemViewHolder) holder).mGamePullOffTv.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).mDownloadLLayout.setVisibility(View.GONE);
                ((ItemViewHolder) holder).tvName.setNameTextColor(0xFF8A8A8F);
                // Pulled-off rows grey the name and platform text with opaque 0xFF8A8A8F, switch
                // the name suffix to the disabled tag background, and show the pulled-off label
                // instead of the download row.
                Drawable drawableRight = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.bg_game_tag_unable);
                ((ItemViewHolder) holder).tvName.setSuffixBackground(drawableRight);
                ((ItemViewHolder) holder).tvPlatform.setTextColor(0xFF8A8A8F);
            } else {
                ((ItemViewHolder) holder).mGamePullOffTv.setVisibility(View.GONE);
                ((ItemViewHolder) holder).mDownloadLLayout.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tvName.setNameTextColor(0xFF141C20);
                // Active rows restore the dark 0xFF141C20 text and the enabled tag; both branches
                // set the same five properties, so a holder last used for a pulled-off game is
                // fully reset.
                Drawable drawableRight = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.bg_game_tag_enable);
                ((ItemViewHolder) holder).tvName.setSuffixBackground(drawableRight);
                ((ItemViewHolder) holder).tvPlatform.setTextColor(0xFF141C20);
            }

            // mH5ChargeTv is shown for every non-null entry and wired to RechargeClickListener,
            // which tells all its views apart by id when tapped.
            if (gameResult.getDataPage().getResult() == null || gameResult.getDataPage().getResult().get(position) == null) {
                ((ItemViewHolder) holder).btnDownload.setVisibility(View.GONE);
                ((ItemViewHolder) holder).mH5ChargeTv.setVisibility(View.GONE);
            } else {
                ((ItemViewHolder) holder).mH5ChargeTv.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).mH5ChargeTv.setOnClickListener(new RechargeClickListener(position));
                // Only H5 games (type 3) show btnDownload; just below, the download,
                // welfare-record and gift-record views each get their own RechargeClickListener
                // for this position.
                if (gameResult.getDataPage().getResult().get(position).getGameType() == 3) {//H5游戏
                    ((ItemViewHolder) holder).btnDownload.setVisibility(View.VISIBLE);
                } else {
                    ((ItemViewHolder) holder).btnDownload.setVisibility(View.GONE);
                }
            }

            ((ItemViewHolder) holder).btnDownload.setOnClickListener(new RechargeClickListener(position));
            ((ItemViewHolder) holder).tvWelfareRecord.setOnClickListener(new RechargeClickListener(position));
            ((ItemViewHolder) holder).tvGiftRecord.setOnClickListener(new RechargeClickListener(position));

            //显示福利
            if (gameResult.getDataPage().getResult().get(position).getGameWelfareVoList() != null
                    && gameResult.getDataPage().getResult().get(position).getGameWelfareVoList().size() > 0) {
                ((ItemViewHolder) holder).rlWelfare.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).ll_welfare_list.removeAllViews();
                // Child rows are rebuilt from scratch on each bind, with the container emptied
                // first. With welfareIsAll false the loop stops right after adding the row for i
                // == 2, so 5 welfares collapsed show rows 0, 1 and 2, and expanded show all 5.
                for (int i = 0; i < gameResult.getDataPage().getResult().get(position).getGameWelfareVoList().size(); i++) {
                    // Final copy of the loop counter so the click listeners below can capture this
                    // row's index.
                    final int index = i;
                    MyGameResult.DataPageBean.ResultBean.gameWelfareVoListBean gameWelfareVoListBean = gameResult.getDataPage().getResult().get(position).getGameWelfareVoList().get(index);
                    // With a null parent the child root's own layout_ attributes are not applied;
                    // addView then gives it the LinearLayout's default layout params.
                    View v = LayoutInflater.from(context).inflate(R.layout.layout_welfrae_item, null);

                    TextView tv_get = v.findViewById(R.id.tv_get);
                    TextView tv_join = v.findViewById(R.id.tv_join);
                    TextView tv_auto = v.findViewById(R.id.tv_auto);
                    TextView tv_welfare_title = v.findViewById(R.id.tv_welfare_title);
                    TextView tv_content = v.findViewById(R.id.tv_content);
                    View line = v.findViewById(R.id.line);

                    // The first child hides its divider with INVISIBLE, which keeps its space so
                    // all rows keep the same height.
                    if (index == 0) {
                        line.setVisibility(View.INVISIBLE);
                    }

                    // Newlines become two spaces so the content stays on one line;
                    // getWelfareContent() must not be null here.
                    tv_content.setText(gameWelfareVoListBean.getWelfareContent().replace("\n", "  "));
                    tv_welfare_title.setText(gameWelfareVoListBean.getActivityName());

                    if (gameWelfareVoListBean.getJoin() == 1) {//已参与
                        tv_join.setVisibility(View.VISIBLE);
                    } else {
                        tv_join.setVisibility(View.GONE);
                    }

                    if (gameWelfareVoListBean.getAutoSend() == 1) {//自动发放
                        tv_auto.setVisibility(View.VISIBLE);
                    } else {
                        tv_auto.setVisibility(View.GONE);
                    }

                    // Tracks the welfare-bar click with the game and welfare ids, then opens
                    // RebateInfoActivity with classifygameId and welfareId. A JSONException only
                    // drops the event; the activity still opens.
                    tv_get.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AbstractGrowingIO ioInstance = AbstractGrowingIO.getInstance();
                            JSONObject json = new JSONObject();
                            try {
                                TrackingParamsFiller.fillCommonParams(context, json);
                                // Keys such as 'Buff_classifed_name' and 'Buff_platfromId' are
                                // sent exactly as spelled, so renaming one changes the tracked
                                // property.
                                json.put("Buff_classified_id", gameResult.getDataPage().getResult().get(position).getClassifygameId());
                                json.put("Buff_classifed_name", gameResult.getDataPage().getResult().get(position).getClassifygamename());
                                json.put("Buff_game_id", gameResult.getDataPage().getResult().get(position).getPfgameId());
                                json.put("Buff_game_name", gameResult.getDataPage().getResult().get(position).getGamename());
                                json.put("Buff_platfromId", gameResult.getDataPage().getResult().get(position).getPlatformId());
                                json.put("Buff_welfareId", gameResult.getDataPage().getResult().get(position).getGameWelfareVoList().get(index).getWelfareId());
                                ioInstance.track("my_game_installed_welfare_bar_clicks", json);
                                LogUtils.d("GrowIO", "我的游戏-已安装-福利栏-点击数");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            Intent intent = new Intent(context, RebateInfoActivity.class);
                            intent.putExtra("classifygameId", gameResult.getDataPage().getResult().get(position).getClassifygameId());
                            intent.putExtra("welfareId", gameResult.getDataPage().getResult().get(position).getGameWelfareVoList().get(index).getWelfareId());
                            context.startActivity(intent);
                        }
                    });

                    // Tapping the whole welfare row sends the same event and opens the same
                    // RebateInfoActivity as tv_get, but first returns without doing anything when
                    // gameResult, its page or its result list is null.
                    v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (gameResult == null || gameResult.getDataPage() == null || gameResult.getDataPage().getResult() == null) {
                                return;
                            }

                            if (Che.ck(gameResult.getDataPage().getResult(), position).NK()) {
                                return;
                            }

                            AbstractGrowingIO ioInstance = AbstractGrowingIO.getInstance();
                            JSONObject json = new JSONObject();
                            try {
                                TrackingParamsFiller.fillCommonParams(context, json);
                                json.put("Buff_classified_id", gameResult.getDataPage().getResult().get(position).getClassifygameId());
                                json.put("Buff_classifed_name", gameResult.getDataPage().getResult().get(position).getClassifygamename());
                                json.put("Buff_game_id", gameResult.getDataPage().getResult().get(position).getPfgameId());
                                json.put("Buff_game_name", gameResult.getDataPage().getResult().get(position).getGamename());
                                json.put("Buff_platfromId", gameResult.getDataPage().getResult().get(position).getPlatformId());

                                if (Che.ck(gameResult.getDataPage().getResult().get(position).getGameWelfareVoList(), index).OK()) {
                                    json.put("Buff_welfareId", gameResult.getDataPage().getResult().get(position).getGameWelfareVoList().get(index).getWelfareId());
                                }
                                ioInstance.track("my_game_installed_welfare_bar_clicks", json);
                                LogUtils.d("GrowIO", "我的游戏-已安装-福利栏-点击数");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            Intent intent = new Intent(context, RebateInfoActivity.class);
                            intent.putExtra("classifygameId", gameResult.getDataPage().getResult().get(position).getClassifygameId());
                            intent.putExtra("welfareId", gameResult.getDataPage().getResult().get(position).getGameWelfareVoList().get(index).getWelfareId());
                            context.startActivity(intent);
                        }
                    });

                    ((ItemViewHolder) holder).ll_welfare_list.addView(v);

                    // The check runs after addView, so the row for i == 2 is still added before
                    // the loop stops.
                    if (!gameResult.getDataPage().getResult().get(position).isWelfareIsAll() && i > 1) {
                        break;
                    }
                }

                // Expanded shows '收起' (collapse) with an up arrow; collapsed shows '更多福利' (more
                // welfare) with a down arrow.
                if (gameResult.getDataPage().getResult().get(position).isWelfareIsAll()) {
                    ((ItemViewHolder) holder).tv_welfare_more.setText("收起");
                    Drawable drawable = context.getResources().getDrawable(R.drawable.up);
                    // setCompoundDrawables draws using the drawable's bounds, which start empty,
                    // so they are set to its minimum size first or the arrow would not show.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((ItemViewHolder) holder).tv_welfare_more.setCompoundDrawables(null, null, drawable, null);
                } else {
                    ((ItemViewHolder) holder).tv_welfare_more.setText("更多福利");
                    Drawable drawable = context.getResources().getDrawable(R.drawable.down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((ItemViewHolder) holder).tv_welfare_more.setCompoundDrawables(null, null, drawable, null);
                }

                //判断福利不超过3个时不显示更多
                if (gameResult.getDataPage().getResult().get(position).getGameWelfareVoList().size() < 4) {
                    ((ItemViewHolder) holder).tv_welfare_more.setVisibility(View.GONE);
                } else {
                    ((ItemViewHolder) holder).tv_welfare_more.setVisibility(View.VISIBLE);
                    ((ItemViewHolder) holder).tv_welfare_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The expand flag is stored on the result entry, not the holder, so it
                            // follows the game when holders are reused. The label and arrow change
                            // at once, and the refresh below rebinds the row with the new limit.
                            gameResult.getDataPage().getResult().get(position).setWelfareIsAll(!gameResult.getDataPage().getResult().get(position).isWelfareIsAll());

                            if (gameResult.getDataPage().getResult().get(position).isWelfareIsAll()) {
                                ((ItemViewHolder) holder).tv_welfare_more.setText("收起");
                                Drawable drawable = context.getResources().getDrawable(R.drawable.up);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                ((ItemViewHolder) holder).tv_welfare_more.setCompoundDrawables(null, null, drawable, null);
                            } else {
                                ((ItemViewHolder) holder).tv_welfare_more.setText("更多福利");
                                Drawable drawable = context.getResources().getDrawable(R.drawable.down);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                ((ItemViewHolder) holder).tv_welfare_more.setCompoundDrawables(null, null, drawable, null);
                            }

                            // A full refresh, not notifyItemChanged, so every row on screen is
                            // rebound, including this one with all its welfare rows.
                            notifyDataSetChanged();
                        }
                    });
                }
            } else {
                ((ItemViewHolder) holder).rlWelfare.setVisibility(View.GONE);
            }

            //显示游戏礼包
            if (gameResult.getDataPage().getResult().get(position).getMineGameGiftListVo() != null
                    && gameResult.getDataPage().getResult().get(position).getMineGameGiftListVo().getMineGameGiftVoList() != null
                    && gameResult.getDataPage().getResult().get(position).getMineGameGiftListVo().getMineGameGiftVoList().size() > 0) {
                ((ItemViewHolder) holder).rlGift.setVisibility(View.VISIBLE);

                // An unclaimed count of 0 hides the count and the num1 and num2 labels around it;
                // any other count is shown as plain text, e.g. 2 becomes "2".
                if (gameResult.getDataPage().getResult().get(position).getMineGameGiftListVo().getUnclaimNum() == 0) {
                    ((ItemViewHolder) holder).tvGiftNum.setVisibility(View.GONE);
                    ((ItemViewHolder) holder).num1.setVisibility(View.GONE);
                    ((ItemViewHolder) holder).num2.setVisibility(View.GONE);
                } else {
                    ((ItemViewHolder) holder).tvGiftNum.setVisibility(View.VISIBLE);
                    ((ItemViewHolder) holder).num1.setVisibility(View.VISIBLE);
                    ((ItemViewHolder) holder).num2.setVisibility(View.VISIBLE);
                    ((ItemViewHolder) holder).tvGiftNum.setText(gameResult.getDataPage().getResult().get(position).getMineGameGiftListVo().getUnclaimNum() + "");
                }

                ((ItemViewHolder) holder).ll_list.removeAllViews();
                // Same three-row limit as the welfare list, driven by giftIsAll: 4 gifts collapsed
                // show rows 0 to 2, and tvMore appears below because the size is at least 4.
                for (int i = 0; i < gameResult.getDataPage().getResult().get(position).getMineGameGiftListVo().getMineGameGiftVoList().size(); i++) {
                    final int index = i;
                    // Effectively final, so both click listeners below read this gift's status,
                    // type and id when tapped.
                    MyGameResult.DataPageBean.ResultBean.MineGameGiftListVoBean.MineGameGiftVoListBean mine = gameResult.getDataPage().getResult().get(position).getMineGameGiftListVo().getMineGameGiftVoList().get(index);
                    View v = LayoutInflater.from(context).inflate(R.layout.layout_gift_item, null);

                    TextView claimButton = v.findViewById(R.id.btn_get);
                    TextView prizeName = v.findViewById(R.id.tv_gift_title);
                    TextView content = v.findViewById(R.id.tv_content);
                    View redDotView = v.findViewById(R.id.red_dot);
                    View itemLineView = v.findViewById(R.id.line);
                    if (i == 0) {
                        itemLineView.setVisibility(View.INVISIBLE);
                    }

                    // Newlines become two spaces so the gift text stays on one line; getContent()
                    // must not be null here.
                    String contentStr = mine.getContent();
                    contentStr = contentStr.replace("\n", "  ");
                    prizeName.setText(mine.getName());
                    content.setText(contentStr);

                    // Status 0 with gift type 0 shows the disabled claimed state; status 0 with
                    // any other type, and status 1, show the enabled claim state. Other status
                    // values leave the freshly inflated button as the layout defines it.
                    if (mine.getStatus() == 0) {
                        if (mine.getGiftType() == 0) {
                            setGiftButtonState(false, claimButton);
                        } else {
                            setGiftButtonState(true, claimButton);
                        }
                    } else if (mine.getStatus() == 1) {
                        setGiftButtonState(true, claimButton);
                    }

                    // Only the value 1 shows the red dot; every other value hides it.
                    if (mine.getIsShowRed() == 1) { //标记点
                        redDotView.setVisibility(View.VISIBLE);
                    } else {
                        redDotView.setVisibility(View.GONE);
                    }

                    // The receive event is tracked before the status check, so a tap on a status-0
                    // gift is still counted and then ignored. Type-0 gifts go to downloadListener
                    // with the gift id, row position, gift index and canShowCheck(); other types
                    // open GiftDetailActivity with their type.
                    claimButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AbstractGrowingIO ioInstance = AbstractGrowingIO.getInstance();
                            JSONObject json = new JSONObject();
                            try {
                                TrackingParamsFiller.fillCommonParams(context, json);
                                json.put("Buff_classified_id", gameResult.getDataPage().getResult().get(position).getClassifygameId());
                                json.put("Buff_classifed_name", gameResult.getDataPage().getResult().get(position).getClassifygamename());
                                json.put("Buff_gift_bag_id", gameResult.getDataPage().getResult().get(position).getMineGameGiftListVo().getMineGameGiftVoList().get(index).getId());
                                ioInstance.track("my_game_installed_gift_Bag_receive_clicks", json);
                                LogUtils.d("GrowIO", "我的游戏-已安装-礼包领取-点击数");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            if (mine.getStatus() == 0) {
                                return;
                            }

                            if (mine.getGiftType() == 0) {
                                boolean isLogin = mine.canShowCheck();
                                downloadListener.onGiftReceive(mine.getId(), position, index, isLogin);
                            } else {
                                GiftDetailActivity.startGiftDetailWithType(context, mine.getId(), mine.getGiftType());
                            }
                        }
                    });

                    // Tapping the gift row itself always opens the gift detail page, whatever its
                    // status or type, after tracking a separate bar-click event.
                    v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AbstractGrowingIO ioInstance = AbstractGrowingIO.getInstance();
                            JSONObject json = new JSONObject();
                            try {
                                TrackingParamsFiller.fillCommonParams(context, json);
                                json.put("Buff_classified_id", gameResult.getDataPage().getResult().get(position).getClassifygameId());
                                json.put("Buff_classifed_name", gameResult.getDataPage().getResult().get(position).getClassifygamename());
                                json.put("Buff_gift_bag_id", gameResult.getDataPage().getResult().get(position).getMineGameGiftListVo().getMineGameGiftVoList().get(index).getId());
                                ioInstance.track("my_game_installed_gift_bag_bar_clicks", json);
                                LogUtils.d("GrowIO", "我的游戏-已安装-礼包栏-点击数");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            GiftDetailActivity.startGiftDetailWithType(context, mine.getId(), mine.getGiftType());
                        }
                    });

                    ((ItemViewHolder) holder).ll_list.addView(v);

                    if (!gameResult.getDataPage().getResult().get(position).isGiftIsAll() && i > 1) {
                        break;
                    }
                }

                // Expanded shows '收起' (collapse) with an up arrow; collapsed shows '更多礼包' (more
                // gifts) with a down arrow.
                if (gameResult.getDataPage().getResult().get(position).isGiftIsAll()) {
                    ((ItemViewHolder) holder).tvMore.setText("收起");

                    Drawable drawable = context.getResources().getDrawable(R.drawable.up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((ItemViewHolder) holder).tvMore.setCompoundDrawables(null, null, drawable, null);
                } else {
                    ((ItemViewHolder) holder).tvMore.setText("更多礼包");

                    Drawable drawable = context.getResources().getDrawable(R.drawable.down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((ItemViewHolder) holder).tvMore.setCompoundDrawables(null, null, drawable, null);

                }

                //判断礼包不超过3个时不显示更多
                if (gameResult.getDataPage().getResult().get(position).getMineGameGiftListVo().getMineGameGiftVoList().size() < 4) {
                    ((ItemViewHolder) holder).tvMore.setVisibility(View.GONE);
                } else {
                    ((ItemViewHolder) holder).tvMore.setVisibility(View.VISIBLE);
                    ((ItemViewHolder) holder).tvMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same toggle as the welfare list: the flag lives on the entry, the
                            // label changes at once, and the full refresh rebinds the gift rows
                            // with the new limit.
                            gameResult.getDataPage().getResult().get(position).setGiftIsAll(!gameResult.getDataPage().getResult().get(position).isGiftIsAll());

                            if (gameResult.getDataPage().getResult().get(position).isGiftIsAll()) {
                                ((ItemViewHolder) holder).tvMore.setText("收起");
                                Drawable drawable = context.getResources().getDrawable(R.drawable.up);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                ((ItemViewHolder) holder).tvMore.setCompoundDrawables(null, null, drawable, null);
                            } else {
                                ((ItemViewHolder) holder).tvMore.setText("更多礼包");
                                Drawable drawable = context.getResources().getDrawable(R.drawable.down);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                ((ItemViewHolder) holder).tvMore.setCompoundDrawables(null, null, drawable, null);
                            }

                            notifyDataSetChanged();
                        }
                    });
                }
            } else {
                ((ItemViewHolder) holder).rlGift.setVisibility(View.GONE);
            }

            // The open-server line appears only when that text is non-empty, and shows it as
            // given.
            if (StringUtil.isEmpty(gameResult.getDataPage().getResult().get(position).getOpenServer())) {
                ((ItemViewHolder) holder).tvServer.setVisibility(View.GONE);
            } else {
                ((ItemViewHolder) holder).tvServer.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tvServer.setText(gameResult.getDataPage().getResult().get(position).getOpenServer());

            }

            ((ItemViewHolder) holder).mDownloadLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press, so the click listener below does not
                    // also fire for it.
                    itemActionListener.onItemLongClick(v, position);
                    return true;
                }
            });

            ((ItemViewHolder) holder).mDownloadLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Counts entry into the detail page, then leaves the navigation itself to
                    // itemActionListener with the bind-time position.
                    AbstractGrowingIO ioInstance = AbstractGrowingIO.getInstance();
                    JSONObject json = new JSONObject();
                    try {
                        TrackingParamsFiller.fillCommonParams(context, json);
                        json.put("Buff_classified_id", gameResult.getDataPage().getResult().get(position).getClassifygameId());
                        json.put("Buff_classifed_name", gameResult.getDataPage().getResult().get(position).getClassifygamename());
                        json.put("Buff_game_id", gameResult.getDataPage().getResult().get(position).getPfgameId());
                        json.put("Buff_game_name", gameResult.getDataPage().getResult().get(position).getGamename());
                        json.put("Buff_platfromId", gameResult.getDataPage().getResult().get(position).getPlatformId());
                        LogUtils.d("GrowIO", "我的游戏-已安装-进入游戏详情页-点击数");
                        ioInstance.track("my_game_installed_enter_into_detailPage_btn_clicks", json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    itemActionListener.onItemClick(v, position);
                }
            });
        } else if (holder instanceof FootViewHolder) {
            // Each case sets both the spinner and the text, since the footer holder is rebound on
            // every setLoadState; case 3 hides the spinner and blanks the text.
            switch (loadState) {
                case 0: // 上啦加载更多
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.VISIBLE);
                    ((FootViewHolder) holder).loadNextPageText.setText("上拉加载更多...");
                    break;
                case 1: // 正在加载更多的数据...
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.VISIBLE);
                    ((FootViewHolder) holder).loadNextPageText.setText("正在加载更多数据...");
                    break;
                case 2: // 没有更多的数据了
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.GONE);
                    ((FootViewHolder) holder).loadNextPageText.setText("没有更多内容");
                    break;
                case 3:
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.GONE);
                    ((FootViewHolder) holder).loadNextPageText.setText("");
                    break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType comes from getItemViewType; rows are inflated against parent with attachToRoot
        // false, so their layout params apply while RecyclerView attaches them itself.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_game, parent, false);
            return new ItemViewHolder(view);
        } else if (viewType == TYPE_FOOT) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_load_next_page_layout, parent, false);
            return new FootViewHolder(view);
        }

        return null;

    }


    /**
     * Replaces the data and rebinds everything; passing null empties the list, footer included.
     */
    public void setGameResult(MyGameResult gameResult) {
        this.gameResult = gameResult;
        notifyDataSetChanged();
    }

    public MyGameResult getGameResult() {
        return gameResult;
    }

    /**
     * Replaces the whole result object yet notifies only the row at index, so it suits a result
     * whose other entries and size are unchanged; other rows keep what they last drew until the
     * next refresh.
     */
    public void updateItem(MyGameResult result, int index) {
        this.gameResult = result;
        notifyItemChanged(index);
    }

    /**
     * Only the footer reads loadState, but the whole list is rebound.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }


    /**
     * Both methods receive the tapped mDownloadLayout and the position captured when the row was
     * bound.
     */
    public interface ItemActionListener {
        void onItemLongClick(View view, int position);

        void onItemClick(View view, int position);
    }

    /**
     * Receives the gift id, the game's row position, the gift's index within that game's gift
     * list, and the entry's canShowCheck() value as isCkeck.
     */
    public interface GiftReceiveListener {
        void onGiftReceive(int id, int position, int index, boolean isCkeck);
    }

    /**
     * ButterKnife.bind fills these three views through MyGameAdapter$FootViewHolder_ViewBinding;
     * the Unbinder it returns is not kept.
     */
    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.load_next_page_progress)
        ProgressBar loadNextPageProgress;
        @BindView(R.id.load_next_page_text)
        TextView loadNextPageText;
        @BindView(R.id.load_next_page_layout)
        LinearLayout loadNextPageLayout;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

    /**
     * Every field is filled by ButterKnife.bind in the constructor and read in onBindViewHolder,
     * so each id must exist in list_item_game with a matching view type or binding throws.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        RoundImageView ivImg;
        @BindView(R.id.btn_download)
        TextView btnDownload;
        @BindView(R.id.tv_name)
        GameNameTextView tvName;
        @BindView(R.id.iv_platform)
        ImageView ivPlatform;
        @BindView(R.id.tv_platform)
        TextView tvPlatform;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.discount)
        TextView discount;
        @BindView(R.id.rlWelfare)
        RelativeLayout rlWelfare;
        @BindView(R.id.tv_gift_num)
        TextView tvGiftNum;
        @BindView(R.id.num1)
        TextView num1;
        @BindView(R.id.num2)
        TextView num2;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.tv_welfare_more)
        TextView tv_welfare_more;
        @BindView(R.id.ll_list)
        LinearLayout ll_list;
        @BindView(R.id.ll_welfare_list)
        LinearLayout ll_welfare_list;
        @BindView(R.id.rlGift)
        RelativeLayout rlGift;
        @BindView(R.id.h5_charge_tv)
        TextView mH5ChargeTv;
        @BindView(R.id.download_layout)
        RelativeLayout mDownloadLayout;
        @BindView(R.id.game_pull_off_tv)
        TextView mGamePullOffTv;
        @BindView(R.id.download_ll_layout)
        LinearLayout mDownloadLLayout;
        @BindView(R.id.tv_server)
        TextView tvServer;
        @BindView(R.id.tv_gift_record)
        TextView tvGiftRecord;
        @BindView(R.id.tv_welfare_record)
        TextView tvWelfareRecord;
        @BindView(R.id.tv_vip)
        TextView tv_vip;
        @BindView(R.id.ll_vip_rebate)
        LinearLayout ll_vip_rebate;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One instance per view per bind, shared logic for the charge, download, welfare-record and
     * gift-record views. It builds the game's tracking JSON, sends logged-out users to
     * LoginActivity, then branches on the tapped view's id.
     */
    class RechargeClickListener implements View.OnClickListener {

        /**
         * Bind-time adapter position used to index gameResult on every tap.
         */
        int position;

        public RechargeClickListener(int position) {
            super();
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            AbstractGrowingIO ioInstance = AbstractGrowingIO.getInstance();
            JSONObject json = new JSONObject();
            try {
                TrackingParamsFiller.fillCommonParams(context, json);
                json.put("Buff_classified_id", gameResult.getDataPage().getResult().get(position).getClassifygameId());
                json.put("Buff_classifed_name", gameResult.getDataPage().getResult().get(position).getClassifygamename());
                json.put("Buff_game_id", gameResult.getDataPage().getResult().get(position).getPfgameId());
                json.put("Buff_game_name", gameResult.getDataPage().getResult().get(position).getGamename());
                json.put("Buff_platfromId", gameResult.getDataPage().getResult().get(position).getPlatformId());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Logged-out users go to login whichever of the four views was tapped, and the
            // recharge-button event is the one counted.
            if (!AppParamsUtils.isLogin()) {
                ioInstance.track("my_game_installed_recharge_btn_clicks", json);
                LogUtils.d("GrowIO", "我的游戏-已安装-充值按钮-点击数");

                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                return;
            }

            // When the result list is null, a toast says the game cannot be downloaded yet because
            // it is being listed, and nothing else runs.
            if (gameResult.getDataPage().getResult() == null) {
                ToastUtils.showToast(context.getApplicationContext(), "暂无法下载，正在安排上架游戏");
                return;
            }

            // The same discount fills both the first and the refill discount; the entity is built
            // for every logged-in tap, but only the h5_charge_tv case uses it.
            RechargeInfoEntity entity = new RechargeInfoEntity();
            entity.setFristDiscount(gameResult.getDataPage().getResult().get(position).getDiscount());
            entity.setRefillDiscount(gameResult.getDataPage().getResult().get(position).getDiscount());
            entity.setGameicon(gameResult.getDataPage().getResult().get(position).getGameicon());
            entity.setGamename(gameResult.getDataPage().getResult().get(position).getGamename());
            entity.setRealGamename(gameResult.getDataPage().getResult().get(position).getRealGamename());
            entity.setSuffixGamename(gameResult.getDataPage().getResult().get(position).getSuffixGamename());
            entity.setGameType(gameResult.getDataPage().getResult().get(position).getGameType());
            entity.setPfgameId(gameResult.getDataPage().getResult().get(position).getPfgameId());
            entity.setPlatformId(gameResult.getDataPage().getResult().get(position).getPlatformId());
            entity.setPlatformicon(gameResult.getDataPage().getResult().get(position).getPlatformicon());
            entity.setPlatformname(gameResult.getDataPage().getResult().get(position).getPlatformname());

            switch (v.getId()) {
                // Virtual-card discount games (isVirtualDis 1) only get a toast saying no recharge
                // is needed because the discount applies inside the game; other games open
                // RechargeActivity with sourceType 3 and the entity under 'recharge_info'.
                case R.id.h5_charge_tv:
                    ioInstance.track("my_game_installed_recharge_btn_clicks", json);
                    LogUtils.d("GrowIO", "我的游戏-已安装-充值按钮-点击数");

                    if (gameResult.getDataPage().getResult().get(position).getIsVirtualDis() == 1) {//虚拟卡折扣游戏
                        ToastUtils.showToast(context, gameResult.getDataPage().getResult().get(position).getGamename() + "无需充值饭团，游戏内直接享受折扣优惠");
                    } else {
                        Intent intent = new Intent(context, RechargeActivity.class);
                        Bundle bundle = new Bundle();
                        intent.putExtra("sourceType", 3);
                        bundle.putSerializable("recharge_info", entity);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                    break;

                case R.id.btn_download:
                    if (gameResult.getDataPage().getResult().get(position).getGameType() == 3) {//h5游戏
                        // An empty URL shows the launching dialog while the launcher asks the
                        // server for the game's address.
                        if (StringUtil.isEmpty(gameResult.getDataPage().getResult().get(position).getGameDownUrl())) {
                            LoadingDialogHelper.showLoading(context, context.getResources().getString(R.string.launching));
                        }

                        // Both the event and the launch happen whether or not the URL was empty;
                        // H5GameLauncher receives the game's URL, id, real name, suffix and icon.
                        ioInstance.track("my_game_installed_recharge_btn_clicks", json);
                        LogUtils.d("GrowIO", "我的游戏-已安装-充值按钮-点击数");

                        MyGameResult.DataPageBean.ResultBean resultBean = gameResult.getDataPage().getResult().get(position);
                        H5GameLauncher.getInstance().launchGame(context, new H5GameArgument(resultBean.getGameDownUrl(), resultBean.getPfgameId(), resultBean.getRealGamename(), resultBean.getSuffixGamename(), resultBean.getGameicon(), 1));
                    }
                    break;
                // The record links open the rebate list and the gift list without tracking or
                // reading the entity; a view id not listed in this switch does nothing.
                case R.id.tv_welfare_record:
                    context.startActivity(new Intent(context, RebateListActivity.class));
                    break;

                case R.id.tv_gift_record:
                    context.startActivity(new Intent(context, MyGiftActivity.class));
                    break;
            }
        }
    }

}
