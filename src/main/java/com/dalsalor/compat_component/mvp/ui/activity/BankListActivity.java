/*
 * Shows the user's bound bank cards, switching between a list and an empty-state layout. The
 * presenter is built in setupActivityComponent, and R() binds the views and asks the presenter for
 * the list. onResume and a successful unbind also ask for the list, so it is fetched again each
 * time. Each result arrives in showBankListA, which installs a new anonymous adapter over the list
 * it received. Row unbind taps go through a ViewClickDispatcher that holds the adapter and the
 * card id, and error messages come back as toasts.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalor.common.listener.ViewClickDispatcher;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common_component.base.ClickListener;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.AccountModelFactory;
import com.dalsalor.compat_component.mvp.model.entity.BindBankListBean;
import com.dalsalor.compat_component.mvp.presenter.BankListPresenter;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory2;
import app.mvp.contract.BankListView;
import com.jess.arms.di.component.AppComponent;
import app.sdk.SdkHelper;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.base.BaseActivity;

import java.util.List;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * 银行卡列表界面
 */
public class BankListActivity extends BaseActivity<BankListPresenter> implements BankListView {
    /**
     * Both view fields are set in R(), and showBankListA dereferences them, so a list result must
     * not arrive before R() has run.
     */
    public ListView listView;
    public LinearLayout emptyView;

    @Override
    public void R() {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        findViewById(R.id.add).setOnClickListener(new ClickListener(8, this));
        emptyView = findViewById(R.id.ll_empty);
        listView = findViewById(R.id.list);
        // Needs mPresenter, so setupActivityComponent must already have assigned it.
        mPresenter.loadBankList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the list again on every resume, not only at first setup.
        mPresenter.loadBankList();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck wraps the factory so the model is created once for this provider and then
        // reused by the presenter factory. The view is supplied as this activity through
        // InstanceFactory.
        Provider modelProvider = DoubleCheck.provider(new AccountModelFactory(repositoryManagerProvider,
                gsonProvider, applicationProvider, 5));
        Factory viewProvider = InstanceFactory.create(this);
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        // The presenter is resolved at once with get(), so mPresenter can be used as soon as this
        // method returns.
        mPresenter = (BankListPresenter) DoubleCheck.provider(new PresenterProviderFactory2(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 5)).get();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bank_list;
    }


    @Override
    public void showBankListA(List<BindBankListBean.DataListBean> list) {
        // Null and empty lists both take the empty-state branch. Each visibility change is also
        // reported to VdsAgent.
        if(list == null || list.size() == 0){
            listView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(listView, View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(emptyView, View.VISIBLE);
            return;
        }
        emptyView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(emptyView, View.GONE);
        listView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(listView, View.VISIBLE);
        // A new adapter is set for every result, and it captures this call's list; getCount and
        // getView both read that captured list.
        listView.setAdapter(new BankListItemHolder(this) {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Object getItem(int position) {
                return 1;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                // convertView is ignored and a row is inflated on every call, so no state from
                // another position carries over.
                convertView = LayoutInflater.from(BankListActivity.this).inflate(R.layout.item_card, null);

                ImageView imageView = ((ImageView) convertView.findViewById(R.id.logo));

                TextView textView = (TextView) convertView.findViewById(R.id.name);

                View textView1 = convertView.findViewById(R.id.unbind);
                LinearLayout llRoot = convertView.findViewById(R.id.ll_root);
                TextView num = convertView.findViewById(R.id.num);

                BindBankListBean.DataListBean dd = list.get(position);
                final String id = dd.getBankCardId();


                Glide.with(BankListActivity.this).load(dd.getIcon()).into(imageView);
                textView.setText(dd.getBankName());
                num.setText(dd.getBankAccount());

                // The dispatcher gets the adapter, which exposes this activity through its
                // activity field, together with the card id captured for this row.
                textView1.setOnClickListener(new ViewClickDispatcher(this, 1, id));

                if (position == list.size() - 1) {
                    // Only the last row gets a 30dp bottom margin; with 3 cards, position 2 equals
                    // list.size() - 1. The cast requires the parent of ll_root in item_card to be
                    // a LinearLayout. Rows are never reused, so other positions need no reset.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llRoot.getLayoutParams();
                    params.bottomMargin = ScreenTools.dip2px(BankListActivity.this, 30);
                }

                return convertView;
            }
        });
    }

    @Override
    public void hideBindBankLoading() {
        SdkHelper.showToast(0, "解绑成功", this);
        // After the success toast, the list is requested again.
        mPresenter.loadBankList();
    }

    @Override
    public void showBindBankError(String error) {
        SdkHelper.showToast(0, error, this);
    }

    @Override
    public void showBindBankErrorA(String error) {
        SdkHelper.showToast(0, error, this);
    }

    /**
     * The card list's adapter; the unbind click and password callbacks reach the screen through it.
     */
    public abstract static class BankListItemHolder extends BaseAdapter {
        /**
         * Final and set only by the constructor, so every row's dispatcher reaches the same
         * activity.
         */
        public final BankListActivity activity;

        BankListItemHolder(BankListActivity activity) {
            this.activity = activity;
        }
    }
}
