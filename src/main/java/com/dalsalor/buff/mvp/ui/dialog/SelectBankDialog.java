/*
 * Shows a bottom sheet, two thirds of the screen tall, that lists bank entries by name and icon,
 * with a separate add-card view. The constructor inflates the layout, binds the views, sizes the
 * window and builds the list. setBankList replaces the entries in the list that the adapter reads.
 * A tap on an entry closes the sheet and passes the tap to the listener given to
 * setOnItemClickListener.
 */
package com.dalsalor.buff.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Point;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.compat_component.mvp.model.entity.BindBankListBean;
import com.dalsalor.buff.mvp.ui.activity.BindBankActActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择银行卡
 */
public class SelectBankDialog extends BottomSheetDialog {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(2131296505)
    ConstraintLayout clRoot;
    @BindView(2131296307)
    TextView addCard;

    private List<BindBankListBean.DataListBean> bankList = new ArrayList<>();
    private BankCardAdapter bankAdapter;
    private BaseQuickAdapter.OnItemClickListener itemClickListener;

    public SelectBankDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        setContentView(2131493071);
        ButterKnife.bind(this);

        initWindow();
        // The sheet container only exists once the content is set. Its background is made
        // transparent, and the sheet is made non-hideable so it cannot be swiped away.
        getWindow().findViewById(com.mobile.auth.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior.from(getDelegate().findViewById(com.mobile.auth.R.id.design_bottom_sheet)).setHideable(false);


        // Opens the bank-binding screen and leaves this sheet open. VdsAgent reports the click to
        // the GrowingIO SDK.
        addCard.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            BindBankActActivity.start(getContext(), false);
        });


        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given the same list object as bankList, so setBankList changes what it
        // shows in place.
        bankAdapter = new BankCardAdapter(2131493155,bankList);
        recyclerView.setAdapter(bankAdapter);

        bankAdapter.setOnItemClickListener((adapter, view, position) -> {
            // With no listener set, a tap does nothing and the sheet stays open. Otherwise the
            // sheet is dismissed before the listener runs.
            if (itemClickListener == null) {
                return;
            }
            dismiss();
            itemClickListener.onItemClick(adapter, view, position);
        });
    }


    /**
     * Replaces every shown entry with the bean's data list and redraws. An empty list shows no
     * rows.
     */
    public void setBankList(BindBankListBean bankListBean){
        bankList.clear();
        bankList.addAll(bankListBean.getDataList());
        bankAdapter.notifyDataSetChanged();
    }

    @Override
    public void show() {
        super.show();
        VdsAgent.showDialog(this);
    }

    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private void initWindow() {
        WindowManager wm = getWindow().getWindowManager();
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int height = point.y;
        // Example: on a display 1920 pixels tall, the sheet is 2 * 1920 / 3 = 1280 pixels tall.
        // Integer division drops any remainder.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (2 * height / 3));
        getWindow().setGravity(Gravity.BOTTOM);
    }


    static class BankCardAdapter extends BaseQuickAdapter<BindBankListBean.DataListBean, BaseViewHolder> {

        public BankCardAdapter(int layoutResId, @Nullable List<BindBankListBean.DataListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BindBankListBean.DataListBean item) {
            // Each row shows the bank name, and Glide loads the icon URL into the row's image.
            helper.setText(2131297932, item.getBankName());
            Glide.with(mContext).load(item.getIcon()).into((ImageView)helper.getView(2131296891));
        }
    }

}
