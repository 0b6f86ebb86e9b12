/*
 * A screen that lists all category tags as buttons in an OrderLayout and hands the chosen tag back
 * to its caller. a(Bundle) sets up the title bar and pull-to-refresh, then requests the tag list.
 * The same request runs on every pull. showTagList stops the spinner, stores the result and
 * rebuilds the buttons. Tapping a button sets a result carrying "categoryId" and finishes the
 * screen.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.ClassifyWholeComponent;
import com.dalsalor.buff.di.module.ClassifyWholeModule;
import com.dalsalor.buff.app.utils.ItemClickListener;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.ClassifyTagListResult;
import com.dalsalor.buff.base.contract.ClassifyWholeView;
import com.dalsalor.buff.mvp.presenter.ClassifyWholePresenter;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;

public class ClassifyWholeActivity extends BuffBaseActivity<ClassifyWholePresenter> implements ItemClickListener, ClassifyWholeView {

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;


    @BindView(R.id.ol_tag)
    OrderLayout olTag;

    /**
     * -1 until a tag button is tapped; it is only read when building the result intent.
     */
    int selectedTagId = -1;

    ClassifyTagListResult tagListResult;

    /**
     * Rebuilds the buttons from tagListResult. A null result, a null list or an empty list hides
     * olTag instead.
     */
    private void renderTagButtons() {
        // Clearing first keeps a refresh from stacking new buttons on top of the old ones.
        olTag.removeAllViews();;
        if (tagListResult != null && tagListResult.getDataList() != null && tagListResult.getDataList().size() > 0){
            olTag.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(olTag, View.VISIBLE);
            for (ClassifyTagListResult.DataListBean bean : tagListResult.getDataList()) {
                TextView textView = new TextView(this);
                textView.setBackgroundResource(R.drawable.order_button);
                // setPadding takes raw pixels, while setTextSize(14) below is in sp.
                textView.setPadding(40,12,40,12);

                textView.setText(bean.getTagName());
                textView.setTextSize(14);
                textView.setTextColor(getResources().getColor(R.color.color_333333));

                olTag.addView(textView);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        String CategoryName = bean.getTagName();
                        LogUtils.i(ClassifyWholeActivity.this.a,"onItemClick CategoryName : "+CategoryName);
                        selectedTagId = bean.getTagid();
                        Intent intent = new Intent();
                        intent.putExtra("categoryId",selectedTagId);
                        // The result code is 0, the value of Activity.RESULT_CANCELED, so a caller
                        // checking for RESULT_OK will not see this result.
                        ClassifyWholeActivity.this.setResult(0,intent);
                        finish();
                    }
                });
            }
        }else{
            olTag.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(olTag, View.GONE);
        }
    }

    /**
     * Sets the spinner colours and position and makes each pull ask for the tag list again. The
     * end offset is 24 dp converted to pixels for the current display.
     */
    private void initRefreshLayout() {
        // 设置下拉进度的背景颜色，默认就是白色的
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(com.luck.picture.lib.R.color.white));
        // 设置下拉进度的主题颜色
        refreshLayout.setColorSchemeResources(R.color.title_color);

        // 下拉时触发SwipeRefreshLayout的下拉动画，动画完毕之后就会回调这个方法
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 这里是主线程
                e.loadTagList();

            }
        });
    }

    @Override
    public void onViewAction(View v, int i) {

    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        ClassifyWholeComponent.Builder builder = ClassifyWholeComponent.builder();
        builder.appComponent(appComponent);
        builder.classifyWholeModule(new ClassifyWholeModule(this));
        builder.build().inject(this);
    }

    /**
     * Stops the refresh spinner before showing the toast, so a failed pull does not leave it
     * spinning.
     */
    @Override
    public void showError(String msg) {
        if (refreshLayout != null){
            refreshLayout.setRefreshing(false);
        }
        ToastUtils.showToast(this, msg);
    }

    /**
     * Returns only the layout id; the framework inflates and binds it before a(Bundle) runs.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        
        return R.layout.activity_classify_whole;
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        String titleStr = this.getResources().getString(R.string.classify_whole_title);
        titleLayout.setTitleText(titleStr);
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }
            @Override
            public void onClickRight1() {
            }
            @Override
            public void onClickRight2() {
            }
        });

        initRefreshLayout();

        e.loadTagList();

    }

    @Override
    public void showTagList(ClassifyTagListResult tagListResult) {
        if (refreshLayout != null){
            refreshLayout.setRefreshing(false);
        }
        this.tagListResult = tagListResult;
        renderTagButtons();
    }
}
