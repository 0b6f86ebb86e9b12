/*
 * Shows a bottom-anchored dialog where the user rates a service session, picks tags tied to the
 * chosen rating, marks whether the problem was resolved and writes a remark, then hands the result
 * to an OnEvaluationDialogListener. The rating config comes from an existing EvaluationAttachment
 * when it carries an entry list, otherwise from the session's evaluation manager for the exchange.
 * init resolves the config, sizes one tag-selection set per entry, inflates the layout, binds
 * views in findView and then builds the rating icons and restores any earlier answer in initView.
 * Tapping an icon runs onStarSelect, which maps the on-screen index to an entry index, stores it
 * in selectStar and refills the tags; submit validates and reports. The dialog registers itself
 * with the evaluation manager when shown and clears that on cancel.
 */
package com.qiyukf.unicorn.ui.evaluate;

import a5.TextExtractor;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.qiyukf.basesdk.utils.system.ScreenUtils;
import com.qiyukf.basesdk.utils.system.ToastUtil;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.evaluation.entry.EvaluationOptionEntry;
import com.qiyukf.unicorn.model.CompanySettingResponse;
import com.qiyukf.unicorn.protocol.attach.model.EvaluationConfig;
import com.qiyukf.unicorn.protocol.attach.request.EvaluationAttachment;
import com.qiyukf.unicorn.session.SessionManager;
import com.qiyukf.unicorn.uicustom.UIConfigManager;
import com.qiyukf.unicorn.uicustom.UIConfigUtil;
import com.qiyukf.unicorn.util.KeyboardUtils;
import com.qiyukf.unicorn.widget.dialog.UnicornDialog;
import com.qiyukf.unicorn.widget.flowlayout.FlowLayout;
import com.qiyukf.unicorn.widget.flowlayout.TagAdapter;
import com.qiyukf.unicorn.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Acts as its own click, show and cancel listener, so close, submit and the two resolved buttons
 * all pass through onClick and are told apart by view or id.
 */
