/*
 * Lists the user's bound bank cards and lets each one be unbound after a payment password is
 * entered. The presenter's loadBankList runs from initData, on every resume and after a successful
 * unbind. Its result reaches showBankList, which either shows the empty layout or installs a fresh
 * adapter over the list it was given. Unbinding is refused while the stored user's paypwd is 0.
 * Otherwise an UnbindBankDialog collects the password and passes it, with that row's bankCardId,
 * to unbindBankCard, and success comes back through onUnbindSuccess.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerBankListComponent;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.view.UnbindBankDialog;
import com.dalsalor.compat_component.mvp.model.entity.BindBankListBean;
import com.dalsalor.buff.arch.contract.BankListView;
import com.dalsalor.buff.mvp.presenter.BankListPresenter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;

import java.util.List;

public class BankListActivity extends BaseActivity<BankListPresenter> implements BankListView {
    /**
     * Assigned in initData before the first load request, because showBankList uses both views.
     */
    private LinearLayout emptyLayout;
    private ListView listView;

    @Override
    public void showBankList(List<BindBankListBean.DataListBean> bankList) {
        // A null list and an empty list both show the empty layout and hide the list.
        if (bankList == null || bankList.size() == 0){
            listView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(listView, View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(emptyLayout, View.VISIBLE);
        }else {

            emptyLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(emptyLayout, View.GONE);
            listView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(listView, View.VISIBLE);
            // A new adapter is built on every call and captures this bankList. Rows read the
            // captured list by position rather than through getItem.
            listView.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return bankList.size();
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
                    // Each row is inflated fresh with no parent, and convertView is not reused.
                    View view = LayoutInflater.from(BankListActivity.this).inflate(R.layout.item_auth_bankcard, null);

                    ImageView icon = (ImageView) view.findViewById(R.id.icon);
                    TextView bankname = (TextView) view.findViewById(R.id.bankname);
                    View unbind = view.findViewById(R.id.unbind);
                    LinearLayout llcontent = (LinearLayout) view.findViewById(R.id.llcontent);
                    TextView banknum = (TextView) view.findViewById(R.id.banknum);
                    BindBankListBean.DataListBean dataListBean = bankList.get(position);
                    // The id is captured per row, so the unbind lambda sends the card whose button
                    // was tapped.
                    String bankCardId = dataListBean.getBankCardId();
                    Glide.with(BankListActivity.this).load(dataListBean.getIcon()).into(icon);
                    bankname.setText(dataListBean.getBankName());
                    banknum.setText(dataListBean.getBankAccount());

                    unbind.setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        // A paypwd of 0 on the stored user blocks unbinding and asks the user to
                        // set a payment password in the personal center first.
                        if (AppParamsUtils.getUserData().getPaypwd() == 0){
                            ToastUtils.show(BankListActivity.this, "请到个人中心设置支付密码");
                            return;
                        }

                        Dialog dialog = new UnbindBankDialog(BankListActivity.this)
                                                    .setOnGetPWD(pwd -> {
                                                        // The entered password and this row's card id go to
                                                        // the presenter; a successful unbind arrives through
                                                        // onUnbindSuccess.
                                                        mPresenter.unbindBankCard(bankCardId, pwd);
                                                    });
                        dialog.show();
                        VdsAgent.showDialog(dialog);
                    });


                    // Only the last row gets a 30 dp bottom margin, converted to pixels for this
                    // device.
                    if (position == bankList.size() - 1){
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llcontent.getLayoutParams();
                        layoutParams.bottomMargin = ScreenTools.dip2px(BankListActivity.this, 30);
                    }
                    return view;
                }
            });
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every return to the screen. On first open, this follows the request initData
        // has already made.
        mPresenter.loadBankList();
    }

    @Override
    public void onUnbindSuccess() {
        ToastUtils.show(this, "解绑成功");
        // Reloads the list so it reflects the card that was just unbound.
        mPresenter.loadBankList();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BankListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBankListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.act_bank_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        findViewById(R.id.add).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            BindBankActActivity.start(this, false);
        });
        // Looked up here, before the loadBankList call below, since showBankList dereferences both
        // views.
        emptyLayout = (LinearLayout) findViewById(R.id.mEmptyLayout);
        listView = (ListView) findViewById(R.id.listview);


        mPresenter.loadBankList();
    }

}
