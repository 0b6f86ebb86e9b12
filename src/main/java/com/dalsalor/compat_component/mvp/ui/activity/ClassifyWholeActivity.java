/*
 * Shows every classification tag as a row of rounded, clickable text chips under a title bar, with
 * pull-to-refresh. initData configures the title and refresh views and asks the presenter for
 * tags. The presenter replies through showClassifyTags on success and showError on failure. Both
 * replies stop the refresh spinner. Each reply rebuilds the chips from scratch, and an empty
 * result hides the row.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.OnItemClickListener;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.ClassifyTagListResult;
import com.dalsalor.compat_component.mvp.presenter.ClassifyWholePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.Iterator;
import app.inject.factory.MarketModelFactory;
import app.inject.factory.ProviderHolderP;
import app.inject.factory.ProvisionSwitchQ;
import com.dalsalor.compat_component.mvp.model.ModelFactory;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory;
import dagger.internal.DoubleCheck;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;

public class ClassifyWholeActivity extends BuffBaseActivity<ClassifyWholePresenter>
        implements OnItemClickListener, app.mvp.contract.ClassifyWholeView {
    public static final int defaultTagIndex = 0;
    /**
     * Starts at -1, so no tag counts as selected before a click.
     */
    public int selectedTagIndex = -1;

    @BindView(7875)
    TitleLayout titleLayout;

    @BindView(7331)
    OrderLayout olTag;

    @BindView(7494)
    SwipeRefreshLayout refreshLayout;
    public ClassifyTagListResult tagListResult;

    @Override
    public final void showClassifyTags(ClassifyTagListResult classifyTagListResult) {
        if (this.refreshLayout != null) {
            this.refreshLayout.setRefreshing(false);
        }
        this.tagListResult = classifyTagListResult;
        this.olTag.removeAllViews();
        if (this.tagListResult != null && this.tagListResult.getDataList() != null && this.tagListResult.getDataList().size() > 0) {
            View view = this.olTag;
            view.setVisibility(0);
            VdsAgent.onSetViewVisibility(view, 0);
            Iterator<ClassifyTagListResult.DataListBean> it = this.tagListResult.getDataList().iterator();
            while (it.hasNext()) {
                ClassifyTagListResult.DataListBean next = it.next();
                TextView textView = new TextView(this);
                textView.setBackgroundResource(R.drawable.bg_round_100_gray);
                textView.setPadding(40, 12, 40, 12);
                textView.setText(next.getTagName());
                textView.setTextSize(14.0f);
                textView.setTextColor(getResources().getColor(R.color.txt_black1));
                this.olTag.addView(textView);
                textView.setOnClickListener(new ClassifyTagClickListener(this, next));
            }
            return;
        }
        View view2 = this.olTag;
        view2.setVisibility(8);
        VdsAgent.onSetViewVisibility(view2, 8);
    }

    @Override
    public final void initData() {
        // Applies the app's custom density before the views below are configured.
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, -1);
        this.titleLayout.setTitleText(getResources().getString(R.string.classify_whole_title_xjhui));
        this.titleLayout.setOnTitleListener(new ClassifyWholeTitleListener(this));
        this.refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        this.refreshLayout.setColorSchemeResources(R.color.appColor);
        // Unit 1 is dip, so the spinner's end offset is 24 dp converted to pixels for this screen.
        this.refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(1, 24.0f, getResources().getDisplayMetrics()));
        this.refreshLayout.setOnRefreshListener(new ClassifyRefreshListener(this));
        // Starts the first load; the result arrives in showClassifyTags or showError.
        this.presenter.loadClassifyTags();
    }

    @Override
    public final int getLayoutId(Bundle bundle) {
        return R.layout.activity_classify_whole;
    }

    @Override
    public final void onItemClick(View view, int i) {
    }

    @Override
    public final void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        ProviderHolderP module = new ProviderHolderP(this);
        RepositoryManagerProvider repositoryProvider = new RepositoryManagerProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new ModelFactory(repositoryProvider, 2));
        Provider contractModelProvider = DoubleCheck.provider(new MarketModelFactory(module, modelProvider, 0));
        Provider viewProvider = DoubleCheck.provider(new ProvisionSwitchQ(0, module));
        RxErrorHandlerProvider errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        presenter = (ClassifyWholePresenter) DoubleCheck.provider(new PresenterProviderFactory(contractModelProvider, viewProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 6)).get();
    }

    @Override
    public final void showError(String str) {
        if (this.refreshLayout != null) {
            this.refreshLayout.setRefreshing(false);
        }
        app.sdk.SdkHelper.showToast(0, "网络异常", this);
    }
}
