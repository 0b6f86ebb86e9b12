/*
 * Shows a limited-time discount list in a RecyclerView: position 0 is a countdown header and each
 * later position shows one game from gameList, shifted down by one. The remaining seconds are
 * given at construction and held in a mutable field. They decide whether the header shows the
 * countdown or the ended notice, and how each game row lays out its discount badge, price row and
 * tags. A CountDownTimer is created with this adapter and started in the constructor. Download
 * handling comes from the base adapter: initDownloadBean maps each game's server fields into a
 * download status, and growinIo reports download-button clicks to GrowingIO.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.buff.download.ADownloadAdapter;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.common.widget.RoundImageView;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.DimenUtils;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.buff.mvp.model.entity.LimitTimeDiscountResult;
import com.dalsalor.data_component.entity.DownloadTaskEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import com.jess.arms.di.component.AppComponent;
import glide.ImageRequest;
import com.jess.arms.http.imageloader.ImageLoader;
import pay.ServiceHolder;
import com.dalsalor.buff.app.utils.DiscountUtils;

public final class LimitTimeDiscountAdapter extends ADownloadAdapter {
    /**
     * The same list passed to the base adapter; list index i is shown at adapter position i + 1,
     * because position 0 is the header.
     */
    public final List<LimitTimeDiscountResult.DataBean.GameListBean> gameList;
    public final Activity activity;
    /**
     * Read on every bind, so a rebind after it changes switches both the header and the game rows
     * between the running and ended layouts.
     */
    public long remainingSeconds;
    public OnDiscountActionListener listener;
    public final AppComponent appComponent;
    /**
     * Sent as limit_discount_activity_id with each tracked download click.
     */
    public final String discountActivityId;

    /**
     * The application context must implement ServiceHolder, or the cast below throws
     * ClassCastException before the loader and timer are set up.
     */
    public LimitTimeDiscountAdapter(List gameList, Activity activity, long remainingSeconds, String id) {
        super(activity, gameList);
        this.gameList = gameList;
        this.activity = activity;
        this.remainingSeconds = remainingSeconds;
        appComponent = ((ServiceHolder) activity.getApplicationContext()).getPayClient();
        discountActivityId = id;
        imageLoader = appComponent.imageLoader();

        // 限时折扣倒计时器
        countDownTimer = new LimitDiscountCountDownTimer(this, remainingSeconds * 1000);
        // Counting starts as soon as the adapter is built, from remainingSeconds converted to
        // milliseconds, e.g. 3600 s becomes 3,600,000 ms. With zero or fewer seconds,
        // CountDownTimer.start calls onFinish at once.
        countDownTimer.start();
    }

    @Override
    public final boolean canDrawProgress() {
        return true;
    }

    /**
     * Used only for non-empty game icons; an empty icon goes straight to Glide with the default
     * drawable.
     */
    public final ImageLoader imageLoader;

    public interface OnDiscountActionListener {
    }

    public boolean timerVisible = true;
    public final CountDownTimer countDownTimer;

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so onCreateViewHolder receives the position as its
        // type, and RecyclerView reuses a holder only for the type it was created with. For
        // example, position 3 is type 3 and binds gameList index 2.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, e.g. the header has id 0 and the first game id 1.
        return position;
    }

    @Override
    public final int getItemCount() {
        // One extra row for the timer header, so an empty gameList still yields a single row, the
        // header.
        return gameList.size() + 1;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        BaseViewHolder baseViewHolder;
        // i is the view type, which equals the position, so only position 0 inflates the timer
        // layout.
        if (i == 0) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.layout_discount_timer, viewGroup, false);
            baseViewHolder = new TimerViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.new_item_limit_discount, viewGroup, false);
            baseViewHolder = new ItemViewHolder(itemView);
        }
        return baseViewHolder;
    }

    @SuppressLint({"WrongConstant", "DefaultLocale", "CheckResult"})
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;

        // The holder subclass, not the position, selects the branch; a holder is only ever one of
        // the two types.
        if (baseViewHolder instanceof TimerViewHolder) {
            TimerViewHolder holder = (TimerViewHolder) baseViewHolder;
            View view = holder.itemView;
            TextView tvDiscountOver = view.findViewById(R.id.tv_discount_over);
            LinearLayout llDiscountTime = view.findViewById(R.id.ll_discount_time);

            // A positive remainder shows the four-part countdown; zero or a negative value shows
            // the ended notice instead.
            if (remainingSeconds > 0) {
                tvDiscountOver.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvDiscountOver, View.GONE);
                llDiscountTime.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(llDiscountTime, View.VISIBLE);

                TextView timeD = view.findViewById(R.id.time_d);
                TextView timeH = view.findViewById(R.id.time_h);
                TextView timeM = view.findViewById(R.id.time_m);
                TextView timeS = view.findViewById(R.id.time_s);
                // mili2Time takes milliseconds, e.g. 90061 s becomes 90,061,000 ms.
                long normalTime = remainingSeconds * 1000;

                // The returned array must hold at least four strings, which fill the day, hour,
                // minute and second views in that order.
                String[] times = TimeUtils.mili2Time(normalTime, true);
                String d = times[0], h = times[1], m = times[2], s = times[3];
                timeD.setText(d + "");
                timeH.setText(h + "");
                timeM.setText(m + "");
                timeS.setText(s + "");
            } else {
                tvDiscountOver.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvDiscountOver, View.VISIBLE);
                llDiscountTime.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(llDiscountTime, View.GONE);
            }
        }
        if (baseViewHolder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) baseViewHolder;
            View view = holder.itemView;
            View llNameAndServer = view.findViewById(R.id.top_name_ll);
            TextView tv_discount_num_bottom = view.findViewById(R.id.tv_discount_num_bottom);
            View llTopDiscount = view.findViewById(R.id.top_discount);
            RoundImageView ivGameLogo = view.findViewById(R.id.iv_icon);
            TextView tvServer = view.findViewById(R.id.tv_server);
            RelativeLayout rlTopServer = view.findViewById(R.id.rl_server);
            TextView tvDiscountNum = view.findViewById(R.id.tv_discount_num);
            GameNameTextView tvGameName = view.findViewById(R.id.tv_gamename);
            OrderLayout olActivitys = view.findViewById(R.id.ol_activitys);
            OrderLayout olTags = view.findViewById(R.id.ol_tags);
            DownloadProgressButton btn_download = view.findViewById(R.id.btn_download);
            View rl_small = view.findViewById(R.id.rl_small);
            View ll_bottom_discount = view.findViewById(R.id.ll_bottom_discount);
            TextView tv_discount_zhe = view.findViewById(R.id.tv_discount_zhe_);
            TextView tvRightTop = view.findViewById(R.id.tv_right_top);
            // OR-ing keeps the existing paint flags, so repeated binds leave the same flag set.
            tv_discount_zhe.getPaint().setFlags(tv_discount_zhe.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置删除线


            // Position 1 maps to gameList index 0; the same index drives the download status and
            // button listener below.
            int pos = position - 1;
            LimitTimeDiscountResult.DataBean.GameListBean item = gameList.get(pos);

            // The listener receives the adapter position, not the list index, together with the
            // bean.
            view.setOnClickListener(new LimitDiscountItemClickListener(this, position, item));

            // Rates are fractions shown times ten. When isOneDecimal holds, 0.7 prints as 7.0折;
            // otherwise two decimals are used, so 0.75 prints as 7.50折. String.format uses the
            // default locale, so the separator can be a comma.
            float oldRate = item.getOldDiscount();
            float newRate = item.getNewDiscount();
            if (DiscountUtils.isOneDecimal(newRate)) {
                tv_discount_num_bottom.setText(String.format("%.1f", newRate * 10) + "折");
            } else {
                tv_discount_num_bottom.setText(String.format("%.2f", newRate * 10) + "折");
            }
            if (DiscountUtils.isOneDecimal(oldRate)) {
                tv_discount_zhe.setText(String.format("%.1f", oldRate * 10) + "折");
            } else {
                tv_discount_zhe.setText(String.format("%.2f", oldRate * 10) + "折");
            }

            String fistServer = item.getIsFirstServer(); //是否首发
            String openServer = item.getOpenServer(); //显示是否首发
            tvServer.setText("" + openServer);
            // The server badge is hidden first, so any value other than "1" or "2" leaves it
            // hidden. The switch needs a non-null string, because switching on null throws
            // NullPointerException.
            rlTopServer.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rlTopServer, View.GONE);
            switch (fistServer) {
                case "1": //首发
                    rlTopServer.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(rlTopServer, View.VISIBLE);
                    tvServer.setTextColor(Color.parseColor("#35280B"));
                    rlTopServer.setBackgroundResource(R.drawable.main_newui_yellow_bottom_bg);
                    break;
                case "0":
                    rlTopServer.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(rlTopServer, View.GONE);
                    break;
                case "2":
                    rlTopServer.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(rlTopServer, View.VISIBLE);
                    tvServer.setTextColor(Color.parseColor("#FFFFFF"));
                    rlTopServer.setBackgroundResource(R.drawable.main_newui_red_bottom_bg);
                    break;
            }


            String gameicon = item.getGameicon();
            // A null or empty icon loads the bundled default drawable through Glide directly.
            // Otherwise the shared ImageLoader gets a request that falls back to the same drawable
            // on error.
            if (TextUtils.isEmpty(gameicon)) {
                Glide.with(activity).load(R.drawable.classify_list_default)
                        .into(ivGameLogo);
            } else {
                AppComponent appComponent = this.appComponent;
                ImageRequest.ImageRequestBuilder2 builder = new ImageRequest.ImageRequestBuilder2();
                builder.url = gameicon;
                builder.errorResId = R.drawable.classify_list_default;
                builder.cacheStrategy = 0;
                builder.imageView = ivGameLogo;
                ImageRequest build = new ImageRequest(builder);
                // The current activity is the load context when one exists; otherwise the
                // application is used.
                imageLoader.loadImage(appComponent.appManager().getCurrentActivity() == null ? appComponent.application() : appComponent.appManager().getCurrentActivity(), build);
            }

            float discount = item.getDiscount();
            // The badge text is set here, e.g. 0.85 times ten shows as 8.50, or with one decimal
            // when isOneDecimal holds. Its visibility is set again below by the remainingSeconds
            // branch, which decides the final state.
            if (discount == 0 || discount == 1) {
                llTopDiscount.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(llTopDiscount, View.GONE);
            } else {
                llTopDiscount.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(llTopDiscount, View.VISIBLE);
                if (DiscountUtils.isOneDecimal(item.getDiscount())) {
                    tvDiscountNum.setText(String.format("%.1f", item.getDiscount() * 10));
                } else {
                    tvDiscountNum.setText(String.format("%.2f", item.getDiscount() * 10));
                }
            }

            String realGamename = item.getRealGamename(); //游戏名
            String suffixGamename = item.getSuffixGamename();

            List<String> activityList = item.getActivityList(); //活动名
            // Activity labels are rebuilt from scratch on each bind. When the list is null or
            // empty the container is only hidden, so its earlier children stay in it.
            if (item.getActivityList() != null && item.getActivityList().size() > 0) {
                olActivitys.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(olActivitys, View.VISIBLE);


                if (activityList != null && activityList.size() > 0) {
                    olActivitys.removeAllViews();
                    for (String str : activityList) {
                        TextView aTV = new TextView(activity);
                        aTV.setBackgroundResource(R.drawable.bg_round_1_red2);
                        // setPadding takes raw pixels, not dp.
                        aTV.setPadding(14, 3, 14, 2);
                        aTV.setGravity(Gravity.CENTER);
                        aTV.setText(str);
                        // On devices whose brand contains xiaomi, the text size scales with window
                        // width, about 10 for a 1080-wide window; elsewhere it is fixed at 10.
                        if (Build.BRAND.toLowerCase().contains("xiaomi")) {
                            aTV.setTextSize(ScreenTools.getWindowsWidth(activity) / 107);
                        } else {
                            aTV.setTextSize(10);
                        }
                        aTV.setTextColor(activity.getResources().getColor(R.color.white));
                        olActivitys.addView(aTV);
                    }
                }
            } else {
                olActivitys.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(olActivitys, View.GONE);

            }

            List<String> tagList = item.getTagList(); //标签
            // Tags are rebuilt only when present; with none, earlier tag views are kept rather
            // than cleared.
            if (tagList != null && tagList.size() > 0) {
                olTags.removeAllViews();
                for (String str : tagList) {
                    TextView tTV = new TextView(activity);
                    tTV.setBackgroundResource(R.drawable.btn_round_9_gray);
                    tTV.setPadding(16, 3, 16, 5);
                    tTV.setGravity(Gravity.CENTER);
                    tTV.setText(str);
                    tTV.setTextSize(10);
                    tTV.setTextColor(activity.getResources().getColor(R.color.txt_gray1));
                    olTags.addView(tTV);
                }
            }
            // Hidden by default; only a running discount with a non-empty special tag shows it
            // again.
            tvRightTop.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvRightTop, View.GONE);
            // While the discount runs the bottom price row replaces the top badge, and tags are
            // hidden whenever activity labels exist. Once it ends, the badge shows for discounts
            // below 1, 0 excluded, and tags are always shown.
            if (remainingSeconds > 0) {
                ll_bottom_discount.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(ll_bottom_discount, View.VISIBLE);
                llTopDiscount.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(llTopDiscount, View.GONE);
                // A non-empty special tag gets the yellow background and the corner label; an
                // empty one gets the plain discount background.
                String specialTag = item.getSpecialTag();
                if (!TextUtils.isEmpty(specialTag)) {
                    rl_small.setBackground(activity.getResources().getDrawable(R.drawable.buff_bg_yellow));
                    tvRightTop.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvRightTop, View.VISIBLE);
                    if (!TextUtils.isEmpty(specialTag)) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvRightTop.getLayoutParams();
                        int length = specialTag.length();
                        // [0-9]* with matches() requires the whole tag to be digits. The right
                        // margin depends on length and on whether the tag is all digits: "12" gets
                        // 25dp, "ab" 22dp, and any single character 29dp. Each handled length sets
                        // a 17dp top margin, and tags longer than four characters keep the margins
                        // already on the params.
                        Pattern pattern = Pattern.compile("[0-9]*");
                        Matcher isNum = pattern.matcher(specialTag);
                        switch (length) {
                            case 1:
                                if (isNum.matches()) {
                                    layoutParams.rightMargin = DimenUtils.dpToPx(29, activity);
                                } else {
                                    layoutParams.rightMargin = DimenUtils.dpToPx(29, activity);
                                }
                                layoutParams.topMargin = DimenUtils.dpToPx(17, activity);
                                tvRightTop.setLayoutParams(layoutParams);
                                break;
                            case 2:
                                if (isNum.matches()) {
                                    layoutParams.rightMargin = DimenUtils.dpToPx(25, activity);
                                } else {
                                    layoutParams.rightMargin = DimenUtils.dpToPx(22, activity);
                                }
                                layoutParams.topMargin = DimenUtils.dpToPx(17, activity);
                                tvRightTop.setLayoutParams(layoutParams);
                                break;
                            case 3:
                                if (isNum.matches()) {
                                    layoutParams.rightMargin = DimenUtils.dpToPx(22, activity);
                                } else {
                                    layoutParams.rightMargin = DimenUtils.dpToPx(18, activity);
                                }
                                layoutParams.topMargin = DimenUtils.dpToPx(17, activity);
                                tvRightTop.setLayoutParams(layoutParams);
                                break;
                            case 4:
                                if (isNum.matches()) {
                                    layoutParams.rightMargin = DimenUtils.dpToPx(21, activity);
                                } else {
                                    layoutParams.rightMargin = DimenUtils.dpToPx(12, activity);
                                }
                                layoutParams.topMargin = DimenUtils.dpToPx(17, activity);
                                tvRightTop.setLayoutParams(layoutParams);
                                break;
                        }
                    }
                    tvRightTop.setText(specialTag);
                } else {
                    rl_small.setBackground(activity.getResources().getDrawable(R.drawable.buff_bg_discount_wite));
                }
                if (item.getActivityList() != null && item.getActivityList().size() > 0) {
                    olTags.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(olTags, View.GONE);
                } else {
                    olTags.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(olTags, View.VISIBLE);
                }
            } else {
                // This check also hides values above 1; e.g. 1.2 hides the badge here even though
                // the earlier check had shown it.
                if (discount >= 1 || discount == 0) {
                    llTopDiscount.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(llTopDiscount, View.GONE);
                } else {
                    llTopDiscount.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(llTopDiscount, View.VISIBLE);
                }
                rl_small.setBackground(activity.getResources().getDrawable(R.drawable.buff_bg_discount_wite));
                ll_bottom_discount.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(ll_bottom_discount, View.GONE);
                olTags.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(olTags, View.VISIBLE);
            }
            // Registered on every bind, after the badge visibility is final. It receives the name
            // row, the top badge, the name view and both name parts.
            llNameAndServer.getViewTreeObserver().addOnGlobalLayoutListener(new GameNameWidthLimiter(llNameAndServer, llTopDiscount, tvGameName, realGamename, suffixGamename));




            // Both the status setup and the click listener take the list index pos, not the
            // adapter position.
            setUpDownloadStatus(btn_download, pos);
            //点击回调
            btn_download.setOnClickListener(getOnClickListener(pos));

        }

    }

    @Override
    public final int getHeadCount(int position) {
        // Returns 1 for every position, matching the single timer header that getItemCount adds.
        return 1;
    }

    @Override
    public final void initDownloadBean(DownloadTaskEntity entity) {
        // The entity must be a GameListBean, or the cast throws ClassCastException.
        LimitTimeDiscountResult.DataBean.GameListBean item = (LimitTimeDiscountResult.DataBean.GameListBean) entity;
        // Online status 1 maps to status 9 and 2 to status 10; any other value leaves the status
        // as it was until the branches below.
        if (item.getOnlineStatus() == 1) {
            item.setStatus(9);
        } else if (item.getOnlineStatus() == 2) {
            item.setStatus(10);
        }
        item.setIcon(item.getGameicon());
        // With download info, the platform id, game id and URL are copied; game type 3 forces
        // status 8, and otherwise initDbBean takes over. Without download info the online-status
        // mapping is applied, and any other value gives 12, e.g. online status 0 gives 12.
        if (item.getGameDownObj() != null) {
            item.setPlatformId(item.getGameDownObj().getPlatformId());
            item.setPfGameId(item.getGameDownObj().getPfgameId());
            item.setUrl(item.getGameDownObj().getGameDownUrl());
            item.setDirection(item.getDirection());
            if (item.getGameDownObj().getGameType() == 3) {
                item.setStatus(8);
            } else {
                initDbBean(item);
            }
        } else if (item.getOnlineStatus() == 1) {
            item.setStatus(9);
        } else if (item.getOnlineStatus() == 2) {
            item.setStatus(10);
        } else {
            item.setStatus(12);
        }
    }

    @Override
    public final void growinIo(DownloadTaskEntity downloadEntity, int position, String clickType) {
        AbstractGrowingIO gio = AbstractGrowingIO.getInstance();
        JSONObject json = new JSONObject();
        // Common tracking parameters go in before the click-specific keys. If any put throws
        // JSONException, the event is not tracked and the stack trace is printed.
        TrackingParamsFiller.INSTANCE.fillCommonParams(activity, json);
        try {
            json.put("Buff_download_button_operation_type", clickType);
            json.put("Buff_classified_id", downloadEntity.getClassifygameId());
            json.put("Buff_game_name", downloadEntity.getGamename());
            json.put("limit_discount_activity_id", discountActivityId);
            json.put("Buff_classifed_name", downloadEntity.getPfgamename());
            json.put("Buff_game_id", downloadEntity.getPfGameId());
            json.put("Buff_platfromId", downloadEntity.getPlatformId());
            gio.track("limit_page_btn_click", json);
            LogUtils.d("GrowIO", "限时折扣页-预约按钮-点击数 " + clickType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Marker subclasses: onCreateViewHolder builds the timer holder only for position 0, and
     * onBindViewHolder branches on which class it receives.
     */
    public final class TimerViewHolder extends BaseViewHolder {
        public TimerViewHolder(View itemView) {
            super(itemView);
        }
    }

    public final class ItemViewHolder extends BaseViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
