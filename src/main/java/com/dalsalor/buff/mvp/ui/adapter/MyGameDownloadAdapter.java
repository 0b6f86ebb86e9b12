/*
 * Shows the user's game download tasks as RecyclerView rows, each with an icon, a name, a source
 * platform, the network type, a download button and a status line. Rows come from the entity list
 * held by the ADownloadAdapter base. updateData replaces that list and redraws everything,
 * onCreateViewHolder inflates a row whose views Butter Knife binds into ItemViewHolder, and
 * onBindViewHolder fills that row from the task at its position. Platform ids become labels and
 * icon URLs through two maps filled once in the constructor. Button state and button clicks come
 * from inherited helpers, a tap opens the game detail screen, and a long press goes to the
 * caller's listener.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.compat_component.app.utils.NetworkUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.buff.download.ADownloadAdapter;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.data_component.entity.DownloadTaskEntity;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.widget.RoundImageView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.luck.picture.lib.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyGameDownloadAdapter extends ADownloadAdapter<MyGameDownloadAdapter.ItemViewHolder, DownloadTaskEntity> {
    /**
     * Used to inflate rows, read the network type, fill tracking params and start the detail
     * activity.
     */
    Context context;
    private AppComponent appComponent;
    private ImageLoader imageLoader;

    /**
     * Keyed by platform id. The icon map has no entry for 23 although the name map does, so that
     * platform gets an empty icon URL.
     */
    private Map<Integer, String> platformNames = new HashMap<>();
    private Map<Integer, String> platformIcons = new HashMap<>();

    private ItemLongClickListener itemLongClickListener;
    /**
     * Holds only the most recently inflated row; each onCreateViewHolder call overwrites it.
     */
    View inflatedView;
    /**
     * The application context must be an App, because the cast supplies the AppComponent that
     * provides imageLoader. initPlatformMaps can run first because it needs none of these fields.
     */
    public MyGameDownloadAdapter(Context context, ItemLongClickListener itemLongClickListener) {
        super(context);
        initPlatformMaps();
        this.context = context;
        appComponent = ((App) context.getApplicationContext()).getAppComponent();
        imageLoader = appComponent.imageLoader();
        this.itemLongClickListener = itemLongClickListener;
    }

    @Override
    protected Position getPostion() {
        return Position.MY_GAME;
    }

    @Override
    public void growinIo(DownloadTaskEntity downloadTask,int gameId, String str) {
        // Builds the event from shared tracking fields plus this task's ids and name, with str as
        // the operation type, and sends it only when the task status is not 6. A JSONException
        // while filling is printed and the event is dropped.
        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        JSONObject param = new JSONObject();
        try {
            TrackingParamsFiller.fillCommonParams(context, param);
            param.put("Buff_download_button_operation_type", str);
            param.put("Buff_classified_id", downloadTask.getClassifygameId());//分类游戏Id
            param.put("Buff_classifed_name", downloadTask.getClassifygameId());//分类游戏名字
            param.put("Buff_game_id", downloadTask.getPfGameId());//游戏Id
            param.put("Buff_game_name", downloadTask.getGamename());//游戏名字
            param.put("Buff_platfromId", downloadTask.getPlatformId());//平台id
            if (downloadTask.getStatus() != 6) {
            growingIO.track("my_game_downloading_btn_clicks", param);//发送数据
                LogUtils.d("GrowIO","我的游戏-下载中-下载按钮-点击数");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initDownloadBean(DownloadTaskEntity task) {
        task.setPlatformId(task.getPlatformId());
        task.setPfGameId(task.getPfGameId());
        task.setUrl(task.getUrl());
        // An isGame() value of 3 sets status 8 directly and skips initDbBean; every other value
        // goes through the inherited initDbBean.
        if (task.isGame() == 3){
            task.setStatus(8);
        }else {
            initDbBean(task);
        }

    }

    /**
     * Replaces the whole list and rebinds all rows at once, so RecyclerView runs no per-item
     * change animations.
     */
    public void updateData(List<DownloadTaskEntity> tasks) {
        setDataList(tasks);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params resolve against it.
        inflatedView = LayoutInflater.from(context).inflate(R.layout.item_my_game_download, parent, false);
        return new ItemViewHolder(inflatedView);
    }

    private void initPlatformMaps() {
        platformNames.put(5, "果盘");
        platformNames.put(6, "游戏Fan");
        platformNames.put(7, "游戏鲸");
        platformNames.put(8, "九游");
        platformNames.put(9, "当乐");
        platformNames.put(11, "九游-BT");
        platformNames.put(12, "百度");
        platformNames.put(13, "360");
        platformNames.put(14, "TT");
        platformNames.put(15, "乐游");
        platformNames.put(16, "爱应用");
        platformNames.put(18, "腾讯");
        platformNames.put(19, "Q币");
        platformNames.put(20, "KK游戏");
        platformNames.put(21, "LX");
        platformNames.put(22, "说玩");
        platformNames.put(23, "App Store");
        platformNames.put(24, "应用宝");

        platformIcons.put(5, "https://cdn.example/syAdmin/shop/goodimg/pf_2019090219265698014.png");
        platformIcons.put(6, "https://cdn.example/syAdmin/shop/goodimg/pf_2019090220031358415.png");
        platformIcons.put(7, "https://cdn.example/syAdmin/shop/goodimg/pf_2019090220032329026.png");
        platformIcons.put(8, "https://cdn.example/syAdmin/shop/goodimg/pf_2019090220015484459.png");
        platformIcons.put(9, "https://cdn.example/syAdmin/shop/goodimg/pf_2019090219280831174.png");
        platformIcons.put(11, "https://cdn.example/syAdmin/shop/goodimg/pf_2019090220020224855.png");
        platformIcons.put(12, "https://cdn.example/syAdmin/shop/goodimg/pf_2019090219260155673.png");
        platformIcons.put(13, "https://cdn.example/syAdmin/shop/goodimg/pf_2019090219254462534.png");
        platformIcons.put(14, "https://cdn.example/syAdmin/shop/goodimg/pf_2019090219274836609.png");
        platformIcons.put(15, "https://cdn.example/syAdmin/shop/goodimg/pf_2019090219261446455.png");
        platformIcons.put(16, "https://cdn.example/syAdmin/shop/goodimg/pf_2019090219275991223.png");
        platformIcons.put(18, "https://cdn.example/syAdmin/shop/goodimg/pf_2019090220023837815.png");
        platformIcons.put(19, "https://cdn.example/syAdmin/shop/goodimg/pf_2019090220025468986.png");
        platformIcons.put(20, "https://cdn.example/syAdmin/shop/goodimg/pf_2018060822033561325.png");
        platformIcons.put(21, "https://cdn.example/syAdmin/shop/goodimg/pf_2019121720045152531.png");
        platformIcons.put(22, "https://cdn.example/syAdmin/shop/goodimg/pf_2019090219294615713.jpg");
        platformIcons.put(24, "https://cdn.example/syAdmin/shop/goodimg/pf_2020010818544877616.jpg");
    }

    /**
     * Ids with no entry, such as 10 or 17, return the fallback label rather than null.
     */
    private String getPlatformName(int platformId) {
        if (platformNames.containsKey(platformId)) {
            return platformNames.get(platformId);
        }
        return "未知";
    }

    /**
     * Unknown ids return an empty string, which onBindViewHolder still hands to the image loader
     * as the URL.
     */
    private String getPlatformIcon(int platformId) {
        if (platformIcons.containsKey(platformId)) {
            return platformIcons.get(platformId);
        }
        return "";
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // task is final so the click listener below can read it after binding has returned.
        final DownloadTaskEntity task = getDataList().get(position);

        if (!StringUtil.isEmpty(task.getIcon())) {
            // The first argument is appManager().c() when that is non-null, otherwise the
            // application; the platform icon load makes the same choice. An empty icon skips the
            // loader and sets the default drawable directly.
            imageLoader.a(appComponent.appManager().c() == null ? appComponent.application() : appComponent.appManager().c(),
                    ImageConfigImpl.builder()
                            .url(task.getIcon())
                            .c(R.drawable.ic_game_loading)
                            .b(R.drawable.classify_list_default)
                            .a(0)
                            .imageView(holder.ivImg).build());
        } else {
            holder.ivImg.setImageResource(R.drawable.classify_list_default);
        }

        imageLoader.a(appComponent.appManager().c() == null ? appComponent.application() : appComponent.appManager().c(),
                ImageConfigImpl.builder().url(getPlatformIcon(task.getPlatformId()))
                        .c(R.drawable.ic_game_loading)
                        .a(0)
                        .imageView(holder.ivPlatform).build());
        String gameName = task.getRealGamename();
        String suffix = task.getSuffixGamename();
        String realGameName = task.getGamename();
        // realGamename with its suffix is preferred. The plain gamename shows only when
        // realGamename is empty and gamename is not; if both are empty, the else branch still runs
        // with the empty name.
        if (TextUtils.isEmpty(gameName) && !TextUtils.isEmpty(realGameName)) {
            holder.tvName.setGameName(realGameName);
        } else {
            holder.tvName.setNameAndSuffix(gameName, suffix);
        }
        holder.tvPlatform.setText(getPlatformName(task.getPlatformId()));
        String netWorkType = NetworkUtils.getNetworkType(context);
        // Only an exact NETWORK_WIFI result shows the wifi icon; any other result, including no
        // connection, shows the 4G icon. The type is read at bind time, so a row changes only when
        // it is rebound.
        if ("NETWORK_WIFI".equals(netWorkType)) {
            holder.ivNet.setImageResource(R.drawable.ic_network_type_wifi);
        } else {
            holder.ivNet.setImageResource(R.drawable.ic_network_type_4g);
        }

        holder.setGameId(task.getClassifygameId());

        // State 5 and the retry label are set as defaults before setUpDownloadStatus runs on the
        // same button for this position.
        holder.btnDownload.setState(5);
        holder.btnDownload.setCurrentText("重试");

        holder.itemView.setOnClickListener( new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to GrowingIO's agent, then opens the detail screen with the
                // classify game id and the platform id as extras.
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(context, GameInfoActivity.class);//跳转到游戏详情页面
                intent.putExtra("gameId", task.getClassifygameId());//把游戏Id传递给游戏详情页面
                intent.putExtra("platformId", task.getPlatformId());//把游戏平台id传递给游戏详情
                context.startActivity(intent);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Uses the position captured at bind time, and the listener from the constructor
                // must be non-null. Returning true consumes the long press, so no ordinary click
                // follows it.
                itemLongClickListener.onItemLongClick(v, position);
                return true;
            }
        });

        // Both calls pass the bind-time position on to the inherited status and click handling.
        setUpDownloadStatus(holder.btnDownload, position);

        holder.btnDownload.setOnClickListener(getOnClickListener(position));


        // The statuses listed here set tvStatus and llDownload. Any other status hides both.
        if (task.getStatus() == 0 || task.getStatus() == 5) {
            // Each listed status except 1 shows tvStatus and hides llDownload, and every
            // visibility change is also reported to VdsAgent. Status 6 is also the value for which
            // growinIo sends no event.
            holder.tvStatus.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tvStatus, View.VISIBLE);
            holder.tvStatus.setText("下载失败请重试");
            holder.llDownload.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.llDownload, View.GONE);
        } else if (task.getStatus() == 14) {
            holder.tvStatus.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tvStatus, View.VISIBLE);
            holder.tvStatus.setText("网络链接中断");
            holder.llDownload.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.llDownload, View.GONE);
        } else if (task.getStatus() == 7) {
            holder.tvStatus.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tvStatus, View.VISIBLE);
            holder.tvStatus.setText("已暂停");
            holder.llDownload.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.llDownload, View.GONE);
        } else if (task.getStatus() == 2) {
            holder.tvStatus.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tvStatus, View.VISIBLE);
            holder.tvStatus.setText("下载完成");
            holder.llDownload.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.llDownload, View.GONE);
        } else if (task.getStatus() == 15) {
            holder.tvStatus.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tvStatus, View.VISIBLE);
            holder.tvStatus.setText("分包失败请重试");
            holder.llDownload.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.llDownload, View.GONE);
        } else if (task.getStatus() == 13) {
            holder.tvStatus.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tvStatus, View.VISIBLE);
            holder.tvStatus.setText("准备下载请稍等");
            holder.llDownload.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.llDownload, View.GONE);
        } else if (task.getStatus() == 6) {
            holder.tvStatus.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tvStatus, View.VISIBLE);
            holder.tvStatus.setText("等待中，最多同时下载2个游戏");
            holder.llDownload.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.llDownload, View.GONE);
        } else if (task.getStatus() == 1) {
            // Status 1 reverses this: llDownload shows, with the task's progress used as the speed
            // and total minus offset used as the bytes left.
            holder.tvStatus.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tvStatus, View.GONE);
            holder.llDownload.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.llDownload, View.VISIBLE);
            // progress goes through both formatSpeed and formatRemainTime, so the speed text and
            // the time estimate use the same scaling.
            holder.tvProgress.setText(formatSpeed((long) task.getProgress()));
            holder.tvSize.setText(formatRemainTime(task.getProgress(),task.getTotal() - task.getOffset()));
        } else {
            holder.tvStatus.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tvStatus, View.GONE);
            holder.llDownload.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.llDownload, View.GONE);
        }
    }

    /**
     * Chooses a unit by range: below 1024, below 1024000, below 1024000000, else the top unit.
     * Each branch does a long division and then divides by 0.5, so 1536 gives 1536 / 1024 = 1,
     * then 2.0, and the text "2.0KB/s". Zero or negative input returns the fixed zero string.
     */
    public String formatSpeed(long speed){
        if(speed <= 0){
            return  "0 KB/s";
        }else {
            if (speed < 1024 && speed >= 0) {//B
                return speed / 0.5+"B/s";
            } else if (speed < 1024000 && speed >= 1024) {//K
                return speed / 1024 / 0.5+"KB/s";
            } else if (speed < 1024000000 && speed >= 1024000) {//M
                return speed / 1024000 / 0.5+"MB/s";
            } else {//G
                // 1024 * 1000000 is 1024000000, which still fits in an int, so the product does
                // not overflow before the long division.
                return speed / (1024 * 1000000) / 0.5+"GB/s";
            }
        }

    }

    /**
     * speed is scaled as in formatSpeed: 2048000 gives 2048000 / 1024000.0 = 2.0, then s = 4.0.
     * With 10240000 bytes left, 10.0 / 4.0 = 2.5, so t = 2 and the result is "（剩2秒）".
     */
    public String formatRemainTime(long speed,long surplusSize){
        // A zero speed makes s 0.0: a positive remainder becomes Infinity, which casts to
        // Integer.MAX_VALUE and shows "（大于1小时）"; a zero remainder becomes NaN, which casts to 0.
        double s = speed / 1024000.0 / 0.5;
        // surplusSize is scaled by the same 1024000 divisor as speed, so t is whole seconds,
        // truncated toward zero by the int cast.
        int t = (int)(surplusSize / 1024000.0 / s);
        // Both bounds are strict: a t of 3600 still shows 60 minutes 0 seconds, a t of 60 stays in
        // plain seconds, and 125 gives 2 minutes 5 seconds.
        if ( t > 60*60 ) {//如果大于一小时
            return "（大于1小时）";
        } else {
            if ( t > 60 ) {//如果大于60秒
                return "（剩"+t/60+"分"+t%60+"秒）";
            } else {
                return "（剩"+t+"秒）";
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return getDataList() != null ? getDataList().size() : 0;
    }

    @Override
    public boolean canDrawProgress() {
        return true;
    }

    /**
     * Its view fields are filled by ButterKnife.bind in the constructor through the generated
     * binding class, which requires every annotated id to exist in the row layout.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        RoundImageView ivImg;
        @BindView(R.id.btn_download)
        DownloadProgressButton btnDownload;

        @BindView(R.id.tv_platform)
        TextView tvPlatform;
        @BindView(R.id.iv_platform)
        ImageView ivPlatform;
        @BindView(R.id.tv_name)
        GameNameTextView tvName;
        @BindView(R.id.rl_title)
        RelativeLayout rlTitle;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_net)
        ImageView ivNet;
        @BindView(R.id.tv_progress)
        TextView tvProgress;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.ll_download)
        LinearLayout llDownload;

        public void setGameId(int classifygameId) {
        }

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the pressed row view and the adapter position recorded when that row was bound.
     */
    public interface ItemLongClickListener {
        void onItemLongClick(View view, int position);
    }
}