public class EvaluationDialog extends Dialog implements
        View.OnClickListener,
        DialogInterface.OnShowListener,
        DialogInterface.OnCancelListener {

    /**
     * Set only by the second constructor; when non-null, initView reads the earlier rating,
     * resolved state, remark and tags from it.
     */
    private EvaluationAttachment attachment;
    private EvaluationConfig config;
    private int lastSource;
    private String lastRemark;
    private String exchange;
    private OnEvaluationDialogListener mEvaluationDialogListener;
    private View contentView;
    private ImageView ivClose;
    private ScrollView scrollView;
    private EditText etRemark;
    private Button btnSubmit;
    private Context context;
    private ScrollView ysfSlEvaluatorDialogParent;                  //评价对话框布局
    private TextView ysfTvEvaluatorSelectScore;                     //让您给出几颗星评价
    private LinearLayout evaluationGroup;                           //装载星星图片的父布局
    private TextView ysfTvEvaluatorSolve;                           //已经解决问题tv
    private TextView ysfTvEvaluatorUnsolve;                         //未解决问题tv
    private TextView ysfTvEvaluatorRemarkWordCount;                 //字数标签
    private LinearLayout ysfLlEvaluationDialogRemarkParent;         //评论内容父布局
    private LinearLayout ysfLlEvaluatorDialogSolveParent;
    private View ysfViewEvaluatorShadow;                            //底线阴影
    /**
     * Index into config's entry list of the current rating, not the on-screen icon index; stays
     * SELECTED_NONE until onStarSelect runs, and submit does nothing while it is SELECTED_NONE.
     */
    private int selectStar = SELECTED_NONE;                         //星星选择
    private static final int SELECTED_NONE = -1;
    private List<String> currTagList = new ArrayList<>();
    /**
     * One set of tag indexes per entry, indexed like the entry list, so tags picked under one
     * rating stay attached to that rating when the user switches to another and back.
     */
    private Set<Integer>[] selectTagPosition;      //保存每条评价选中的tag位置，因为选中的tag位置只能被当前评价选择
    private TagFlowLayout tagLayout;
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Focus, keyboard and scrolling are posted 200 ms later rather than done inside the
            // touch, then the outer scroll view is pushed to its bottom so the remark box sits at
            // the end of the visible content.
            etRemark.postDelayed(new Runnable() {
                @Override
                public void run() {
                    etRemark.setFocusable(true);
                    etRemark.setFocusableInTouchMode(true);
                    etRemark.requestFocus();
                    ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(etRemark, 0);
                    ysfSlEvaluatorDialogParent.fullScroll(ScrollView.FOCUS_DOWN);
                }
            }, 200);
            // Returning false leaves the touch unconsumed, so the EditText still gets its normal
            // touch handling as well.
            return false;
        }
    };
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Shows the current length against 200, e.g. 37 characters gives "37/200"; the counter
            // only displays the number and does not cut the text.
            ysfTvEvaluatorRemarkWordCount.setText(s.length() + "/200");
            // Editing the remark enables submit only once a rating exists, so text alone cannot
            // enable it.
            if (selectStar != SELECTED_NONE) {
                setSubmitBtnEnabled(true);
            }
        }
    };
    /**
     * Built over currTagList, which onStarSelect clears and refills before calling
     * notifyDataChanged.
     */
    private TagAdapter<String> tagAdapter = new TagAdapter<String>(currTagList) {
        @Override
        public View getView(FlowLayout parent, int position, String s) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View itemView = inflater.inflate(R.layout.ysf_evaluation_tag_item, parent, false);
            TextView tv = (TextView) itemView.findViewById(R.id.ysf_tag_text);
            //得到数据填充视图
            tv.setText(s);
            // Selection is read from the set of the current rating, so this relies on selectStar
            // holding a valid entry index whenever tags are drawn; before any rating, currTagList
            // is empty.
            tv.setSelected(selectTagPosition[selectStar].contains(position));
            // With UI customization on, the tag's text color and stroke background follow the
            // company dialog color, with grey 999999 as the other color in the list.
            if (UIConfigManager.getInstance().isOpenUICustom()) {
                tv.setTextColor(UIConfigUtil.getCustomColorList(UIConfigManager.getInstance().getCompanySettingResponse().getDialogColor(), context.getResources().getColor(R.color.ysf_grey_999999)));
                tv.setBackgroundDrawable(UIConfigUtil.getStrokeEvaluatorTagBtnBack(UIConfigManager.getInstance().getCompanySettingResponse().getDialogColor()));
            }
            return itemView;
        }
    };
    private TagFlowLayout.OnTagClickListener tagClickListener = new TagFlowLayout.OnTagClickListener() {
        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
            TextView tv = (TextView) view.findViewById(R.id.ysf_tag_text);
            // Toggles the tag: the view's selected flag and the current rating's index set are
            // updated together so a later redraw in getView shows the same state.
            if (!tv.isSelected()) {
                tv.setSelected(true);
                //记录已经选中了这个label
                selectTagPosition[selectStar].add(position);
            } else {
                //再次点击，取消选中
                tv.setSelected(false);
                selectTagPosition[selectStar].remove(position);
            }
            // Any tag change enables submit; checks such as a required tag run only when submit is
            // pressed.
            setSubmitBtnEnabled(true);
            return true;
        }
    };

    /**
     * Has no attachment, so init takes the config from the session evaluation manager by this
     * exchange and no earlier answer is restored.
     */
    public EvaluationDialog(Context context, String exchange) {
        super(context, R.style.ysf_popup_dialog_style);
        this.context = context;
        this.exchange = exchange;
        init();
    }

    /**
     * 使用已有评价附件的构造函数
     * @param context 上下文
     * @param attachment 评价附件
     */
    public EvaluationDialog(Context context, EvaluationAttachment attachment) {
        // Reads remarks and evaluation straight from the attachment, so it must not be null.
        super(context, R.style.ysf_popup_dialog_style);
        this.context = context;
        this.attachment = attachment;
        this.lastRemark = attachment.getRemarks();
        this.lastSource = attachment.getEvaluation();
        init();
    }

    /**
     * Binds every view and hooks up listeners; it must run after setContentView and before
     * initView, which uses all of these fields.
     */
    private void findView() {
        //关闭弹窗
        ivClose = (ImageView) contentView.findViewById(R.id.ysf_evaluation_dialog_close);
        scrollView = (ScrollView) contentView.findViewById(R.id.scroll_view);
        etRemark = (EditText) contentView.findViewById(R.id.ysf_evaluation_dialog_et_remark);
        btnSubmit = (Button) contentView.findViewById(R.id.ysf_btn_submit);
        ysfSlEvaluatorDialogParent = (ScrollView) contentView.findViewById(R.id.ysf_sl_evaluator_dialog_parent);
        ysfTvEvaluatorSelectScore = (TextView) contentView.findViewById(R.id.ysf_tv_evaluator_select_score);
        evaluationGroup = (LinearLayout) contentView.findViewById(R.id.ysf_evaluation_dialog_radio_group);
        ysfTvEvaluatorSolve = (TextView) contentView.findViewById(R.id.ysf_tv_evaluator_solve);
        ysfTvEvaluatorUnsolve = (TextView) contentView.findViewById(R.id.ysf_tv_evaluator_unsolve);
        ysfTvEvaluatorRemarkWordCount = (TextView) contentView.findViewById(R.id.ysf_tv_evaluator_remark_word_count);
        ysfLlEvaluationDialogRemarkParent = (LinearLayout) contentView.findViewById(R.id.ysf_ll_evaluation_dialog_remark_parent);
        ysfLlEvaluatorDialogSolveParent = (LinearLayout) contentView.findViewById(R.id.ysf_ll_evaluator_dialog_solve_parent);
        ysfViewEvaluatorShadow = contentView.findViewById(R.id.ysf_view_evaluator_shadow);
        tagLayout = (TagFlowLayout) contentView.findViewById(R.id.ysf_evaluation_tag_layout);
        ivClose.setOnClickListener(this);
        etRemark.setOnTouchListener(onTouchListener);
        btnSubmit.setOnClickListener(this);
        tagLayout.setAdapter(tagAdapter);
        tagLayout.setOnTagClickListener(tagClickListener);
        etRemark.addTextChangedListener(watcher);
        ysfTvEvaluatorSolve.setOnClickListener(this);
        ysfTvEvaluatorUnsolve.setOnClickListener(this);
        // With UI customization on, submit, solved and unsolved take their colors and backgrounds
        // from the company dialog color; otherwise submit uses the packaged selector.
        if (UIConfigManager.getInstance().isOpenUICustom()) {
            CompanySettingResponse setting = UIConfigManager.getInstance().getCompanySettingResponse();
            btnSubmit.setBackgroundDrawable(UIConfigUtil.getThemeBtnBack(setting.getDialogColor()));
            ysfTvEvaluatorSolve.setTextColor(UIConfigUtil.getCustomColorList(UIConfigManager.getInstance().getCompanySettingResponse().getDialogColor(), context.getResources().getColor(R.color.ysf_grey_999999)));
            ysfTvEvaluatorUnsolve.setTextColor(UIConfigUtil.getCustomColorList(UIConfigManager.getInstance().getCompanySettingResponse().getDialogColor(), context.getResources().getColor(R.color.ysf_grey_999999)));
            ysfTvEvaluatorSolve.setBackgroundDrawable(UIConfigUtil.getStrokeEvaluatorResolueBtnBack(UIConfigManager.getInstance().getCompanySettingResponse().getDialogColor()));
            ysfTvEvaluatorUnsolve.setBackgroundDrawable(UIConfigUtil.getStrokeEvaluatorResolueBtnBack(UIConfigManager.getInstance().getCompanySettingResponse().getDialogColor()));
        } else {
            btnSubmit.setBackgroundResource(R.drawable.ysf_evaluation_dialog_btn_submit_bg_selector);
        }
        // processStyleColor is applied to the submit button in both branches after the background
        // above is set.
        UIConfigManager.getInstance().processStyleColor(btnSubmit);
    }

    /**
     * Order matters: the config must be known before selectTagPosition can be sized from its entry
     * list, and views must be bound before initView fills them.
     */
    private void init() {
        // The attachment's own config is tried first; a missing config or missing entry list falls
        // through to the session config.
        if (null != attachment) {
            config = attachment.getEvaluationConfig();
        }
        if (config == null || config.getEvaluationEntryList() == null) {
            //附件中没有评价配置时，使用会话的评价配置
            config = SessionManager.getInstance().getEvaluationManager().getEvaluationConfig(exchange);
        }
        // Sized from the entry list, e.g. five entries give five empty sets, indexes 0 to 4,
        // matching selectStar's range.
        selectTagPosition = new Set[config.getEvaluationEntryList().size()];
        for (int i = 0; i < selectTagPosition.length; i++) {
            selectTagPosition[i] = new HashSet<>();
        }
        contentView = LayoutInflater.from(getContext()).inflate(
                R.layout.ysf_dialog_evaluation, null);
        setContentView(contentView);
        // Not cancelable, so leaving the dialog goes through the close icon in onClick, where an
        // unsaved remark leads to a confirmation first.
        setCancelable(false);
        setOnShowListener(this);
        setOnCancelListener(this);
        findView();
        initView();
    }

    /**
     * Builds one icon per rating option, restores an earlier answer or applies the default, and
     * sets the resolved buttons, remark counter, remark text and tags from the attachment.
     */
    private void initView() {
        //获得评价类别
        int type = config.getType();
        //获得评价词条集合
        List<EvaluationOptionEntry> entryList = config.getEvaluationEntryList();
        //星星集合
        ArrayList<EvaluationItemInfo> list = new ArrayList<>();
        // Type 2 is the up/down pair, types 3 and 4 use that many stars, and any other type builds
        // five; entryList must hold at least that many entries or get throws
        // IndexOutOfBoundsException.
        if (type == 2) {
            //这里是上下评价
            list.add(new EvaluationItemInfo(entryList.get(0).getName(), R.drawable.ysf_back_evaluator_sorce_up_hand));
            list.add(new EvaluationItemInfo(entryList.get(1).getName(), R.drawable.ysf_back_evaluator_score_down_hand));
        } else if (type == 3) {
            //这是三星评价
            list.add(new EvaluationItemInfo(entryList.get(0).getName(), R.drawable.ysf_back_evaluator_star));
            list.add(new EvaluationItemInfo(entryList.get(1).getName(), R.drawable.ysf_back_evaluator_star));
            list.add(new EvaluationItemInfo(entryList.get(2).getName(), R.drawable.ysf_back_evaluator_star));
        } else if (type == 4) {
            //这是四星评价
            list.add(new EvaluationItemInfo(entryList.get(0).getName(), R.drawable.ysf_back_evaluator_star));
            list.add(new EvaluationItemInfo(entryList.get(1).getName(), R.drawable.ysf_back_evaluator_star));
            list.add(new EvaluationItemInfo(entryList.get(2).getName(), R.drawable.ysf_back_evaluator_star));
            list.add(new EvaluationItemInfo(entryList.get(3).getName(), R.drawable.ysf_back_evaluator_star));
        } else {
            //这是五星评价
            list.add(new EvaluationItemInfo(entryList.get(0).getName(), R.drawable.ysf_back_evaluator_star));
            list.add(new EvaluationItemInfo(entryList.get(1).getName(), R.drawable.ysf_back_evaluator_star));
            list.add(new EvaluationItemInfo(entryList.get(2).getName(), R.drawable.ysf_back_evaluator_star));
            list.add(new EvaluationItemInfo(entryList.get(3).getName(), R.drawable.ysf_back_evaluator_star));
            list.add(new EvaluationItemInfo(entryList.get(4).getName(), R.drawable.ysf_back_evaluator_star));
        }
        int selectPosition = SELECTED_NONE;
        for (EvaluationItemInfo info : list) {
            ImageView ivStar = new ImageView(context);
            ivStar.setImageResource(info.getImage());
            //这里设置索引否则无法正确拿到索引
            int index = list.indexOf(info);
            ivStar.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Passes the on-screen index; onStarSelect converts it to an entry index
                    // itself.
                    onStarSelect(index);
                    setSubmitBtnEnabled(true);
                }
            });
            // Each icon is 40 dp square with 9 dp on the left and right.
            LinearLayout.LayoutParams ivStarParams = new LinearLayout.LayoutParams(ScreenUtils.dp2px(40), ScreenUtils.dp2px(40));
            ivStarParams.setMargins(ScreenUtils.dp2px(9), 0, ScreenUtils.dp2px(9), 0);
            evaluationGroup.addView(ivStar, ivStarParams);
            // An evaluation of 0 in the attachment means no earlier rating, so nothing is
            // preselected from it.
            if (null != attachment) {
                //已经评价过了，读取上次评价结果
                if (attachment.getEvaluation() != 0 && attachment.getEvaluation() == entryList.get(index).getValue()) {
                    selectPosition = index;
                    // The matched loop index is passed through processSelectPostion before being
                    // stored, and onStarSelect below passes its argument through it once more.
                    selectPosition = processSelectPostion(selectPosition);
                }
            }
        }
        //判断是否程序选择了选项
        if (selectPosition != SELECTED_NONE) {
            //用户已经评价了上次评价结果，直接模拟点击
            onStarSelect(selectPosition);
        } else {
            // Default satisfied selects the last on-screen icon for star types, e.g. type 5 picks
            // position 4, which onStarSelect maps to entry 4 - 4 = 0 and lights all five stars;
            // type 2 picks position 0, the first icon.
            if (config.getDefaultSatisfied() == 1) {
                //设置默认满意
                if (config.getType() == 2) {
                    selectPosition = 0;
                } else if (config.getType() == 3) {
                    selectPosition = 2;
                } else if (config.getType() == 4) {
                    selectPosition = 3;
                } else {
                    selectPosition = 4;
                }
                onStarSelect(selectPosition);
            }
        }
        //是否显示解决问题
        if (config.getResolvedEnabled() == 1) {
            ysfLlEvaluatorDialogSolveParent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ysfLlEvaluatorDialogSolveParent, View.VISIBLE);
        } else {
            ysfLlEvaluatorDialogSolveParent.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ysfLlEvaluatorDialogSolveParent, View.GONE);
        }
        //初始化解决问题显示内容
        if (null != attachment && attachment.getEvaluation_resolved() == 1) {
            ysfTvEvaluatorSolve.setSelected(true);
            ysfTvEvaluatorUnsolve.setSelected(false);
        } else if (null != attachment && attachment.getEvaluation_resolved() == 2) {
            ysfTvEvaluatorUnsolve.setSelected(true);
            ysfTvEvaluatorSolve.setSelected(false);
        } else {
            ysfTvEvaluatorSolve.setSelected(false);
            ysfTvEvaluatorUnsolve.setSelected(false);
        }
        //备注输入文字统计
        if (null != attachment && !TextUtils.isEmpty(attachment.getRemarks())) {
            ysfTvEvaluatorRemarkWordCount.setText(attachment.getRemarks().length() + "/200");
        } else {
            ysfTvEvaluatorRemarkWordCount.setText("0" + "/200");
        }
        // Without an attachment there is no earlier remark or tags to restore.
        if (null == attachment) {
            return;
        }
        //设置上一次的备注内容
        if (!TextUtils.isEmpty(attachment.getRemarks()) || attachment.getEvaluation() != 0) {
            if (!TextUtils.isEmpty(attachment.getRemarks())) {
                etRemark.setText(attachment.getRemarks());
            }
        }
        //恢复上次评价选中的标签
        if (selectPosition != SELECTED_NONE) {
            List<String> tagList = attachment.getTagList();
            EvaluationOptionEntry optionEntry = entryList.get(processSelectPostion(selectPosition));
            // A null tag list on the attachment ends initView here, so notifyDataChanged is not
            // called.
            if (null == tagList) {
                return;
            }
            for (String tag : tagList) {
                if (optionEntry.getTagList().contains(tag)) {
                    selectTagPosition[processSelectPostion(selectPosition)].add(optionEntry.getTagList().indexOf(tag));
                }
            }
            // Redraws the tags so getView reads the just-restored selections.
            tagAdapter.notifyDataChanged();
        }
    }

    /**
     * 判断当前评论选择的内容是否需要解决问题
     * @return true: 不需要选择解决问题或者选择选择的了解决问题按钮
     *          false: 需要选择解决问题但是没有选择问题解决与否选项按钮
     */
    private boolean resolveIsNeed() {
        // Checked at submit: true when the resolved row is off or optional, or when either button
        // is selected; false, with a toast, only when it is required and neither is selected.
        if (config.getResolvedEnabled() == 0) {
            return true;
        } else {
            //需要解决问题按钮，判断是否为必选项
            if (config.getResolvedRequired() == 0) {
                //不是必选项
                return true;
            } else {
                //是必选项
                if (!ysfTvEvaluatorSolve.isSelected() && !ysfTvEvaluatorUnsolve.isSelected()) {
                    ToastUtil.showToast("请选择本次问题是否解决");
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * 当点击评价按钮时
     * @param position 点击的按钮索引
     */
    private void onStarSelect(int position) {
        // Converts the on-screen index to an entry index before anything reads selectStar, e.g.
        // type 3 with position 0 gives selectStar 2 - 0 = 2.
        selectStar = position;
        selectStar = processSelectPostion(selectStar);
        setSubmitBtnEnabled(true);
        //改变星星状态
        for (int i = 0; i < evaluationGroup.getChildCount(); i++) {
            if (config.getType() == 2) {
                evaluationGroup.getChildAt(i).setSelected(i == position);
            } else {
                evaluationGroup.getChildAt(i).setSelected(i <= position);
            }
        }
        //传入tags
        List<String> tagList = config.getEvaluationEntryList().get(selectStar).getTagList();
        // Cleared before the sizing below and refilled afterwards, so the adapter never shows tags
        // of the previous rating.
        currTagList.clear();
        //重置阴影布局
        ysfViewEvaluatorShadow.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(ysfViewEvaluatorShadow, View.GONE);
        // Tag area height steps by 38 dp per two tags: 1–2 tags 41 dp, 3–4 79 dp, 5–6 117 dp, 7–8
        // 155 dp, and more than 8 stays at 155 dp with the shadow shown; with no tags the height
        // is 0.
        if (tagList.size() > 8) {
            //设置阴影布局
            ysfViewEvaluatorShadow.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ysfViewEvaluatorShadow, View.VISIBLE);
            scrollView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(155)));
        } else if (tagList.size() > 6) {
            scrollView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(155)));
        } else if (tagList.size() > 4) {
            scrollView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(117)));
        } else if (tagList.size() > 2) {
            scrollView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(79)));
        } else if (tagList.size() > 0) {
            scrollView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(41)));
        } else {
            scrollView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        }
        currTagList.addAll(tagList);
        tagAdapter.notifyDataChanged();
        //显示让您给出几颗星的回答
        ysfTvEvaluatorSelectScore.setText(config.getEvaluationEntryList().get(selectStar).getName());
        //改变备注布局显示状态
        ysfLlEvaluationDialogRemarkParent.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(ysfLlEvaluationDialogRemarkParent, View.VISIBLE);
        if (config.getResolvedEnabled() == 1) {
            //需要解决问题按钮
            ysfLlEvaluatorDialogSolveParent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ysfLlEvaluatorDialogSolveParent, View.VISIBLE);
        }
    }

    /**
     * 星级评价时将界面上的索引倒序转换为评价词条索引，上下评价不转换
     * @param position 当前点击的按钮索引
     * @return 索引处理之后的索引
     */
    private int processSelectPostion(int position) {
        // For star types, mirrors an index across the row: type 3 maps 0↔2, type 4 maps 0↔3 and
        // 1↔2, other types map 0↔4 and 1↔3; applying it twice gives back the input. Type 2 is
        // returned unchanged.
        int processPosition = position;
        if (config.getType() != 2) {
            int type = config.getType();
            switch (type) {
                case 3 :
                    processPosition = 2 - position;
                    break;
                case 4 :
                    processPosition = 3 - position;
                    break;
                default :
                    processPosition = 4 - position;
                    break;
            }
        }
        return processPosition;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width, height of the content and gravity bottom, so the dialog sits along the
        // bottom edge of the screen.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Registers this dialog as the current one with the evaluation manager each time it is
        // shown.
        SessionManager.getInstance().getEvaluationManager().setEvaluationDialog(this);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Runs on cancel(), including the close path in onClick, clearing the manager's reference
        // to this dialog.
        SessionManager.getInstance().getEvaluationManager().setEvaluationDialog(null);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The keyboard is hidden before any branch, so every handled click also closes it.
        KeyboardUtils.hideKeyboard(getWindow().getDecorView());
        if (v == ivClose) {
            // 判断是否有编辑内容
            if (etRemark.length() == 0) {
                cancel();
            } else {
                contentView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(contentView, View.GONE);
                String message = config.isEnableEvaluationMuttimes() ? context.getString(R.string.ysf_evaluation_dialog_message_multi)
                        : context.getString(R.string.ysf_evaluation_dialog_message);
                UnicornDialog.showDoubleBtnDialog(context,
                        null,
                        message,
                        context.getString(R.string.ysf_yes),
                        context.getString(R.string.ysf_no),
                        false, new UnicornDialog.OnClickListener() {
                            @Override
                            public void onClick(int position) {
                                // Button 0 ("yes") cancels; any other button brings the evaluation
                                // content back as it was.
                                if (position == 0) {
                                    // yes
                                    cancel();
                                } else {
                                    contentView.setVisibility(View.VISIBLE);
                                    VdsAgent.onSetViewVisibility(contentView, View.VISIBLE);
                                }
                            }
                        });
            }

        } else if (v.getId() == R.id.ysf_btn_submit) {
            // Submit needs a listener, a rating and a passing resolved check; if any is missing
            // nothing is sent, and only resolveIsNeed gives feedback.
            if (mEvaluationDialogListener != null && selectStar != SELECTED_NONE && resolveIsNeed()) {
                EvaluationOptionEntry option = config.getEvaluationEntryList().get(selectStar);
                //记录选择内容索引
                final int value = option.getValue();
                final String name = option.getName();
                Set<Integer> selectedIntegers = selectTagPosition[selectStar];
                //遍历索引得到选择标签
                List<String> selectedTags = new ArrayList<>(selectedIntegers.size());
                for (Integer integer : selectedIntegers) {
                    String s = option.getTagList().get(integer);
                    selectedTags.add(s);
                }
                // 0 means neither button selected, 1 solved and 2 unsolved; the toggles keep at
                // most one selected.
                int resolved = 0;
                if (ysfTvEvaluatorSolve.isSelected()) {
                    resolved = 1;
                }
                if (ysfTvEvaluatorUnsolve.isSelected()) {
                    resolved = 2;
                }
                // Reads the remark text through TextExtractor.getText.
                final String remark = TextExtractor.getText(etRemark);
                //标签必选时至少需要选择一个标签
                if (option.getTagRequired() == 1 && selectedTags.size() == 0) {
                    ToastUtil.showLongToast(R.string.ysf_evaluation_empty_label);
                    return;
                }
                if (option.getCommentRequired() == 1 && TextUtils.isEmpty(remark)) {
                    ToastUtil.showLongToast(R.string.ysf_evaluation_empty_remark);
                    return;
                }
                mEvaluationDialogListener.onSubmit(value, selectedTags, remark, name, resolved);
            }
        } else if (v.getId() == R.id.ysf_tv_evaluator_unsolve) {
            //未解决问题
            if (ysfTvEvaluatorUnsolve.isSelected()) {
                ysfTvEvaluatorUnsolve.setSelected(false);
            } else {
                ysfTvEvaluatorUnsolve.setSelected(true);
            }
            ysfTvEvaluatorSolve.setSelected(false);
            setSubmitBtnEnabled(true);
        } else if (v.getId() == R.id.ysf_tv_evaluator_solve) {
            //已经解决问题
            if (ysfTvEvaluatorSolve.isSelected()) {
                ysfTvEvaluatorSolve.setSelected(false);
            } else {
                ysfTvEvaluatorSolve.setSelected(true);
            }
            ysfTvEvaluatorUnsolve.setSelected(false);
            setSubmitBtnEnabled(true);
        }
    }

    /**
     * Null-guarded so it does nothing before findView has bound the button.
     */
    public void setSubmitBtnEnabled(boolean enabled) {
        if (btnSubmit != null) {
            btnSubmit.setEnabled(enabled);
        }
    }

    /**
     * Only swaps the button label between submitting and submit; it does not change whether the
     * button is enabled.
     */
    public void setIsSubmitting(boolean isSubmitting) {
        if (btnSubmit != null) {
            btnSubmit.setText(isSubmitting ? R.string.ysf_evaluation_btn_submitting : R.string.ysf_evaluation_btn_submit);
        }
    }

    public void setOnEvaluationDialogListener(OnEvaluationDialogListener evaluationDialogListener) {
        mEvaluationDialogListener = evaluationDialogListener;
    }

    /**
     * Receives a validated answer: source is the option value, labels the chosen tag strings,
     * remarks the remark text, tagText the option name and resolved 0, 1 or 2 as built in onClick.
     */
    public interface OnEvaluationDialogListener {
        /**
         * 点击提交按钮，回调评价器
         * @param source 分数
         * @param labels 自定义标签
         * @param remarks 评论内容
         * @param tagText 星星所对应的名称，如比较满意，非常满意
         * @param resolved 是否解决问题 1：已解决 2：未解决
         */
        void onSubmit(int source, List<String> labels, String remarks, String tagText, int resolved);
    }
}
