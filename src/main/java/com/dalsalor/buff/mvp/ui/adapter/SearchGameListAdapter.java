/*
 * Shows game search results in a list made of three row kinds: one game row per result, one
 * NothingViewHolder row placed at index headThreshold or right after the last result when there
 * are fewer, and a load-more footer as the last row. getItemCount and getItemViewType lay out
 * these positions, onCreateViewHolder inflates the matching holder, and onBindViewHolder shifts
 * positions past the inserted row back to indexes in resultList before filling views. refreshData
 * or setDataAndHeadCount replace resultList, and setLoadState sets the footer text; all three
 * rebind through notifyDataSetChanged. initDownloadBean and growinIo override ADownloadAdapter to
 * fill a result's download fields and to send a GrowingIO tracking event.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.Gravity;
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
import com.dalsalor.buff.app.utils.DeviceUtils;
import com.dalsalor.buff.app.utils.DiscountUtils;
import com.dalsalor.compat_component.app.utils.RoundedCornersTransformation;
import com.dalsalor.buff.app.utils.ItemClickListener;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.buff.download.ADownloadAdapter;
import com.dalsalor.buff.mvp.model.entity.SearchGameListResult;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.buff.mvp.ui.activity.SearchActivity;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.data_component.entity.DownloadTaskEntity;
import com.dalsalor.common.utils.Che;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.widget.RoundImageView;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchGameListAdapter extends ADownloadAdapter<BaseViewHolder, SearchGameListResult.DataPageBean.ResultBean> {

    /**
     * Footer state read in onBindViewHolder: 0 prompts to pull for more, 1 shows loading, 2 shows
     * that nothing more exists with the progress bar hidden.
     */
    private int loadState = 0;
    /**
     * Index of the NothingViewHolder row when resultList has at least this many entries; starts at
     * 10 and setDataAndHeadCount resets it to the list size.
     */
    private int headThreshold = 10;
    private RequestOptions requestOptions;
    /**
     * The one list the rows are bound from; it is cleared and refilled in place, so click
     * listeners that captured it read its contents at click time, not at bind time.
     */
    List<SearchGameListResult.DataPageBean.ResultBean> resultList = new ArrayList<>();
    private ItemClickListener listener;

    /**
     * The base data list starts as an empty list and is replaced by resultList on the first
     * refresh; listener receives taps on game rows and on the NothingViewHolder row.
     */
    public SearchGameListAdapter(Context mContext, ItemClickListener listener) {
       super(mContext);
        setDataList(new ArrayList<>());

        this.listener = listener;
        this.requestOptions = new RequestOptions();
        requestOptions.transform(new RoundedCornersTransformation());
    }

    /**
     * Returns 1 for any position at or after headThreshold and 0 before it, matching the single
     * row onBindViewHolder skips; with headThreshold 10, position 9 gives 0 and 12 gives 1.
     */
    @Override
    public int getHeadCount(int position) {
        if (position < headThreshold) {
            return 0;
        } else {
            return 1;
        }

    }

    @Override
    public int getItemCount() {
        if (resultList != null) {
            // The 2 extra rows are the NothingViewHolder row and the footer, so an empty list
            // still yields 2 rows.
            return 2 + resultList.size();
        }
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (resultList != null) {
            // The last position is always the footer, type 0.
            if (position + 1 == getItemCount()) {
                return 0;
            } else if (resultList.size() > headThreshold - 1) {
                if (position == headThreshold) {
                    return 2;
                }
                else return 1;
            } else {
                // With fewer results the inserted row follows the last game; for example 5 results
                // give type 1 for 0–4, type 2 at 5 and the footer at 6.
                if (position == resultList.size()) {
                    return 2;
                }else return 1;
            }
        } else {
            return 0;
        }
    }

    @Override
    public void growinIo(DownloadTaskEntity bean, int position, String s) {
        AbstractGrowingIO abstractGrowingIO = AbstractGrowingIO.getInstance();
        JSONObject json = new JSONObject();
        try {
            TrackingParamsFiller.fillCommonParams(mContext, json);
            json.put("Buff_download_button_operation_type", s);
            json.put("Buff_classified_id", bean.getClassifygameId());
            json.put("Buff_classifed_name", bean.getGamename());
            json.put("Buff_game_id", bean.getPfGameId());
            json.put("Buff_game_name", bean.getPfgamename());
            json.put("Buff_platfromId", bean.getPlatformId());
            json.put("Buff_search_word", ((SearchActivity) mContext).initReceiver());

            abstractGrowingIO.track("search_page_result_list_contentType_downBtn_clicks", json);
            LogUtils.d("GrowIO", "搜索结果页-结果列表-有内容样式-下载按钮-点击数  " + s);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Replaces the results but keeps headThreshold as it was; list must be non-null because addAll
     * is called on it.
     */
    public void refreshData(List<SearchGameListResult.DataPageBean.ResultBean> list) {
        resultList.clear();
        resultList.addAll(list);
        setDataList(resultList);
        notifyDataSetChanged();
    }

    public void setDataAndHeadCount(List<SearchGameListResult.DataPageBean.ResultBean> list) {
        resultList.clear();
        resultList.addAll(list);
        setDataList(resultList);
        // Setting the threshold to the size moves the NothingViewHolder row after the last result;
        // 4 results put it at position 4 and the footer at 5, and an empty list puts it at 0 and
        // the footer at 1.
        headThreshold = resultList.size();
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        //跳过中间的无结果提示行
        if (resultList.size() > (headThreshold - 1)) {
            // Rows after the inserted one are shifted back by one to reach their resultList index;
            // with threshold 10, position 11 binds result 10. The footer is shifted too but never
            // reads the index.
            if (position > headThreshold) {
                position--;
            }
        }
        // A final copy so the click listeners below can capture the index used at bind time.
        final int itemPosition = position;
        if (holder instanceof ItemHolder) {
            final List<SearchGameListResult.DataPageBean.ResultBean> list = resultList;
            List<String> tagList = list.get(itemPosition).getTagList();
            // Holders are reused for other results, so each branch here and below sets or clears
            // its view; with no tags tvTag1 is emptied rather than left with a stale tag.
            if (tagList != null && tagList.size() > 0) {
                ((ItemHolder) holder).tvTag1.setText(tagList.get(0));
            } else {
                ((ItemHolder) holder).tvTag1.setText("");
            }

            // An empty icon URL sets the placeholder directly so a recycled row does not keep
            // another game's icon; otherwise the builder receives the icon URL, R.drawable.error,
            // R.drawable.placeholder, 0 and ivImg before the load is started.
            if (!StringUtil.isEmpty(list.get(itemPosition).getGameicon())) {
                ImageLoader imageLoader = mImageLoader;
                ContextWrapper context = mAppComponent.f().c() == null ? mAppComponent.a() : mAppComponent.f().c();
                ImageConfigImpl.Builder builder = ImageConfigImpl.o();
                builder.a(list.get(itemPosition).getGameicon());
                builder.c(R.drawable.error);
                builder.b(R.drawable.placeholder);
                builder.a(0);
                ImageView v = ((ItemHolder) holder).ivImg;
                builder.a(v);
                imageLoader.a(context, builder.a());
            } else {
                ((ItemHolder) holder).ivImg.setImageResource(R.drawable.placeholder);
            }

            String realGamename = list.get(itemPosition).getRealGamename();
            String suffixGamename = list.get(itemPosition).getSuffixGamename();
            ((ItemHolder) holder).tvName.setNameAndSuffix(realGamename, suffixGamename);

            // ivServer is shown for any non-zero getOpenServerFirst.
            if (list.get(itemPosition).getOpenServerFirst() != 0) {
                ((ItemHolder) holder).ivServer.setVisibility(View.VISIBLE);
            } else {
                ((ItemHolder) holder).ivServer.setVisibility(View.GONE);
            }
            ((ItemHolder) holder).tvNewServer.setText(list.get(itemPosition).getOpenServerTimeStr());

            // Discounts of 0 or 1 hide the discount block; other values are shown multiplied by
            // 10, so 0.75 becomes "7.5" with one decimal or "7.50" with two, as
            // DiscountUtils.isOneDecimal chooses.
            if (list.get(itemPosition).getDiscount() == 0 || list.get(itemPosition).getDiscount() == 1) {
                LinearLayout v1 = ((ItemHolder) holder).llDiscount;
                v1.setVisibility(View.GONE);
                // Each visibility change in this method is paired with a
                // VdsAgent.onSetViewVisibility call for the same view and value.
                VdsAgent.onSetViewVisibility(v1, View.GONE);
            } else {
                LinearLayout v1 = ((ItemHolder) holder).llDiscount;
                v1.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(v1, View.VISIBLE);
                if (DiscountUtils.isOneDecimal(list.get(itemPosition).getDiscount())) {
                    ((ItemHolder) holder).tvDiscount.setText(String.format("%.1f", list.get(itemPosition).getDiscount() * 10));
                } else {
                    ((ItemHolder) holder).tvDiscount.setText(String.format("%.2f", list.get(itemPosition).getDiscount() * 10));
                }
            }
            // A non-empty activity tag list shows olTag and hides tvIntro; otherwise tvIntro shows
            // getShortdesc and olTag is hidden.
            if (list.get(itemPosition).getActivityTagList() != null && list.get(itemPosition).getActivityTagList().size() > 0) {
                ViewGroup olTag = ((ItemHolder) holder).olTag;
                olTag.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(olTag, View.VISIBLE);
                TextView tvIntro = ((ItemHolder) holder).tvIntro;
                tvIntro.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvIntro, View.GONE);
                ((ItemHolder) holder).olTag.removeAllViews();
                for (SearchGameListResult.DataPageBean.ResultBean.ActivityTagListBean bean : list.get(itemPosition).getActivityTagList()) {
                    // The check runs before each add, so at most three tag views are added; a
                    // fourth tag sees a child count of 3 and ends the loop.
                    if (((ItemHolder) holder).olTag.getChildCount() > 2) {
                        break;
                    }

                    TextView textView = new TextView(mContext);
                    // Tag type 1 gets the yellow background and gold text; every other type gets
                    // blue.
                    if (bean.getActivityTagType() == 1) {
                        textView.setBackgroundResource(R.drawable.bg_activitytag_yellow);
                        textView.setTextColor(mContext.getResources().getColor(R.color.gold_activitytag));
                    } else {
                        textView.setBackgroundResource(R.drawable.bg_activitytag_blue);
                        textView.setTextColor(mContext.getResources().getColor(R.color.blue_activitytag));
                    }
                    // setPadding takes pixels, while setTextSize with one argument takes sp.
                    textView.setPadding(14, 0, 14, 3);
                    textView.setGravity(Gravity.CENTER);
                    textView.setText(bean.getActivityTagName());
                    if (DeviceUtils.isXiaomi()) {
                        // When DeviceUtils.isXiaomi holds, the size scales with window width, so a
                        // 1080 wide window gives about 10, the fixed size used otherwise; mContext
                        // must then be an Activity for the cast.
                        textView.setTextSize(ScreenTools.getWindowsWidth(((Activity) mContext)) / 107);
                    } else {
                        textView.setTextSize(10);
                    }
                    ((ItemHolder) holder).olTag.addView(textView);
                }


            } else {
                TextView tvIntro = ((ItemHolder) holder).tvIntro;
                tvIntro.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvIntro, View.VISIBLE);
                ((ItemHolder) holder).tvIntro.setText(list.get(itemPosition).getShortdesc());
                ViewGroup olTag = ((ItemHolder) holder).olTag;
                olTag.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(olTag, View.GONE);
            }

            // The download button state and its click handler come from inherited methods, given
            // the same index used for the data.
            setUpDownloadStatus(((ItemHolder)holder).btnDownload, itemPosition);
            ((ItemHolder) holder).btnDownload.setOnClickListener(getOnClickListener(itemPosition));
            // The role trade row and its count appear only for a positive getTradeNum.
            if (list.get(itemPosition).getTradeNum() > 0) {
                RelativeLayout rlRole = ((ItemHolder) holder).rl_role;
                rlRole.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rlRole, View.VISIBLE);
                ((ItemHolder) holder).tv_role.setText(list.get(itemPosition).getTradeNum() + "");
            } else {
                RelativeLayout rlRole = ((ItemHolder) holder).rl_role;
                rlRole.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(rlRole, View.GONE);
            }
            // The prop row is hidden for every result; the divider below is shown when either the
            // trade count or the goods count is positive.
            RelativeLayout rlProp = ((ItemHolder) holder).rl_prop;
            rlProp.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rlProp, View.GONE);
            if (list.get(itemPosition).getTradeNum() > 0 || list.get(itemPosition).getGoodsNum() > 0) {
                View line = ((ItemHolder) holder).v_list_line;
                line.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(line, View.VISIBLE);
            } else {
                View line = ((ItemHolder) holder).v_list_line;
                line.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(line, View.GONE);
            }

            ((ItemHolder) holder).tv_role_arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // When Che.ck(list, itemPosition).NK() is true the click does nothing; the
                    // check runs before list.get.
                    if (Che.ck(list, itemPosition).NK()) {
                        return;
                    }
                    //角色交易
                    Intent intent = new Intent(mContext, GameInfoActivity.class);
                    // Opens GameInfoActivity for the result's classify game id with platformId 0
                    // and the tab selected by the gameTab string.
                    intent.putExtra("gameId", list.get(itemPosition).getClassifygameId());
                    intent.putExtra("platformId", 0);
                    intent.putExtra("gameTab", "角色交易");
                    mContext.startActivity(intent);
                }
            });
            ((ItemHolder) holder).tv_prop_arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    //道具交易
                    Intent intent = new Intent(mContext, GameInfoActivity.class);
                    // Same launch as the role arrow, differing only in the gameTab string.
                    intent.putExtra("gameId", list.get(itemPosition).getClassifygameId());
                    intent.putExtra("platformId", 0);
                    intent.putExtra("gameTab", "道具交易");
                    mContext.startActivity(intent);
                }
            });

            ((ItemHolder) holder).rl_small.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // Before listener is called, the clicked view's id is replaced with
                    // R.id.item_search_game, and the change stays on the view; the
                    // NothingViewHolder click uses R.id.tv_click_apply instead.
                    view.setId(R.id.item_search_game);
                    listener.onItemClick(view, itemPosition);
                }
            });
        } else if (holder instanceof NothingViewHolder) {
            ((NothingViewHolder) holder).rl_click_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    view.setId(R.id.tv_click_apply);
                    // For this row itemPosition is headThreshold, or resultList.size() when there
                    // are fewer results, because the shift above never applies to it.
                    listener.onItemClick(view, itemPosition);
                }
            });
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // Values other than 0, 1 and 2 match no case and leave the footer views as they were.
            switch (loadState) {
                case 0://上拉加载更多
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(footViewHolder.loadNextPageProgress, View.VISIBLE);
                    footViewHolder.loadNextPageText.setText("上拉加载更多...");
                    break;
                case 1://正在加载
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(footViewHolder.loadNextPageProgress, View.VISIBLE);
                    footViewHolder.loadNextPageText.setText("正在加载更多数据...");
                    break;
                case 2://没有更多数据
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(footViewHolder.loadNextPageProgress, View.GONE);
                    footViewHolder.loadNextPageText.setText("没有更多内容");
                    break;
            }
        }
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types match getItemViewType: 1 is a game row, 0 the footer, 2 the NothingViewHolder row;
        // any other type returns null.
        if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.search_result_item, parent, false);
            return new ItemHolder(view);
        } else if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_foot_search_game, parent, false);
            return new FootViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_searchgame_nothing, parent, false);
            return new NothingViewHolder(view);
        }
        return null;
    }

    public void refreshView() {
        notifyDataSetChanged();
    }

    //加载更多状态("0:上拉加载更多 1:正在加载更多 2:没有更多内容")
    public void setLoadState(int i) {
        // Rebinds every row, not only the footer, through notifyDataSetChanged.
        loadState = i;
        notifyDataSetChanged();
    }

    @Override
    public void initDownloadBean(DownloadTaskEntity entity) {
        // The entity must be a ResultBean or the cast throws ClassCastException.
        SearchGameListResult.DataPageBean.ResultBean DownloadTaskBean = (SearchGameListResult.DataPageBean.ResultBean) entity;
        // Online status 1 maps to status 9 and 2 to status 10 first; the branches below may
        // overwrite that.
        if (DownloadTaskBean.getOnlineStatus() == 1) {
            DownloadTaskBean.setStatus(9);
        } else if (DownloadTaskBean.getOnlineStatus() == 2) {
            DownloadTaskBean.setStatus(10);
        }
        DownloadTaskBean.setIcon(DownloadTaskBean.getGameicon());
        // With download info present, platform id, game id and URL are copied from it; game type 3
        // forces status 8 and any other type goes through initDbBean.
        if(DownloadTaskBean.getGameDownObj() != null) {
            DownloadTaskBean.setPlatformId(DownloadTaskBean.getGameDownObj().getPlatformId());
            DownloadTaskBean.setPfGameId(DownloadTaskBean.getGameDownObj().getPfgameId());
            DownloadTaskBean.setUrl(DownloadTaskBean.getGameDownObj().getGameDownUrl());
            if (DownloadTaskBean.getGameDownObj().getGameType() == 3) {
                DownloadTaskBean.setStatus(8);
            } else {
                initDbBean(DownloadTaskBean);
            }
        } else if (DownloadTaskBean.getOnlineStatus() == 1) {
            DownloadTaskBean.setStatus(9);
        } else if (DownloadTaskBean.getOnlineStatus() == 2) {
            DownloadTaskBean.setStatus(10);
        } else {
            DownloadTaskBean.setStatus(12);
        }
    }

    @Override
    public boolean canDrawProgress() {
        return true;
    }

    static class FootViewHolder extends BaseViewHolder {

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
     * Game row holder inflated from search_result_item; its field names and types must match the
     * assignments in SearchGameListAdapter$ItemHolder_ViewBinding.
     */
    static class ItemHolder extends BaseViewHolder {


        @BindView(R.id.rl_role)
        RelativeLayout rl_role;
        @BindView(R.id.tv_role)
        TextView tv_role;
        @BindView(R.id.tv_role_arrow)
        TextView tv_role_arrow;
        @BindView(R.id.rl_prop)
        RelativeLayout rl_prop;
        @BindView(R.id.tv_prop)
        TextView tv_prop;
        @BindView(R.id.tv_prop_arrow)
        TextView tv_prop_arrow;
        @BindView(R.id.v_list_line)
        View v_list_line;
        @BindView(R.id.rl_small)
        RelativeLayout rl_small;
        @BindView(R.id.ivImg)
        RoundImageView ivImg;
        @BindView(R.id.ivServer)
        ImageView ivServer;
        @BindView(R.id.tvName)
        GameNameTextView tvName;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.discount)
        TextView discount;
        @BindView(R.id.llDiscount)
        LinearLayout llDiscount;
        @BindView(R.id.tvTag1)
        TextView tvTag1;
        @BindView(R.id.tvNewServer)
        TextView tvNewServer;
        @BindView(R.id.btnDownload)
        DownloadProgressButton btnDownload;
        @BindView(R.id.olTag)
        OrderLayout olTag;
        @BindView(R.id.tvIntro)
        TextView tvIntro;

        ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the inserted row, inflated from item_searchgame_nothing; only rl_click_apply gets
     * a listener in onBindViewHolder.
     */
    static class NothingViewHolder extends BaseViewHolder {
        @BindView(R.id.rl_click_apply)
        RelativeLayout rl_click_apply;
        @BindView(R.id.tv_click_apply)
        TextView tv_click_apply;

        NothingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
