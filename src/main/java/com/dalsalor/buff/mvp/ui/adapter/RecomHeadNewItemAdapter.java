/*
 * Binds the home page's new-game recommendation rows and drives each row's download button as a
 * small state machine keyed on integer states. onBindViewHolder lays out and fills a row, then
 * picks the button state from the item's online status, its game type, a pending SubPackage row or
 * a stored DownloadTask; the last case goes through handleDownloadState, which also gives the item
 * a new IDownloadListener. DownloadButtonClickListener reads the button's current state to reserve
 * a game, launch an H5 game, open recharge, request a sub-package URL, or start, pause, resume and
 * install an APK download, writing DownloadTask rows as it goes. The adapter's methods share
 * dataList, both database managers and the lastActionText and downloadOperation fields, which feed
 * the analytics events sent on clicks. updateItemByGame lets outside progress refresh a single row
 * at most once every four seconds.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.compat_component.app.SubPackageService;
import com.dalsalor.buff.app.utils.ActivityCallback;
import com.dalsalor.buff.app.utils.DeviceUtils;
import com.dalsalor.buff.app.utils.DiscountUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.app.utils.ActivityTracker;
import com.dalsalor.common_component.utils.ApkInstallUtils;
import com.dalsalor.common_component.utils.H5GameLauncher;
import com.dalsalor.data_component.bean.H5GameArgument;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.data_component.bean.DownloadRecord;
import com.dalsalor.buff.mvp.model.entity.RecomNewResult;
import com.dalsalor.compat_component.mvp.model.entity.SubPackageResult;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RegisterLoginActivity;
import com.dalsalor.compat_component.mvp.ui.dialog.LoadingDialogHelper;
import com.dalsalor.common.db.dao.DownloadTaskDao;
import com.dalsalor.common.db.dao.SubPackageDao;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.db.entity.SubPackage;
import com.dalsalor.common.db.manager.DownloadTaskManager;
import com.dalsalor.common.db.manager.SubPackageManager;
import com.dalsalor.common.download.IDownloadListener;
import com.dalsalor.common.download.Request;
import com.dalsalor.common.download.YPDownLoadManager;
import com.dalsalor.common.jssdk.RechargeInfoEntity;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Constant;
import com.dalsalor.common.utils.FileUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.common.widget.RoundImageView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.App;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class RecomHeadNewItemAdapter extends RecyclerView.Adapter<RecomHeadNewItemAdapter.ViewHolder> {
    /**
     * Must be an Activity whose application object is an App. The constructor casts its
     * application context to App, and binding casts the context itself to Activity to read the
     * window width, so any other context throws ClassCastException.
     */
    Context context;
    /**
     * The backing rows. updateItemByGame can replace this list. Each bean also carries a
     * downloadListener field that handleDownloadState sets and the click handler passes to the
     * download manager.
     */
    List<RecomNewResult.DataListBean> dataList;
    private ActivityCallback callback;

    boolean enabled=true;
    /**
     * Index of the row that the last updateItemByGame call matched, or -1 when no row carried the
     * given pfgameId and platformId pair.
     */
    int changedIndex=-1;

    private AppComponent appComponent;
    private ImageLoader imageLoader;
    private DownloadTaskManager downloadTaskManager;
    private     SubPackageManager subPackageManager;
    /**
     * Label of the most recent button action. It is a single field shared by every row, so a click
     * on one row overwrites the value left by another. Each analytics event sent on a click
     * reports it as the operation type.
     */
    String lastActionText="";
    // seconds; item refreshes are throttled to one every 4 seconds
    long lastUpdateTime;
    /**
     * Sent with every analytics event as the home tab id and name. Both fields are set only in the
     * constructor.
     */
    private int tabId=1;
    private String tabName="";

    /**
     * The ActivityCallback is only stored here. Each adapter builds its own SubPackageManager and
     * DownloadTaskManager, and the click handler and handleDownloadState use these to read and
     * write the sub-package and download-task tables.
     */
    public RecomHeadNewItemAdapter(Context context, List<RecomNewResult.DataListBean> dataList,ActivityCallback callback,int tabId,String tabName) {
        this.context=context;
        this.dataList=dataList;
        this.tabId=tabId;
        this.tabName=tabName;
        this.callback=callback;

        appComponent=((App)context.getApplicationContext()).b();
        imageLoader=appComponent.e();

         subPackageManager=new SubPackageManager();
         downloadTaskManager = new DownloadTaskManager();
        // Starting the throttle clock at construction means any updateItemByGame call in the first
        // four seconds refreshes nothing.
        lastUpdateTime=System.currentTimeMillis()/1000;

    }

    /**
     * The layout depends only on DeviceUtils.isXiaomi and viewType is ignored, so every row uses
     * the same layout. Both layouts must contain every id bound in ViewHolder, because ButterKnife
     * binds all of them on creation.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater= LayoutInflater.from(context);
        View view;
        if (DeviceUtils.isXiaomi()){
            view=inflater.inflate(R.layout.item_recom_new,parent,false);
        }else{
            view=inflater.inflate(R.layout.item_recom_new_no_xiaomi,parent,false);
        }

        return new ViewHolder(view);
    }

    /**
     * Called with the game a progress event belongs to. The new list is stored before the throttle
     * check, so a call that comes within four seconds of the last refresh still replaces dataList
     * but notifies nothing.
     */
    public void updateItemByGame(List<RecomNewResult.DataListBean> dataList, int pfgameId,
                                 int platformId){
        this.dataList=dataList;
        changedIndex=-1;

        // Whole seconds are compared. For example, with the last refresh at 1000 s, a call at 1003
        // s gives 3, which is below 4, so the method returns. A call at 1004 s gives 4 and goes
        // on.
        if ((System.currentTimeMillis()/1000)-lastUpdateTime<4){
            return;
        }
        // The loop has no break, so when several rows share the same pfgameId and platformId, the
        // last one becomes changedIndex. Rows without a GameDownObj never match.
        for (int i=0;i<dataList.size();i++){
          if (dataList.get(i).getGameDownObj()!=null&&dataList.get(i).getGameDownObj().getPfgameId()==pfgameId&&dataList.get(i).getGameDownObj().getPlatformId()==
                  platformId){
              changedIndex=i;
          }
        }

       // lastUpdateTime moves forward only when a row was actually refreshed, so calls for games
       // that are not in the list do not restart the four-second window.
       if (changedIndex!=-1){
           notifyItemChanged(changedIndex);
           lastUpdateTime=System.currentTimeMillis()/1000;
       }
    }

    /**
     * Rows are recycled, so every view this method touches is reset for each position: the width
     * and margins, the divider, the chips, the icon, the badges, the button state and tag, and
     * both click listeners.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Analytics view content is 1-based: position 0 is tagged "newgame1".
        GrowingIO.setViewContent(holder.itemView,"newgame"+(position+1));

        // The first two rows take 12/13 of the window width and the others take 8/9, using integer
        // math with the multiplication first. For a 1080 px window that gives 12960/13 = 996 px
        // and 8640/9 = 960 px. The ViewGroup.LayoutParams copy constructor carries only the width
        // and height, so the rows from index 2 on end up with zero margins.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(holder.itemView.getLayoutParams());
        if (position>=2) {
            layoutParams.width = ScreenTools.getWindowsWidth((Activity) context) * 8 / 9;
            holder.itemView.setLayoutParams(layoutParams);
        }else{
            layoutParams.width = ScreenTools.getWindowsWidth((Activity) context) * 12 / 13;
            holder.itemView.setLayoutParams(layoutParams);
        }

        // Built from the params just set, so it keeps the new width and adds 3 dp side margins.
        // Only the first two rows use it.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(holder.itemView.getLayoutParams());
        layoutParams1.setMargins(ScreenTools.dip2px(context,3),0,ScreenTools.dip2px(context,3),0);
        if (position<2) {
            holder.itemView.setLayoutParams(layoutParams1);
        }

        // The divider is shown on even positions and hidden on odd ones. The check below then
        // hides it on the last row whatever its parity.
        if (position%2==0){
            holder.v_line.setVisibility(View.VISIBLE);
        }else{
            holder.v_line.setVisibility(View.GONE);
        }

        if (position==dataList.size()-1){
            holder.v_line.setVisibility(View.GONE);
        }

        // Tag chips are rebuilt on every bind. removeAllViews is needed because a recycled
        // OrderLayout would otherwise keep the chips of the row it showed before.
        List<String> list=dataList.get(position).getTagList();
        if (list!=null&&list.size()>0){
            holder.ol_tag.setVisibility(View.VISIBLE);
            holder.ol_tag.removeAllViews();
            for (String name:list){
                TextView textView=new TextView(context);
                textView.setBackgroundResource(R.drawable.btn_round_9_gray);
                textView.setPadding(16,3,16,5);
                textView.setGravity(Gravity.CENTER);
                textView.setText(name);
                // On Xiaomi devices the chip text size follows the window width, using integer
                // division and the default sp unit. A 1080 px window gives 1080/105 = 10 sp. Other
                // devices use a fixed 10 sp.
                if (DeviceUtils.isXiaomi()) {
                    textView.setTextSize(ScreenTools.getWindowsWidth((Activity) context) / 105);
                }else{
                    textView.setTextSize(10);
                }
                textView.setTextColor(context.getResources().getColor(R.color.txt_gray1));
                holder.ol_tag.addView(textView);
            }

        }else{
            holder.ol_tag.setVisibility(View.GONE);
        }

        // An empty icon URL skips the image loader and sets the default drawable directly, so a
        // recycled row never keeps the previous row's icon.
        if (!StringUtil.isEmpty(dataList.get(position).getGameicon())) {
            imageLoader.a(
                    appComponent.b().b() == null ? appComponent.a() : appComponent
                            .b().b(), ImageConfigImpl.o()
                            .a(dataList.get(position).getGameicon())
                            .a(R.drawable.ic_game_loading)
                            .b(R.drawable.classify_list_default).c(3)
                            .a(holder.iv_icon).a());


        } else {
            holder.iv_icon
                    .setImageResource(R.drawable.classify_list_default);
        }

        // A null or empty game name shows a fixed placeholder text. TextUtils.isEmpty alone
        // already covers the null case.
        if (dataList.get(position).getGamename()!=null&&!TextUtils.isEmpty(dataList.get(position).getGamename())){
            holder.tv_name.setText(dataList.get(position).getGamename());
        }else{
            holder.tv_name.setText("未知名字");
        }

        // isFirstServer 0 hides the whole server badge. A value of 1 shows the openServer text in
        // dark type on the yellow background, and any other non-zero value shows it in white on
        // the red background.
        if (dataList.get(position).getIsFirstServer()==0){
            holder.tv_server.setVisibility(View.GONE);
            holder.rl_server.setVisibility(View.GONE);
        }else{
            holder.tv_server.setVisibility(View.VISIBLE);
            holder.rl_server.setVisibility(View.VISIBLE);
            holder.tv_server.setText(dataList.get(position).getOpenServer());
            if (dataList.get(position).getIsFirstServer()==1){
                holder.tv_server.setTextColor(Color.parseColor("#35280B"));
                holder.rl_server.setBackgroundResource(R.drawable.main_newui_yellow_bottom_bg);
            }else{
                holder.tv_server.setTextColor(Color.parseColor("#FFFFFF"));
                holder.rl_server.setBackgroundResource(R.drawable.main_newui_red_bottom_bg);
            }
        }

        // Both 0 and 1 hide all three discount views. Any other value shows them with the
        // formatted number.
        if (dataList.get(position).getDiscount()==0||dataList.get(position).getDiscount()==1){
            holder.tv_discount_num.setVisibility(View.GONE);
            holder.tv_discount_zhe.setVisibility(View.GONE);
            holder.tv_discount_qi.setVisibility(View.GONE);

        }else{
            holder.tv_discount_num.setVisibility(View.VISIBLE);
            holder.tv_discount_zhe.setVisibility(View.VISIBLE);
            holder.tv_discount_qi.setVisibility(View.VISIBLE);

            // The value is shown times ten. It uses one decimal place when
            // DiscountUtils.isOneDecimal is true, otherwise two. For example 0.65 becomes "6.50".
            if (DiscountUtils.isOneDecimal(dataList.get(position).getDiscount())) {
                holder.tv_discount_num.setText(String.format("%.1f", dataList.get(position).getDiscount() * 10));
            }else{
                holder.tv_discount_num.setText(String.format("%.2f", dataList.get(position).getDiscount() * 10));
            }
        }


        // The activity chips and the short description take turns. A non-empty activity list shows
        // the red chips and hides the intro, and an empty or null list does the reverse.
        List<String> redList=dataList.get(position).getActivityList();
        if (redList!=null&&redList.size()>0){
            holder.ol_red.setVisibility(View.VISIBLE);
            holder.tv_intro.setVisibility(View.GONE);
            holder.ol_red.removeAllViews();
            for (String name:redList){
                TextView textView=new TextView(context);
                textView.setBackgroundResource(R.drawable.bg_round_1_red);
                textView.setPadding(14,3,14,3);
                textView.setGravity(Gravity.CENTER);
                textView.setText(name);
                if (DeviceUtils.isXiaomi()) {
                    // This divisor differs a little from the tag chips: a 1080 px window gives
                    // 1080/107 = 10 sp.
                    textView.setTextSize(ScreenTools.getWindowsWidth((Activity) context) / 107);
                }else{
                    textView.setTextSize(10);
                }
                textView.setTextColor(context.getResources().getColor(R.color.white));
                holder.ol_red.addView(textView);
            }

        }else{
            holder.ol_red.setVisibility(View.GONE);
            holder.tv_intro.setVisibility(View.VISIBLE);
            holder.tv_intro.setText(dataList.get(position).getShortdesc());
        }


        // Button state precedence: online status 1 or 2 first, then play-directly games (gameType
        // 3), then a pending sub-package row, then the stored download task.
        // Cleared on every bind; handleDownloadState sets it again for rows it restores.
        holder.btnDownload.setTag(-1);
        // Reservation states come first: online status 1 shows state 9 with the reserve label, and
        // 2 shows state 10 with the already-reserved label. No download data is consulted for
        // either.
        if (dataList.get(position).getOnlineStatus()==1){
            holder.btnDownload.setState(9);
            holder.btnDownload.setCurrentText("预约");
        }else if (dataList.get(position).getOnlineStatus()==2){
            holder.btnDownload.setState(10);
            holder.btnDownload.setCurrentText("已预约");
        }else{
            if (dataList.get(position).getGameDownObj()!=null){

                if (dataList.get(position).getGameDownObj()
                        .getGameType()==3){
                    holder.btnDownload.setState(8);
                    holder.btnDownload.setCurrentText("直接玩");
                }else{
                    // Counts the SubPackage rows for this game's pfgameId and platformId pair.
                    // Exactly one row shows state 6, the waiting label. A count of 0, or more than
                    // 1, falls through to handleDownloadState.
                    long count= subPackageManager.getQueryBuilder().where(SubPackageDao.Properties.Pfgameid.eq(dataList.get(position).getGameDownObj().getPfgameId()),SubPackageDao.Properties.Platformid.eq(
                            dataList.get(position).getGameDownObj().getPlatformId()
                    )).count();
                    if (count==1){
                        holder.btnDownload.setState(6);
                        holder.btnDownload.setCurrentText("等待中");
                    }else{
                        handleDownloadState(position,  holder.btnDownload);
                    }

                }

            }else{
                // A row with no GameDownObj shows state 0. A click on it reaches the click
                // handler's null check and shows a toast instead of downloading.
                holder.btnDownload.setState(0);
                holder.btnDownload.setCurrentText("下载");
            }

        }

        // Each bind creates a new listener that fixes the bound position. The listener reads
        // dataList when the click happens, so it sees any list that updateItemByGame has stored
        // since.
        holder.btnDownload.setOnClickListener(new DownloadButtonClickListener(position));

        // A row click sends the recommendation-click analytics event. It then opens
        // GameInfoActivity with the row's classifygameId and a fixed platformId of 0, whatever the
        // row's GameDownObj holds.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                GrowingIO growingIO=GrowingIO.getInstance();
                JSONObject jsonObject=new JSONObject();
                try {
                    TrackingParamsFiller.fillCommonParams(context,jsonObject);
                    jsonObject.put("Buff_new_game_recommand_position",position);
                    jsonObject.put("Buff_detail_page_template_type",dataList.get(position).getIsBtGame());
                    jsonObject.put("Buff_classified_id",dataList.get(position).getClassifygameId());
                    jsonObject.put("Buff_classifed_name",dataList.get(position).getGamename());
                    jsonObject.put("Buff_homePage_TAB_id",tabId);
                    jsonObject.put("Buff_homePage_TAB_name",tabName);
                    growingIO.track("home_page_new_game_recommand_clicks",jsonObject);
                    LogUtils.d("GrowIO","首页-新游推荐-点击数"+dataList.get(position).getIsBtGame());
                } catch (JSONException e) {
                    com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
                }

                Intent intent = new Intent(context, GameInfoActivity.class);
                intent.putExtra("gameId",dataList.get(position).getClassifygameId());
                intent.putExtra("platformId", 0);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Marks row po as reserved (online status 2) and redraws every row, so the next bind shows
     * state 10. po must be a valid index into dataList.
     */
    public void markOrdered(int po){
        dataList.get(po).setOnlineStatus(2);
        notifyDataSetChanged();
    }

    /**
     * A null list gives zero rows instead of throwing.
     */
    @Override
    public int getItemCount() {
        return dataList!=null?dataList.size():0;
    }

    /**
     * Its fields are bound by ButterKnife from whichever of the two row layouts was inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        RoundImageView iv_icon;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_server)
        TextView tv_server;

        @BindView(R.id.btn_download)
        DownloadProgressButton btnDownload;

        @BindView(R.id.tv_intro)
        TextView tv_intro;

        @BindView(R.id.tv_discount_num)
        TextView tv_discount_num;

        @BindView(R.id.tv_discount_zhe)
        TextView tv_discount_zhe;

        @BindView(R.id.tv_discount_qi)
        TextView tv_discount_qi;

        @BindView(R.id.ol_red)
        OrderLayout ol_red;

        @BindView(R.id.ol_tag)
        OrderLayout ol_tag;

        @BindView(R.id.rl_server)
        RelativeLayout rl_server;

        @BindView(R.id.v_line)
        View v_line;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Set from the button state at the start of each click and sent only in the event for users
     * who are not logged in. States other than 8, 9 and 0 leave the value from an earlier click.
     */
    String downloadOperation;

    /**
     * Handles the download button of one row. The button's current integer state, set by
     * onBindViewHolder, handleDownloadState or an earlier click, chooses the action: 1 pauses, 0,
     * 7 and 5 start, resume or retry, 2 installs and 3 opens recharge. Online status and game type
     * are checked before any of these.
     */
    class DownloadButtonClickListener implements View.OnClickListener {
        int position;

        public DownloadButtonClickListener(int position) {
            this.position=position;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            DownloadProgressButton btnDownload= (DownloadProgressButton) v;
            // States 8, 9 and 0 map to the play-directly, reserve and download labels.
            if (8 == btnDownload.getState()) {
                downloadOperation="直接玩";
            } else if (9 == btnDownload.getState()) {
                downloadOperation="预约";
            } else if (btnDownload.getState() == 0) {
                downloadOperation="下载";
            }
            // A user who is not logged in gets one analytics event and is sent to
            // RegisterLoginActivity. The early return means no download, reservation or launch
            // happens.
            if (!AppParamsUtils.isLogin()){

                GrowingIO growingIO=GrowingIO.getInstance();
                JSONObject jsonObject=new JSONObject();
                try {

                    TrackingParamsFiller.fillCommonParams(context,jsonObject);
                    jsonObject.put("Buff_new_game_recommand_position",position);
                    jsonObject.put("Buff_classified_id",dataList.get(position).getClassifygameId());
                    jsonObject.put("Buff_classifed_name",dataList.get(position).getGamename());
                    jsonObject.put("Buff_download_button_operation_type",downloadOperation);
                    jsonObject.put("Buff_homePage_TAB_id",tabId);
                    jsonObject.put("Buff_homePage_TAB_name",tabName);
                   if (dataList.get(position).getGameDownObj()!=null){
                       jsonObject.put("Buff_game_id",dataList.get(position).getGameDownObj().getPfgameId());
                       jsonObject.put("Buff_game_name",dataList.get(position).getGameDownObj().getPfgamename());
                       jsonObject.put("Buff_platfromId",dataList.get(position).getGameDownObj().getPlatformId());
                   }else{
                       jsonObject.put("Buff_game_id", 0);
                       jsonObject.put("Buff_game_name", "");
                       jsonObject.put("Buff_platfromId", 0);
                   }
                    growingIO.track("home_page_recommand_download_button_clicks",jsonObject);
                    LogUtils.d("GrowIO","首页-新游推荐-下载按钮-点击数"+lastActionText);
                } catch (JSONException e) {
                    com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
                }

                Intent intent=new Intent(context, RegisterLoginActivity.class);
                context.startActivity(intent);
                return;
            }
            final DownloadProgressButton btn = (DownloadProgressButton) v;

            RecomNewResult.DataListBean dataListBean = dataList.get(position);

            int onlineStatus = dataListBean.getOnlineStatus();
            dataListBean.getClassifygameId();

            // A reservation posts the row position on the "home_new_game_order" event tag and then
            // falls through to the shared analytics block at the end. Online status 2 returns at
            // once and sends no event.
            if (onlineStatus == 1) {
                lastActionText="预约";
                EventBus.getDefault().post(position,"home_new_game_order");

            } else if (onlineStatus == 2) {
                LogUtils.e("RecommendListAdapter", "不做任何操作");
                return;
            } else {
                // A row without download data shows a toast and returns before any analytics
                // event.
                if (dataList.get(position).getGameDownObj() == null) {
                    ToastUtils.show(context.getApplicationContext(), "暂无法下载，正在安排上架游戏");
                    return;
                } else if (dataList.get(position).getGameDownObj().getGameType()
                        == 3) {
                    // The loading dialog is shown only when there is no download URL. The game is
                    // launched either way.
                    if (StringUtil.isEmpty(dataList.get(position).getGameDownObj().getGameDownUrl())) {
                        LoadingDialogHelper.showLoading(context, "");
                    }

                    // This path sends its own analytics event and launches the game through
                    // H5GameLauncher using the row's download URL, pfgameId, name and icon. The
                    // return keeps the shared analytics block at the end from firing a second
                    // time.
                    lastActionText="直接玩";
                    GrowingIO growingIO=GrowingIO.getInstance();
                    JSONObject jsonObject=new JSONObject();
                    try {
                        TrackingParamsFiller.fillCommonParams(context,jsonObject);
                        jsonObject.put("Buff_new_game_recommand_position",position);
                        jsonObject.put("Buff_classified_id",dataList.get(position).getClassifygameId());
                        jsonObject.put("Buff_classifed_name",dataList.get(position).getGamename());
                        jsonObject.put("Buff_download_button_operation_type",lastActionText);
                        jsonObject.put("Buff_homePage_TAB_id",tabId);
                        jsonObject.put("Buff_homePage_TAB_name",tabName);
                        if (dataList.get(position).getGameDownObj()!=null){
                            jsonObject.put("Buff_game_id",dataList.get(position).getGameDownObj().getPfgameId());
                            jsonObject.put("Buff_game_name",dataList.get(position).getGameDownObj().getPfgamename());
                            jsonObject.put("Buff_platfromId",dataList.get(position).getGameDownObj().getPlatformId());
                        }else{
                            jsonObject.put("Buff_game_id", 0);
                            jsonObject.put("Buff_game_name", "");
                            jsonObject.put("Buff_platfromId", 0);
                        }
                        growingIO.track("home_page_recommand_download_button_clicks",jsonObject);
                        LogUtils.d("GrowIO","首页-新游推荐-下载按钮-点击数"+lastActionText);
                    } catch (JSONException e) {
                        com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
                    }

                    H5GameLauncher.getInstance().launchGame(context, new H5GameArgument(dataList.get(position).getGameDownObj().getGameDownUrl(), dataList.get(position).getGameDownObj().getPfgameId(), dataList.get(position).getGamename(), null, dataList.get(position).getGameicon(), 1));


                    return;
                }
                else if (btn.getState() == 3) {
                    // Recharge (state 3) is checked before any stored download task is read. It
                    // opens RechargeActivity with a RechargeInfoEntity placed in the extras under
                    // "recharge_info". The first and refill discounts are both set to the row's
                    // single discount value.
                    Intent intent=new Intent(context, RechargeActivity.class);

                    lastActionText="充值";
                    GrowingIO growingIO=GrowingIO.getInstance();
                    JSONObject jsonObject=new JSONObject();
                    try {
                        TrackingParamsFiller.fillCommonParams(context,jsonObject);
                        jsonObject.put("Buff_new_game_recommand_position",position);
                        jsonObject.put("Buff_classified_id",dataList.get(position).getClassifygameId());
                        jsonObject.put("Buff_classifed_name",dataList.get(position).getGamename());
                        jsonObject.put("Buff_download_button_operation_type",lastActionText);
                        jsonObject.put("Buff_homePage_TAB_id",tabId);
                        jsonObject.put("Buff_homePage_TAB_name",tabName);
                        if (dataList.get(position).getGameDownObj()!=null){
                            jsonObject.put("Buff_game_id",dataList.get(position).getGameDownObj().getPfgameId());
                            jsonObject.put("Buff_game_name",dataList.get(position).getGameDownObj().getPfgamename());
                            jsonObject.put("Buff_platfromId",dataList.get(position).getGameDownObj().getPlatformId());
                        }else{
                            jsonObject.put("Buff_game_id", 0);
                            jsonObject.put("Buff_game_name", "");
                            jsonObject.put("Buff_platfromId", 0);
                        }
                        growingIO.track("home_page_recommand_download_button_clicks",jsonObject);
                        LogUtils.d("GrowIO","首页-新游推荐-下载按钮-点击数"+lastActionText);
                    } catch (JSONException e) {
                        com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
                    }


                    Bundle bundle=new Bundle();
                  RechargeInfoEntity entity=new RechargeInfoEntity();
                  entity.setFristDiscount(dataList.get(position).getDiscount());
                  entity.setRefillDiscount(dataList.get(position).getDiscount());
                  entity.setGameicon(dataList.get(position).getGameicon());
                  entity.setGamename(dataList.get(position).getGamename());
                  entity.setGameType(dataList.get(position).getGameDownObj().getGameType());
                  if (dataList.get(position).getGameDownObj()!=null) {
                      entity.setPfgameId(dataList.get(position).getGameDownObj().getPfgameId());
                      entity.setPlatformId(dataList.get(position).getGameDownObj().getPlatformId());
                      entity.setPlatformicon(dataList.get(position).getGameDownObj().getPlatformicon());
                      entity.setPlatformname(dataList.get(position).getGameDownObj().getPlatformname());
                  }
                    bundle.putSerializable("recharge_info",entity);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    return;
                } else {
                    // The stored task is looked up by an id equal to pfgameId, which matches the
                    // id that handleDownloadState and the branch below give to the tasks they
                    // create.
                    final int platform = dataList.get(position).getGameDownObj().getPlatformId();
                    final int pfGameId = dataList.get(position).getGameDownObj().getPfgameId();
                    DownloadTask downloadTask = downloadTaskManager.getQueryBuilder().where(DownloadTaskDao.Properties.Id.eq(pfGameId)).unique();

                    lastActionText="下载";

                    // With no download URL and no stored task, the server must supply a
                    // sub-package before anything is downloaded. With a URL or a stored task, the
                    // else branch drives the local download instead.
                    if (StringUtil.isEmpty(dataList.get(position).getGameDownObj().getGameDownUrl())&&downloadTask==null) {

                        // For platform 14, a TTGameSDK directory in external storage is deleted
                        // before the request. This happens only when storage is mounted and the
                        // directory exists; otherwise it is only logged.
                        if (platform==14){
                            LogUtils.e("TT","TT删除渠道文件夹");
                            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                File ttFile=new File(Environment.getExternalStorageDirectory(),"TTGameSDK");
                                if (ttFile.exists()){
                                    LogUtils.e("TT","存在 "+ttFile.getAbsolutePath());
                                    FileUtils.deleteDir(ttFile);
                                    LogUtils.e("TT","开始删除TT文件夹");
                                }else{
                                    LogUtils.e("TT","文件不存在 ");
                                }
                            }
                        }

                        // The button shows the waiting state before the request is sent. It is
                        // changed again only by the success or code-failure paths of the response.
                        btn.setState(6);
                        btn.setCurrentText("等待中");
                        // Platforms 12, 13, 21 and 6 also post a DownloadRecord on the
                        // "download_get_account" event tag.
                        if (dataList.get(position).getGameDownObj().getPlatformId()==12||dataList.get(position).getGameDownObj().getPlatformId()==13
                        ||dataList.get(position).getGameDownObj().getPlatformId()==21
                        ||dataList.get(position).getGameDownObj().getPlatformId()==6){
                            DownloadRecord event = new DownloadRecord(dataList.get(position).getGameDownObj().getPfgameId(),dataList.get(position).getGameDownObj().getPlatformId(),dataList.get(position).getGamename());
                            EventBus.getDefault().post(event,"download_get_account");
                        }


                        // The request body holds platformId, pfgameId, reqType 1 and the current
                        // app user id, and SubPackageService.buildSignedBody turns it into the
                        // signed body. The call runs on the io scheduler and its callbacks run on
                        // the main thread, so they can touch views.
                        HashMap<String,Object> map=new HashMap<>();

                        map.put("platformId",platform);
                        map.put("pfgameId",pfGameId);
                        map.put("reqType",1);
                        map.put("appUserId",AppParamsUtils.getAppUserId());

                        appComponent.h()
                                .a(CommonService.class)
                                .getsubpackageurl(SubPackageService.buildSignedBody(map))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new io.reactivex.functions.Consumer<Object>() {
                                    @Override
                                    public void accept(Object o) throws Exception {
                                        onResult((SubPackageResult) o);
                                    }

                                    public void onResult(SubPackageResult baseModel) throws Exception {

                                        // Code 0 inserts a SubPackage row only when none exists
                                        // yet for this platform and game pair. A duplicate instead
                                        // shows a toast. Either way the "to_download_activity"
                                        // event is posted. The inserted row is what later binds
                                        // count to show the waiting state.
                                        if (baseModel.getCode() == 0) {

                                            long count=subPackageManager.getQueryBuilder().where(SubPackageDao.Properties.Platformid.eq(dataList.get(position).getGameDownObj().getPlatformId()),SubPackageDao.Properties.Pfgameid.eq(dataList.get(position).getGameDownObj().getPfgameId())).list().size();
                                            if (count==0){
                                                SubPackage subPackage2=new SubPackage();
                                                subPackage2.setDownload_url(dataList.get(position).getGameDownObj().getGameDownUrl());
                                                subPackage2.setPfgameid(dataList.get(position).getGameDownObj().getPfgameId());
                                                subPackage2.setPlatformid(dataList.get(position).getGameDownObj().getPlatformId());
                                                subPackage2.setPfgamename(dataList.get(position).getGamename());
                                                subPackage2.setPlatformname(dataList.get(position).getGameDownObj().getPlatformname());
                                                // The extra field stores the GameDownObj as its
                                                // toString text.
                                                subPackage2.setExtra(dataList.get(position).getGameDownObj().toString());
                                                subPackage2.setFormType(1);
                                                subPackage2.setDownload_time(System.currentTimeMillis());
                                                subPackage2.setIcon(dataList.get(position).getGameicon());
                                                subPackage2.setGameId(dataList.get(position).getClassifygameId());
                                                subPackage2.setGameType(dataList.get(position).getGameDownObj()
                                                        .getGameType());
                                                subPackageManager.insert(subPackage2);

                                                ((DownloadProgressButton) v).setState(6);
                                                ((DownloadProgressButton) v).setCurrentText("等待中");
                                            }else{
                                                Toast toast= Toast.makeText(context.getApplicationContext(),"正在下载，请前往我的游戏查看",Toast.LENGTH_SHORT);
                                                toast.show();
                                                VdsAgent.showToast(toast);
                                            }
                                            EventBus.getDefault().post("","to_download_activity");
                                        } else if (subPackageManager.getQueryBuilder().where(SubPackageDao
                                                .Properties.Platformid.eq(dataList.get(position).getGameDownObj().getPlatformId()),SubPackageDao
                                                .Properties.Pfgameid
                                                .eq(dataList.get(position).getGameDownObj().getPfgameId())).list()
                                                .size()>0){

                                            // A non-zero code is still treated as in progress when
                                            // a SubPackage row already exists for the game: the
                                            // same toast is shown and the same event is posted.
                                            Toast toast=Toast.makeText(context.getApplicationContext(),"正在下载，请前往我的游戏查看",Toast.LENGTH_SHORT);
                                            toast.show();
                                            VdsAgent.showToast(toast);

                                            EventBus.getDefault().post("","to_download_activity");

                                        }else{

                                            ((DownloadProgressButton) v).setState(0);
                                            ((DownloadProgressButton) v).setCurrentText("下载");
                                            // Otherwise the button goes back to download (state 0)
                                            // and the server's message is shown as a toast.
                                            Toast tast=Toast.makeText(context.getApplicationContext(), baseModel
                                                            .getMsg(),
                                                    Toast.LENGTH_SHORT);
                                            tast.show();
                                            VdsAgent.showToast(tast);
                                        }
                                    }
                                }, new io.reactivex.functions.Consumer<Object>() {
                                    @Override
                                    public void accept(Object throwable) throws Exception {
                                        onError((Throwable) throwable);
                                    }

                                    // A network or parse failure only logs and shows a toast. The
                                    // button is not reset, so it keeps the waiting state set
                                    // before the request.
                                    public void onError(Throwable e) throws Exception {
                                        com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
                                        ToastUtils.show(context.getApplicationContext(),
                                                "网络异常");
                                    }

                                });

                    }
                    else {
                        // Reached when the row has a download URL, a stored task, or both. A
                        // stored task keeps its own URL and path, while a new one is built from
                        // the row.
                        DownloadTask downloadTask1 = downloadTask;

                        String url = dataList.get(position).getGameDownObj().getGameDownUrl();

                        // The APK path is the MD5 of the URL under Constant.DOWNLOAD_PATH with an
                        // .apk suffix, the same formula handleDownloadState uses, so both produce
                        // the same path for a given URL. This fully qualified Request is a
                        // different class from the imported download Request used for enqueueing.
                        String filePath = Constant.DOWNLOAD_PATH + File.separator + com.dalsalor.buff.download.Request.stringToMD5(url) + ".apk";

                        final long id=dataList.get(position).getGameDownObj().getPfgameId();

                        // a task already stored keeps its own data
                        if (downloadTask1 == null) {
                            downloadTask1 = new DownloadTask();
                            downloadTask1.setId(id);
                            downloadTask1.setUrl(url);
                            downloadTask1.setPath(filePath);
                            downloadTask1.setFormType(1);
                            downloadTask1.setPlatformId(dataList.get(position).getGameDownObj().getPlatformId());
                            downloadTask1.setIcon(dataList.get(position).getGameicon());
                            downloadTask1.setExtra(dataList.get(position).getGameDownObj().toString());
                            downloadTask1.setGameId(dataList.get(position).getClassifygameId());
                            downloadTask1.setIsGame(1);
                            downloadTask1.setPfGameId(dataList.get(position).getGameDownObj().getPfgameId());
                            downloadTask1.setCreateTime(System.currentTimeMillis());
                        }

                        // Pausing a running download (state 1) cancels the manager's task by URL,
                        // shows state 7 and saves status 7. The canceled callback only logs, so
                        // this save is what records the pause.
                        if (btn.getState() == 1) {
                            LogUtils.d("","offset=="+downloadTask1.getOffset()+",total=="+downloadTask1.getTotal()+",id=="+downloadTask1.getId());
                            YPDownLoadManager.getInstance(context).cancel(downloadTask1.getUrl());

                            btn.setState(7);
                            btn.setCurrentText("暂停");

                            downloadTask1.setStatus(7);
                            lastActionText="暂停";
                            downloadTaskManager.insertOrReplace(downloadTask1);

                        } else if ((btn.getState())==0
                                || btn.getState()==7
                                || btn.getState()==5) {
                            // States 0, 7 and 5 all start the transfer. A fresh download, a resume
                            // and a retry differ only in the label sent to analytics and in the
                            // record events posted for state 0.
                            if (dataList.get(position).getGameDownObj().getPlatformId() == 14) {
                                LogUtils.e("TT","TT删除渠道文件夹");
                                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                    File ttFile=new File(Environment.getExternalStorageDirectory(),"TTGameSDK");
                                    if (ttFile.exists()){
                                        LogUtils.e("TT","存在 "+ttFile.getAbsolutePath());
                                        FileUtils.deleteDir(ttFile);
                                        LogUtils.e("TT","开始删除TT文件夹");
                                    }else{
                                        LogUtils.e("TT","文件不存在 ");
                                    }
                                }
                            }

                            if (btn.getState()==0) {
                                lastActionText = "下载";
                            } else if (btn.getState()==7) {
                                lastActionText = "继续下载";
                            } else if (btn.getState()==5) {
                                lastActionText = "重试";
                            }

                            // Only a fresh download posts "post_download_record". Platforms 12,
                            // 13, 21 and 6 also post "download_get_account".
                            if (btn.getState()==0) {
                                DownloadRecord event = new DownloadRecord(dataList.get(position).getGameDownObj().getPfgameId(), dataList.get(position).getGameDownObj().getPlatformId(),dataList.get(position).getGamename());
                                EventBus.getDefault().post(event, "post_download_record");
                                if (dataList.get(position).getGameDownObj().getPlatformId() == 12 || dataList.get(position).getGameDownObj().getPlatformId() == 13
                                || dataList.get(position).getGameDownObj().getPlatformId()==21
                                        || dataList.get(position).getGameDownObj().getPlatformId()==6) {
                                    DownloadRecord event2 = new DownloadRecord(dataList.get(position).getGameDownObj().getPfgameId(), dataList.get(position).getGameDownObj().getPlatformId(),dataList.get(position).getGamename());
                                    EventBus.getDefault().post(event2, "download_get_account");
                                }
                            }
                            // The task is saved with status 1 and a new creation time before it is
                            // enqueued, so a bind that runs before the first callback already
                            // restores the downloading state.
                            btn.setCurrentText("下载中");
                            btn.setState(1);
                            downloadTask1.setCreateTime(System.currentTimeMillis());
                            downloadTask1.setStatus(1);
                            downloadTaskManager.insertOrReplace(downloadTask1);
                            // If the manager already holds a task for this URL, only the row's
                            // listener is attached to it. Otherwise a new Request carrying that
                            // listener is enqueued.
                            if (YPDownLoadManager.getInstance(ActivityTracker.getApplication()).isExistTask(downloadTask1.getUrl())){
                                YPDownLoadManager.getInstance(ActivityTracker.getApplication()).resetListner(downloadTask1.getUrl(),dataList.get(position).downloadListener);
                            }else{

                            Request mDownloadRequest = new Request(
                                    downloadTask1.getUrl());
                            mDownloadRequest.setApkName(dataList.get(position).getGamename());
                            mDownloadRequest.setListener(dataList.get(position).downloadListener);
                            YPDownLoadManager.getInstance(ActivityTracker.getApplication()).enqueue(mDownloadRequest);
                            }

                            // Once the download starts, the game's pending SubPackage row is
                            // deleted, so binds stop counting it and no longer show the waiting
                            // state. Any exception from the lookup leaves subPackage3 null and
                            // nothing is deleted.
                            try {
                               SubPackage subPackage3=null;
                                try {
                                    subPackage3=subPackageManager.getQueryBuilder().where(
                                            SubPackageDao.Properties.Platformid.eq(dataList.get(position).getGameDownObj().getPlatformId()),
                                            SubPackageDao.Properties.Pfgameid.eq(dataList.get(position).getGameDownObj().getPfgameId())
                                    ).unique();
                                } catch (Exception e) {
                                    com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
                                }
                                if (subPackage3!=null){
                                    subPackageManager.delete(subPackage3);
                                }

                            }catch (Exception e){
                                com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
                            }

                        } else if (btn.getState()==2) {

                            // Before installing, the APK is parsed. If it cannot be read, the path
                            // is posted for deletion, the task row is deleted, every row is
                            // redrawn and a toast asks for a new download. The return skips the
                            // shared analytics block.
                            if (ActivityTracker.getApplication().getPackageManager().getPackageArchiveInfo(downloadTask1.getPath(), PackageManager.GET_ACTIVITIES) == null) {

                                EventBus.getDefault().post(downloadTask1.getPath(),"delete_after_install");
                                downloadTaskManager.delete(downloadTask1);
                                notifyDataSetChanged();

                                ToastUtils.show(context.getApplicationContext(), "文件有误,请重新下载");
                                return;
                            }
                            lastActionText = "安装";
                            ApkInstallUtils.install(context, downloadTask1.getPath());
                        } else if (btn.getState()==3) {
                            Intent intent=new Intent(context, RechargeActivity.class);

                            lastActionText="充值";
                            GrowingIO growingIO=GrowingIO.getInstance();
                            JSONObject jsonObject=new JSONObject();
                            try {
                                TrackingParamsFiller.fillCommonParams(context,jsonObject);
                                jsonObject.put("Buff_new_game_recommand_position",position);
                                jsonObject.put("Buff_classified_id",dataList.get(position).getClassifygameId());
                                jsonObject.put("Buff_classifed_name",dataList.get(position).getGamename());
                                jsonObject.put("Buff_download_button_operation_type",lastActionText);
                                jsonObject.put("Buff_homePage_TAB_id",tabId);
                                jsonObject.put("Buff_homePage_TAB_name",tabName);
                                if (dataList.get(position).getGameDownObj()!=null){
                                    jsonObject.put("Buff_game_id",dataList.get(position).getGameDownObj().getPfgameId());
                                    jsonObject.put("Buff_game_name",dataList.get(position).getGameDownObj().getPfgamename());
                                    jsonObject.put("Buff_platfromId",dataList.get(position).getGameDownObj().getPlatformId());
                                }else{
                                    jsonObject.put("Buff_game_id", 0);
                                    jsonObject.put("Buff_game_name", "");
                                    jsonObject.put("Buff_platfromId", 0);
                                }
                                growingIO.track("home_page_recommand_download_button_clicks",jsonObject);
                                LogUtils.d("GrowIO","首页-新游推荐-下载按钮-点击数"+lastActionText);
                            } catch (JSONException e) {
                                com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
                            }


                            Bundle bundle=new Bundle();
                            RechargeInfoEntity entity=new RechargeInfoEntity();
                            entity.setFristDiscount(dataList.get(position).getDiscount());
                            entity.setRefillDiscount(dataList.get(position).getDiscount());
                            entity.setGameicon(dataList.get(position).getGameicon());
                            entity.setGamename(dataList.get(position).getGamename());
                            entity.setGameType(dataList.get(position).getGameDownObj().getGameType());
                            if (dataList.get(position).getGameDownObj()!=null) {
                                entity.setPfgameId(dataList.get(position).getGameDownObj().getPfgameId());
                                entity.setPlatformId(dataList.get(position).getGameDownObj().getPlatformId());
                                entity.setPlatformicon(dataList.get(position).getGameDownObj().getPlatformicon());
                                entity.setPlatformname(dataList.get(position).getGameDownObj().getPlatformname());
                            }
                            bundle.putSerializable("recharge_info",entity);
                            intent.putExtras(bundle);
                            context.startActivity(intent);

                        }
                    }
                }
            }
            // Shared analytics block. It runs only for branches that did not return, such as a
            // reservation, a sub-package request, a pause, a start or an install.
            GrowingIO growingIO=GrowingIO.getInstance();
            JSONObject jsonObject=new JSONObject();
            try {
                TrackingParamsFiller.fillCommonParams(context,jsonObject);
                jsonObject.put("Buff_new_game_recommand_position",position);
                jsonObject.put("Buff_classified_id",dataList.get(position).getClassifygameId());
                jsonObject.put("Buff_classifed_name",dataList.get(position).getGamename());
                jsonObject.put("Buff_download_button_operation_type",lastActionText);
                jsonObject.put("Buff_homePage_TAB_id",tabId);
                jsonObject.put("Buff_homePage_TAB_name",tabName);
                if (dataList.get(position).getGameDownObj()!=null){
                    jsonObject.put("Buff_game_id",dataList.get(position).getGameDownObj().getPfgameId());
                    jsonObject.put("Buff_game_name",dataList.get(position).getGameDownObj().getPfgamename());
                    jsonObject.put("Buff_platfromId",dataList.get(position).getGameDownObj().getPlatformId());


                    // With download data present, the event is skipped when exactly one SubPackage
                    // row matches the game, the same count onBindViewHolder uses to show the
                    // waiting state. Without download data, the event is always sent with a zero
                    // id and an empty name.
                    long count=subPackageManager.getQueryBuilder().where(SubPackageDao.Properties.Pfgameid.eq(dataList.get(position).getGameDownObj().getPfgameId()),SubPackageDao.Properties.Platformid.eq(
                            dataList.get(position).getGameDownObj().getPlatformId()
                    )).count();
                    if (count!=1){
                        growingIO.track("home_page_recommand_download_button_clicks",jsonObject);
                        LogUtils.d("GrowIO","首页-新游推荐-下载按钮-点击数"+lastActionText);
                    }
                }else{
                    jsonObject.put("Buff_game_id", 0);
                    jsonObject.put("Buff_game_name", "");
                    jsonObject.put("Buff_platfromId", 0);
                    growingIO.track("home_page_recommand_download_button_clicks",jsonObject);
                }
            } catch (JSONException e) {
                com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
            }
        }
    }



    /**
     * Called only from onBindViewHolder. It builds an in-memory DownloadTask from the row, tags
     * the button with the row position, gives the item a new listener, then reads the stored task
     * with the same id and maps its status to a button state and label.
     */
    private void handleDownloadState(final int position,
                                     final DownloadProgressButton btn) {

        String url = dataList.get(position).getGameDownObj().getGameDownUrl();

        // Same path formula as the click handler, so the in-memory task points at the file that a
        // click-started download writes.
        String filePath = Constant.DOWNLOAD_PATH + File.separator + com.dalsalor.buff.download.Request.stringToMD5(url) + ".apk";

        final long id=dataList.get(position).getGameDownObj().getPfgameId();

        // The listener callbacks save this in-memory task, not the stored row, through
        // insertOrReplace with the same id. Each save therefore also writes the row's current URL,
        // path and icon over the stored values.
        final DownloadTask downloadTask = new DownloadTask();
        downloadTask.setId(id);
        downloadTask.setUrl(url);
        downloadTask.setPath(filePath);
        downloadTask.setFormType(1);
        downloadTask.setPlatformId(dataList.get(position).getGameDownObj().getPlatformId());
        downloadTask.setIcon(dataList.get(position).getGameicon());
        downloadTask.setExtra(dataList.get(position).getGameDownObj().toString());
        downloadTask.setGameId(dataList.get(position).getClassifygameId());
        downloadTask.setIsGame(1);
        downloadTask.setPfGameId(dataList.get(position).getGameDownObj().getPfgameId());
        downloadTask.setCreateTime(System.currentTimeMillis());

        // The tag ties the button to this position. onBindViewHolder resets it to -1 on every
        // bind, so once the view is rebound to another row, callbacks from this listener no longer
        // match and leave it alone.
        btn.setTag(position);

        // Replaces any earlier listener on the item. The listener holds this button and position,
        // and the download manager is given it through resetListner or a Request.
        dataList.get(position).downloadListener=new IDownloadListener(){
            // Only the label change is posted to the UI thread. setState below runs on the thread
            // that delivers the callback. The task is saved with status 1 and the reported offset
            // and total.
            @Override
            public void startDown(String url, final long offset, final long total) {
                LogUtils.d("","startDown===offset=="+offset+",total=="+total);
                if (context!=null&&context instanceof Activity) {
                    ((Activity)context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if ((int)btn.getTag() == position) {
                                btn.setCurrentText("下载中");
                            }
                        }
                    });
                }
               if ((int)btn.getTag() == position) {
                   btn.setState(1);
               }

                downloadTask.setStatus(1);
                downloadTask.setOffset(offset);
                downloadTask.setTotal(total);

                downloadTaskManager.insertOrReplace(downloadTask);

            }

            @Override
            public void downding(String url, final long offset, final long total) {

               // A total of 0 returns at once, which avoids dividing by zero and leaves both the
               // button and the stored task unchanged.
               if (total==0) return;

               try {
                   LogUtils.d("","downding===offset=="+offset+",total=="+total);
                   // The percentage is computed in long arithmetic before the cast. For example,
                   // offset 3000 of total 12000 gives 300000 / 12000 = 25.
                   final int progress = (int) (offset * 100 / total);

                   if (context!=null&&context instanceof Activity) {
                       ((Activity) context).runOnUiThread(new Runnable() {
                           @Override
                           public void run() {
                               // the button may have been rebound to another item
                               if ((int)btn.getTag() == position) {
                                   btn.setState(1);
                                   btn.setCurrentText("下载中");
                                   btn.setProgress(progress);
                               }

                           }
                       });
                   }

                   // Every progress callback writes the task row, so a later bind can restore both
                   // the status and the progress.
                   downloadTask.setProgress(progress);
                   downloadTask.setStatus(1);
                   downloadTask.setOffset(offset);
                   downloadTask.setTotal(total);
                   downloadTaskManager.insertOrReplace(downloadTask);

               }catch (Exception e){
                   com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
               }

            }

            // On completion the button shows install (state 2) if it still belongs to this row.
            // The stored task is then found by the finished file's absolute path, not by id.
            @Override
            public  void filish(final String url, File file) {
                LogUtils.e("downloadManager","filish");
                if (context!=null&&context instanceof Activity){
                    ((Activity)context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if ((int)btn.getTag() == position) {
                                btn.setState(2);
                                btn.setCurrentText("安装");
                            }
                        }
                    });
                }

                // A task is announced and updated only if a row's path equals the finished file's
                // path. The package name and status 2 are saved only when the APK parses.
                DownloadTask downloadTasked = downloadTaskManager.getQueryBuilder().where(DownloadTaskDao.Properties.Path.eq(file.getAbsolutePath())).unique();
                if (downloadTasked != null) {
                    EventBus.getDefault().post(downloadTasked, "game_download_push_message");
                    PackageInfo info = ActivityTracker.getApplication().getPackageManager()
                            .getPackageArchiveInfo(downloadTasked.getPath(), PackageManager
                                    .GET_ACTIVITIES);
                    if (info!=null){
                        downloadTasked.setPackageName(info.packageName);
                        downloadTasked.setStatus(2);
                        downloadTasked.setPath(file.getAbsolutePath());

                        // showInstalled makes sure the installer opens only the first time this
                        // task finishes. After that the row is only saved.
                        if (!downloadTasked.getShowInstalled()){
                            downloadTasked.setShowInstalled(true);
                            LogUtils.e("insert","true");
                            downloadTaskManager.insertOrReplace(downloadTasked);
                            ApkInstallUtils.install(context, downloadTasked.getPath());
                        }else{
                            LogUtils.e("insert","false");
                            downloadTaskManager.insertOrReplace(downloadTasked);
                        }
                    }

                }
            }

            // Failure resets the button to download if it still belongs to this row, and asks for
            // the partial file to be deleted through "delete_after_install". The task is then
            // saved with status 0 and zero progress, offset and total, and a failure event is
            // posted.
            @Override
            public void fail(final String url, int code, String error) {
                if (context!=null&&context instanceof Activity) {
                    ((Activity)context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if ((int)btn.getTag() == position) {
                                btn.setState(0);
                                btn.setCurrentText("下载");
                            }

                            // This event is posted inside the UI-thread runnable, so it is sent
                            // only when the context is an Activity. The reset and the save below
                            // run either way.
                            EventBus.getDefault().post(downloadTask.getPath(),"delete_after_install");
                        }
                    });
                }
                downloadTask.setProgress(0);
                downloadTask.setOffset(0);
                downloadTask.setTotal(0);
                downloadTask.setStatus(0);
                downloadTaskManager.insertOrReplace(downloadTask);

                EventBus.getDefault().post(downloadTask,"game_download_fail_push_message");
            }

            // Cancellation only logs. A pause from the click handler saves status 7 itself before
            // calling cancel.
            @Override
            public void canceled(String url) {
                LogUtils.d("","canceled========");
            }
        };

        // Restores the button from the stored task with the same id. Any exception in this block
        // shows a toast and leaves the button in whatever state it had from its earlier row.
        try {
            DownloadTask downloadTask2 = downloadTaskManager.getQueryBuilder().where(DownloadTaskDao.Properties.Id.eq(id)).unique();
            if (downloadTask2 != null) {
                int state = downloadTask2.getStatus();
                long offset = downloadTask2.getOffset();
                long total = downloadTask2.getTotal();

                LogUtils.e("","status=="+state+",orffset=="+offset+",total=="+total+",packageName=="+downloadTask2.getPackageName());

                // Stored status maps to button state: 0 and 4 show download, 2 shows install while
                // the file exists, 1 re-attaches or re-enqueues the transfer, 3 shows recharge, 7
                // shows paused with progress, 5 shows retry, and 6 shows state 6 with the
                // downloading label and also re-attaches or re-enqueues. Any other status leaves
                // the button as it was.
                switch (state) {
                    case 0:
                    case 4:
                        btn.setState(0);
                        btn.setCurrentText("下载");
                        break;
                    // A finished task whose file is gone falls back to download, so a deleted APK
                    // can be fetched again.
                    case 2:
                        final File targetFile = new File(downloadTask2.getPath());
                        if (targetFile.exists()) {
                            btn.setState(2);
                            btn.setCurrentText("安装");
                            try {
                                // A package name that is already saved means the finished APK was
                                // handled before. The early return skips parsing, saving and the
                                // automatic install, and the button already shows install.
                                if (downloadTask2.getPackageName()!=null){
                                    return;
                                }
                                // Parses the in-memory task's computed path. When it parses, the
                                // package name and status 2 are saved, and the installer opens
                                // only if this task's showInstalled flag is false.
                                PackageInfo packageInfo = ActivityTracker.getApplication()
                                        .getPackageManager()
                                        .getPackageArchiveInfo(downloadTask.getPath(), PackageManager.GET_ACTIVITIES);
                                if (packageInfo!=null) {
                                    downloadTask.setPackageName(packageInfo.packageName);
                                    downloadTask.setStatus(2);
                                    downloadTask.setPath(targetFile.getAbsolutePath());
                                    if (!downloadTask.getShowInstalled()){
                                        downloadTask.setShowInstalled(true);
                                        LogUtils.e("insert","true");
                                        downloadTaskManager.insertOrReplace(downloadTask);
                                        ApkInstallUtils.install(context, downloadTask.getPath());
                                    }else{
                                        LogUtils.e("insert","false");
                                        downloadTaskManager.insertOrReplace(downloadTask);
                                    }

                                }
                            }catch (Exception e){
                                LogUtils.d("","DownloadStatus.FINISH:=="+e.getMessage());
                            }

                        } else {
                            btn.setState(0);
                            btn.setCurrentText("下载");
                        }
                        break;
                    // A row bound while its download runs must keep receiving progress. If the
                    // manager still has the task for this URL, the new listener is attached to it;
                    // otherwise a new Request is enqueued so the transfer resumes.
                    case 1: {

                      if (context!=null&&context instanceof Activity){
                            ((Activity)context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    btn.setState(1);
                                    btn.setCurrentText("下载中");
                                }
                            });
                        }

                        if (YPDownLoadManager.getInstance(context).isExistTask(downloadTask.getUrl())){
                            LogUtils.e("xxxm","exist");
                            YPDownLoadManager.getInstance(context).resetListner(downloadTask.getUrl(),dataList.get(position).downloadListener);
                        }else{
                             LogUtils.e("xxxm","not exist");
                            Request mDownloadRequest = new Request(
                                    downloadTask.getUrl());
                            mDownloadRequest.setApkName(dataList.get(position).getGamename());
                            mDownloadRequest.setListener(dataList.get(position).downloadListener);

                            YPDownLoadManager.getInstance(context).enqueue(mDownloadRequest);
                        }

                        // The initial progress comes from the stored offset and total. For
                        // example, offset 512 of total 2048 gives 51200 / 2048 = 25. A total of 0
                        // skips the call.
                        if (total != 0 && btn != null) {
                            btn.setProgress((100 * offset / total));
                        }

                        break;
                    }
                    // Status 3 restores the recharge button. A click on it opens RechargeActivity
                    // through the click handler's state 3 branch.
                    case 3:
                        btn.setState(3);
                        btn.setCurrentText("充值");
                        break;
                    // A paused task keeps its last progress. A stored total of 0 skips the
                    // progress update but still shows the paused label.
                    case 7:
                        btn.setState(7);
                        if (total != 0) {
                            btn.setProgress((100 * offset / total));
                        }

                        btn.setCurrentText("暂停");
                        break;
                    // Status 5 shows retry. A click then goes through the same start path as a
                    // fresh download.
                    case 5:
                        btn.setState(5);
                        btn.setCurrentText("重试");
                        break;
                    // Status 6 shows state 6 with the downloading label and re-attaches or
                    // re-enqueues exactly as status 1 does, but through the application-scoped
                    // manager instance.
                    case 6:
                        btn.setState(6);
                        btn.setCurrentText("下载中");

                        if (YPDownLoadManager.getInstance(ActivityTracker.getApplication()).isExistTask(downloadTask.getUrl())){
                            YPDownLoadManager.getInstance(ActivityTracker.getApplication()).resetListner(downloadTask.getUrl(),dataList.get(position).downloadListener);
                        }else{
                            Request mDownloadRequest = new Request(
                                    downloadTask.getUrl());
                            mDownloadRequest.setApkName(dataList.get(position).getGamename());
                            mDownloadRequest.setListener(dataList.get(position).downloadListener);

                            YPDownLoadManager.getInstance(ActivityTracker.getApplication()).enqueue(mDownloadRequest);
                        }

                        break;
                    default:
                        break;
                }
            } else {
               // With no stored task, a GameDownObj showState of 2 shows the recharge button
               // (state 3). Any other value shows download.
               if (dataList.get(position).getGameDownObj().getShowState()==2){
                   btn.setState(3);
                   btn.setCurrentText("充值");
               }else{
                   btn.setState(0);
                   btn.setCurrentText("下载");

               }
            }


        }catch (Exception e){
            // Any exception while restoring the state is logged, and a toast asks the user to
            // delete the download and try again.
            LogUtils.e("","e=="+e.getMessage());

            Toast toast= Toast.makeText(context.getApplicationContext(),"获取下载数据异常，请删除重试！",Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
        }

    }


}
