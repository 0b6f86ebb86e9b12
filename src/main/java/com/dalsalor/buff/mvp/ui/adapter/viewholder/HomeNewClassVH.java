/*
 * Holds the views of one game row in a classified game list and fills them from a result bean.
 * bind is the entry point. It sets the name and badges, hides the optional text views, and runs
 * the binder for the given ClassListType: hot, normal, or open-server test, while YY adds nothing.
 * It then shows the open-server time. The hot, normal and open-server binders all end in
 * bindActivityTags, which picks at most two red or blue activity tags and decides whether a short
 * description shows instead. Sizes are given in dp and turned into pixels through dpToPx with the
 * stored context.
 */
package com.dalsalor.buff.mvp.ui.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.DiscountUtils;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.common.utils.Che;
import com.dalsalor.common.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeNewClassVH extends RecyclerView.ViewHolder {
    public RoundImageView gameIcon;
    public TextView label; //SKD标签
    public GameNameTextView gameName; //游戏名
    public TextView scoreView; //评分
    public TextView scoreLabel; //评分label
    public TextView activityTag1; //活动tag1
    public TextView activityTag2; // 活动tag2
    public TextView descView; //描述
    public DownloadProgressButton downloadButton; //下载
    public View openServerBadge; //开服红标
    public ImageView recommendBadge; //特惠
    public TextView tagView;
    public TextView openServerTimeView;//开服or合服时间
    public TextView shortDescView;
    public Context context;
    public ConstraintLayout rootLayout;

    /**
     * Inflates the row with attachToRoot false, so the RecyclerView adds the view itself.
     */
    public static HomeNewClassVH create(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(2131493166, parent, false);
        return new HomeNewClassVH(view, context);
    }

    /**
     * Finds each widget by id once, so binding later does no lookups. The casts fail here if the
     * layout holds a view of a different type for an id.
     */
    public HomeNewClassVH(View view, Context context) {
        super(view);
        this.context = context;
        dpToPx(context, 9);
        gameIcon = (RoundImageView) view.findViewById(R.id.class_game_icon);
        gameName = (GameNameTextView) view.findViewById(R.id.classify_gamename);
        scoreView = (TextView) view.findViewById(R.id.class_tv_score);
        activityTag1 = (TextView) view.findViewById(R.id.activity_tag_1);
        activityTag2 = (TextView) view.findViewById(R.id.activity_tag_2);
        downloadButton = (DownloadProgressButton) view.findViewById(R.id.class_btn_download);
        label = (TextView) view.findViewById(R.id.class_game_skd_label);
        openServerBadge = view.findViewById(R.id.open_server_tv);
        recommendBadge = (ImageView) view.findViewById(R.id.recommend_tag);
        tagView = (TextView) view.findViewById(R.id.class_type);
        openServerTimeView = (TextView) view.findViewById(R.id.class_open_time);
        scoreLabel = (TextView) view.findViewById(R.id.class_tv_score_label);
        shortDescView = (TextView) view.findViewById(R.id.class_tv_descri);
        rootLayout = ((ConstraintLayout) view.findViewById(R.id.constraintLayout));
        descView = (TextView) view.findViewById(R.id.open_server_time_status);
        view.findViewById(R.id.view02);
    }

    /**
     * Hot-list style: small tag and description text, and a 14sp name. Only the first entry of the
     * tag list is ever shown. The short description is hidden in favour of the activity tags.
     */
    void bindHotClass(ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean bean) {
        tagView.setTextSize(10f);
        shortDescView.setTextSize(10f);
        openServerTimeView.setTextSize(10f);
        descView.setTextSize(10f);
        gameName.setNameSizeSp(14f);
        List<String> stringList = bean.getTagList();
        // The first tag is shown only when Che.ck(stringList, 0).OK() passes, so an absent first
        // entry leaves the view hidden from the reset in bind.
        if (Che.ck(stringList, 0).OK()) {
            tagView.setText(stringList.get(0));
            tagView.setVisibility(View.VISIBLE);
        }
        bindActivityTags(bean, true);
    }

    /**
     * Open-server style: the name is indented and the download button is fixed at 50x25 dp. The
     * bean's short description goes into descView only when there is no open-server time string.
     */
    void bindOpenServerTest(ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean bean) {
        adjustNameMargin();
        if (TextUtils.isEmpty(bean.getOpenServerTimeStr())) {
            descView.setVisibility(View.VISIBLE);
            descView.setText(bean.getShortdesc());
        }
        List<String> stringList = bean.getTagList();
        if (Che.ck(stringList, 0).OK()) {
            tagView.setText(stringList.get(0));
            tagView.setVisibility(View.VISIBLE);
        }
        bindActivityTags(bean, true);
        // The cast assumes the button sits directly in a ConstraintLayout. The params are written
        // back so the new size takes effect.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) downloadButton.getLayoutParams();
        layoutParams.width = dpToPx(context, 50);
        layoutParams.height = dpToPx(context, 25);
        downloadButton.setLayoutParams(layoutParams);
    }

    /**
     * A score of exactly 0 or 1 hides both the score and its label. Any other value is shown times
     * ten, with one or two decimals depending on DiscountUtils.isOneDecimal. For example, 0.85
     * with two decimals becomes "8.50".
     */
    public void setScore(float score) {
        if (score == 0 || score == 1) {
            scoreView.setVisibility(View.GONE);
            scoreLabel.setVisibility(View.GONE);
        } else {
            scoreView.setVisibility(View.VISIBLE);
            scoreLabel.setVisibility(View.VISIBLE);
            if (DiscountUtils.isOneDecimal(score)) {
                scoreView.setText(String.format("%.1f", score * 10));
            } else {
                scoreView.setText(String.format("%.2f", score * 10));
            }

        }
    }

    /**
     * The order matters. The reset runs before the type binder so that the binder's visibility
     * choices stand. The open-server time runs after it, because its spacing depends on whether
     * the binder made tagView visible.
     */
    public void bind(ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean bean, ClassListType type, boolean isFocus, int position) {
        gameName.setGameName(bean.getRealGamename());
        gameName.setGameSuffix(bean.getSuffixGamename());
        if (bean.getOpenServerFirst() != 0) {

            openServerBadge.setVisibility(View.VISIBLE);
        } else {

            openServerBadge.setVisibility(View.GONE);
        }
        if (bean.getOpenServerRecommend() != 0) {
            recommendBadge.setVisibility(View.VISIBLE);
        } else {
            recommendBadge.setVisibility(View.GONE);
        }
//****************************样式重置******************************
        openServerTimeView.setVisibility(View.GONE);
        // These six views are hidden on every bind, so a reused holder starts blank. Each type
        // binder shows only what it needs.
        tagView.setVisibility(View.GONE);
        activityTag1.setVisibility(View.GONE);
        activityTag2.setVisibility(View.GONE);
        shortDescView.setVisibility(View.GONE);
        descView.setVisibility(View.GONE);
        switch (type) {
            case ClassHot:
                bindHotClass(bean);
                break;
            case ClassNorm:
                bindNormalClass(bean);
                break;
            case OpenSer_Test:
                bindOpenServerTest(bean);
                break;
            case YY:
                break;
        }
        // onSelectionChanged is an empty hook here, called with isFocus after the type-specific
        // binding.
        onSelectionChanged(isFocus);

        // When a type tag is visible, three leading spaces separate the time from it. Otherwise
        // the time starts flush.
        final String openServerTimeStr = bean.getOpenServerTimeStr();
        if (!TextUtils.isEmpty(openServerTimeStr)) {
            openServerTimeView.setVisibility(View.VISIBLE);

            // 类型标签可见时用空格隔开
            if (tagView.getVisibility() == View.VISIBLE) {
                openServerTimeView.setText("   " + openServerTimeStr);
            } else {
                openServerTimeView.setText(openServerTimeStr);
            }
        }
    }

    /**
     * Empty; no state is cleared.
     */
    public void clearState() {

    }

    public void onSelectionChanged(boolean isSelected) {

    }

    /**
     * Normal-list style. bindActivityTags is passed false, so shortDescView ends hidden and
     * descView keeps whatever this method set.
     */
    void bindNormalClass(ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean bean) {
        gameName.setNameSizeSp(14f);
        tagView.setTextSize(10f);
        openServerTimeView.setTextSize(10f);

        if (TextUtils.isEmpty(bean.getOpenServerTimeStr())) {
            descView.setVisibility(View.VISIBLE);
            descView.setText(bean.getShortdesc());
        }
        bindActivityTags(bean, false);
    }

    /**
     * 设置游戏名称前面的空白。
     */
    public void adjustNameMargin() {
        // The cast assumes the name view's parent is a ConstraintLayout. The 10dp start margin is
        // written back through setLayoutParams.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) gameName.getLayoutParams();
        lp.setMarginStart(dpToPx(context, 10));
        gameName.setLayoutParams(lp);
    }

    /**
     * Converts with the display density, and the int cast truncates the result. At density 1.5,
     * 9dp gives 13.5 and so returns 13; at density 2.0, 50dp gives 100.
     */
    public static int dpToPx(Context c, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, c.getResources().getDisplayMetrics());
    }

    /**
     * Sets the background and text colour together, so a tag never mixes the red and blue styles.
     */
    void applyTagStyle(TextView tagView, boolean isRed) {
        if (isRed) {
            tagView.setBackgroundResource(2131230997);
            tagView.setTextColor(Color.parseColor("#EE7744"));
        } else {
            tagView.setBackgroundResource(2131230992);
            tagView.setTextColor(Color.parseColor("#8A8A8F"));
        }
    }

    /**
     * Chooses which binder bind runs. YY has no branch body, so it gets only the common name,
     * badge and open-time handling.
     */
    public enum ClassListType {
        ClassHot, ClassNorm, OpenSer_Test, YY
    }

    /**
     * 处理列表里面的那些红蓝tag
     *
     * @param bean
     */
    void bindActivityTags(ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean bean, boolean needHideShortDesc) {

        ArrayList<String> ranks = new ArrayList<>();
        ArrayList<String> activities = new ArrayList<>();

        String tg1Str = "";
        String tg2Str = "";
        String tg3Str = "";
        String tg4Str = "";

        // A null tag list skips all tag logic, leaving the tags as the reset in bind left them.
        // The final hide of descView or shortDescView still runs.
        final List<ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean.ACTag> activityTagList = bean.getActivityTagList();
        if (activityTagList != null) {
            // Type 1 (red) names fill tg2, tg3, tg4 in list order. Only the first three are kept,
            // and a fourth red name is ignored.
            for (ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean.ACTag acTag : activityTagList) {
                if (acTag.getActivityTagType() == 1) {
                    ranks.add(acTag.getActivityTagName());
                    if (TextUtils.isEmpty(tg2Str)) {
                        tg2Str = acTag.getActivityTagName();
                    } else if (TextUtils.isEmpty(tg3Str)) {
                        tg3Str = acTag.getActivityTagName();
                    } else if (TextUtils.isEmpty(tg4Str)) {
                        tg4Str = acTag.getActivityTagName();
                    }
                }
            }

            // Type 2 (blue) names fill tg1, then tg4 only if the red pass left tg4 empty.
            for (ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean.ACTag acTag : activityTagList) {
                if (acTag.getActivityTagType() == 2) {
                    activities.add(acTag.getActivityTagName());
                    if (TextUtils.isEmpty(tg1Str)) {
                        tg1Str = acTag.getActivityTagName();
                    } else if (TextUtils.isEmpty(tg4Str)) {
                        tg4Str = acTag.getActivityTagName();
                    }
                }
            }

            //默认第一个红色,第二个蓝色
            applyTagStyle(activityTag1, true);
            applyTagStyle(activityTag2, false);
            ranks.size();
            activities.size();
            // tg2 empty with tg4 set means there is no red tag and at least two blue ones. Both
            // slots then show blue: tg1 first, tg4 second. Otherwise the first red name moves into
            // slot one and the first blue name becomes the fallback for slot two. For [rank A, act
            // X], slot one shows A in red and slot two shows X in blue.
            if (TextUtils.isEmpty(tg2Str) && !TextUtils.isEmpty(tg4Str)) {
                //没有红标,第一个也是蓝色
                applyTagStyle(activityTag1, false);
            } else {
                //第一个显示红标,蓝标放到第二个
                tg4Str = tg1Str;
                tg1Str = tg2Str;
            }

            // 第一个tv
            if (!TextUtils.isEmpty(tg1Str)) {
                // With a single blue tag and no red, tg1 is now empty after the swap. Slot one
                // hides and the blue name shows only in slot two.
                activityTag1.setVisibility(View.VISIBLE);
                activityTag1.setText(tg1Str);
            } else {
                activityTag1.setVisibility(View.GONE);
                shortDescView.setVisibility(View.GONE);
            }

            // 第二个tv
            if (!TextUtils.isEmpty(tg3Str)) {
                //第二个红标优先
                applyTagStyle(activityTag2, true);
                // A second red name wins slot two over any blue name. With [rank A, rank B, act
                // X], the slots show A and B, both red, and X is not shown.
                activityTag2.setVisibility(View.VISIBLE);
                activityTag2.setText(tg3Str);
            } else if (!TextUtils.isEmpty(tg4Str)) {
                // Slot two keeps the blue style set before the branches.
                activityTag2.setVisibility(View.VISIBLE);
                activityTag2.setText(tg4Str);
            } else {
                activityTag2.setVisibility(View.GONE);
                shortDescView.setVisibility(View.GONE);
            }

            //两个都是空,展示 shortDesc
            if (TextUtils.isEmpty(tg1Str) && TextUtils.isEmpty(tg4Str)) {
                // With no usable tag, both tag views hide and the short description takes their
                // place.
                activityTag1.setVisibility(View.GONE);
                activityTag2.setVisibility(View.GONE);
                shortDescView.setVisibility(View.VISIBLE);
                shortDescView.setText(bean.getShortdesc());
            }
        }

        // This runs after the tag logic and overrides it. true always hides descView, and false
        // always hides shortDescView, even if the tag logic just showed it.
        if (needHideShortDesc) {
            descView.setVisibility(View.GONE);
        } else {
            shortDescView.setVisibility(View.GONE);
        }
    }
}
