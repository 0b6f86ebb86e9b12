/*
 * Shows one page of account-trade listings in a RecyclerView, each row with a cover image, title,
 * amount, price and zone, and opens BuyAccountActivity for the tapped listing. The caller supplies
 * data through setDataPage and the footer mode through setFootState, and each call refreshes the
 * whole list. A row click first sends a GrowingIO event built from common params plus the
 * listing's trade number, game id and game name, then starts the activity. onCreateViewHolder
 * picks a footer or row layout by view type, and onBindViewHolder fills whichever holder it
 * receives.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.compat_component.app.utils.RoundedCornersTransformation;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.buff.mvp.model.entity.AccountTransactionResult;
import com.dalsalor.compat_component.mvp.ui.activity.BuyAccountActivity;
import com.dalsalor.common.utils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountTransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   Context context;
   /**
    * Current page. It stays null until setDataPage runs, and while it is null getItemCount reports
    * zero.
    */
   AccountTransactionResult.DataPageBean dataPage;
   /**
    * Glide options shared by every row: rounded corners, with the default horizontal icon used as
    * placeholder and on load errors.
    */
   RequestOptions requestOptions;

   /**
    * Footer mode read by the footer branch of onBindViewHolder: 0 shows the idle prompt, 1 the
    * loading text, and 2 empty text with the spinner hidden.
    */
   private int footState = 0;

   /**
    * Builds the image options once, so each bind reuses the same RequestOptions.
    */
   public AccountTransactionAdapter(Context context,int state) {
      this.context = context;
      requestOptions = new RequestOptions();
      requestOptions.transform(new RoundedCornersTransformation()).placeholder(R.mipmap.icon_default_horizontal).error(R.mipmap.icon_default_horizontal);
   }

   public void setDataPage(AccountTransactionResult.DataPageBean dataPage) {
      this.dataPage = dataPage;
      notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      if (dataPage != null) {
         // The count equals the result list size, so no extra slot is added for a footer.
         return dataPage.getResult().size();
      }
      return 0;
   }

   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      if (holder instanceof ItemViewHolder) {
         // Position indexes straight into the result list, so setDataPage must have supplied a
         // page before any row is bound.
         final AccountTransactionResult.DataPageBean.ResultBean resultBean = dataPage.getResult().get(position);
         // Only the first account image is loaded. A null or empty list sets the default icon
         // directly, which also replaces any image left by a recycled row.
         if (resultBean.getAccountimg() != null&&resultBean.getAccountimg().size()>0) {
            Glide.with(context).load(resultBean.getAccountimg().get(0)).apply(requestOptions).into(((ItemViewHolder) holder).ivImg);
         }else {
            ((ItemViewHolder) holder).ivImg.setImageResource(R.mipmap.icon_default_horizontal);
         }
         ((ItemViewHolder) holder).tvAmount.setText("¥" + resultBean.getAccountamount());
         ((ItemViewHolder) holder).tvPrice.setText(resultBean.getSalemoney() + "");
         ((ItemViewHolder) holder).tvTitle.setText(resultBean.getSaletradetitle());
         ((ItemViewHolder) holder).tv_server.setText("区服  " + resultBean.getAccountzone());
         ((ItemViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
               // Reports the click to the GrowingIO agent before the handler does its own work.
               VdsAgent.onClick(this, v);
               AbstractGrowingIO growingIO=AbstractGrowingIO.getInstance();
               JSONObject jsonObject=new JSONObject();
               try {
                  // Common tracking fields are filled first, then the listing's own keys are
                  // added. A JSONException skips the track call, but the activity still starts
                  // because the Intent is built outside the try.
                  TrackingParamsFiller.fillCommonParams(context,jsonObject);
                  jsonObject.put("Buff_trade_goods_number",resultBean.getSaletradeno());
                  jsonObject.put("Buff_classified_id",resultBean.getClassifygameid());
                  jsonObject.put("Buff_classifed_name", resultBean.getGamename());
                  growingIO.track("game_details_page_account_trade_goods_btn_clicks",jsonObject);
                  LogUtils.d("GrowIO", "游戏详情页-账号交易商品按钮-点击数");
               } catch (JSONException e) {
                  e.printStackTrace();
               }
               Intent intent = new Intent(context, BuyAccountActivity.class);
               // The listing id is passed under the extra key "id" for BuyAccountActivity.
               intent.putExtra("id", resultBean.getId());
               context.startActivity(intent);
            }
         });

         // Hides the divider under the last row only. With 3 results, position 2 gets INVISIBLE
         // and positions 0 and 1 get VISIBLE. Both branches set the value so a recycled view never
         // keeps a stale state, and INVISIBLE leaves the row height unchanged.
         if (position == dataPage.getResult().size() - 1) {
            ((ItemViewHolder) holder).v.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).v, View.INVISIBLE);
         } else {
            ((ItemViewHolder) holder).v.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).v, View.VISIBLE);
         }
      } else if (holder instanceof FootViewHolder) {
         FootViewHolder footViewHolder = (FootViewHolder) holder;
         // When the footer is at position 0, both the progress bar and the text are hidden, so an
         // empty list shows no loading prompt.
         if (position == 0) {
            footViewHolder.loadNextPageProgress.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(footViewHolder.loadNextPageProgress, View.GONE);
            footViewHolder.loadNextPageText.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(footViewHolder.loadNextPageText, View.GONE);
         } else {
            // Both views are made visible before the switch, which then adjusts the spinner and
            // text by footState. A value outside 0 to 2 leaves both visible with whatever text was
            // set before.
            footViewHolder.loadNextPageText.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(footViewHolder.loadNextPageText, View.VISIBLE);
            footViewHolder.loadNextPageProgress.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(footViewHolder.loadNextPageProgress, View.VISIBLE);
            switch (footState) {
               case 0:
                  footViewHolder.loadNextPageProgress.setVisibility(View.VISIBLE);
                  VdsAgent.onSetViewVisibility(footViewHolder.loadNextPageProgress, View.VISIBLE);
                  footViewHolder.loadNextPageText.setText("上拉加载更多...");
                  break;
               case 1:
                  footViewHolder.loadNextPageProgress.setVisibility(View.VISIBLE);
                  VdsAgent.onSetViewVisibility(footViewHolder.loadNextPageProgress, View.VISIBLE);
                  footViewHolder.loadNextPageText.setText("正在加载更多数据...");
                  break;
               case 2:
                  footViewHolder.loadNextPageProgress.setVisibility(View.GONE);
                  VdsAgent.onSetViewVisibility(footViewHolder.loadNextPageProgress, View.GONE);
                  footViewHolder.loadNextPageText.setText("");
                  break;
            }
         }
      }
   }


   @Override
   @NonNull
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // View type 0 inflates the load-next-page footer, and any other value inflates a listing
      // row.
      if (viewType == 0) {
         View v = LayoutInflater.from(context).inflate(R.layout.recyclerview_load_next_page, parent, false);
         return new FootViewHolder(v);
      } else {
         View v = LayoutInflater.from(context).inflate(R.layout.item_transtion_account, parent, false);
         return new ItemViewHolder(v);
      }
   }

   /**
    * Changes the footer mode and rebinds the whole list with notifyDataSetChanged.
    */
   public void setFootState(int footState) {
      this.footState = footState;
      notifyDataSetChanged();
   }

   @Override
   public int getItemViewType(int position) {
      // Returns 1 for every position, which onCreateViewHolder maps to the listing row layout.
      return 1;
   }

   /**
    * Holder for the footer layout. ButterKnife.bind fills its fields in the constructor.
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
    * Holder for one listing row. v is the divider whose visibility onBindViewHolder toggles.
    */
   static class ItemViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.iv_img)
      ImageView ivImg;
      @BindView(R.id.tv_title)
      TextView tvTitle;
      @BindView(R.id.tv_amount)
      TextView tvAmount;
      @BindView(R.id.tv_price)
      TextView tvPrice;
      @BindView(R.id.tv_server)
      TextView tv_server;
      @BindView(R.id.tv_buy)
      TextView tv_buy;
      @BindView(R.id.v)
      View v;

      ItemViewHolder(View view) {
         super(view);
         ButterKnife.bind(this, view);
      }
   }
}
