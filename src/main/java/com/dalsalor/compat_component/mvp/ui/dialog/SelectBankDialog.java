/*
 * Bottom sheet that lists bank entries from bankList in a RecyclerView, each row showing the bank
 * name and a logo loaded with Glide. Setup happens in the constructor rather than onCreate, so the
 * bound views exist as soon as the dialog is built. Row taps are forwarded to the optional
 * itemClickListener, and the add-card button dismisses the sheet.
 */
package com.dalsalor.compat_component.mvp.ui.dialog;

import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.BindBankListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectBankDialog extends BottomSheetDialog {
    /**
     * This same list object is passed to the adapter's constructor.
     */
    public final ArrayList<BindBankListBean.DataListBean> bankList = new ArrayList<>();

    @BindView(6062)
    TextView addCard;
    @BindView(7489)
    RecyclerView recyclerView;

    @BindView(6288)
    ConstraintLayout clRoot;

    public BankAdapter adapter;
    public BaseQuickAdapter.OnItemClickListener itemClickListener;

    public SelectBankDialog(@NonNull BaseActivity context) {
        super(context);
        setContentView(R.layout.dialog_select_bank);
        ButterKnife.bind(this);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int height = size.y;
        // The window is sized to two thirds of the display height. For a 2400 px tall display,
        // that is 2400 * 2 / 3 = 1600 px.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height * 2 / 3);
        getWindow().setGravity(Gravity.BOTTOM);
        // The sheet container's background is made transparent so the layout's own background
        // shows.
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        // Making the sheet non-hideable stops a downward drag from hiding it.
        BottomSheetBehavior.from(getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet)).setHideable(false);


        addCard.setOnClickListener(v -> {
            dismiss();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BankAdapter(R.layout.item_dialog_select_bank, this.bankList);
        recyclerView.setAdapter(adapter);

        // itemClickListener is read at click time, so it can be set after construction.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            //选中银行回调
            if (itemClickListener != null) {
                itemClickListener.onItemClick(baseQuickAdapter, view, position);
            }
        });

    }


    @Override
    public final void show() {
        // After showing, the dialog is also reported to VdsAgent.
        super.show();
        VdsAgent.showDialog(this);
    }

    public static final class BankAdapter extends BaseQuickAdapter<BindBankListBean.DataListBean, BaseViewHolder> {

        public BankAdapter(int layoutResId, List<BindBankListBean.DataListBean> data) {
            super(layoutResId, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, BindBankListBean.DataListBean item) {
            helper.setText(R.id.tv_bank, item.getBankName());
            Glide.with(mContext).load(item.getIcon()).into((ImageView) helper.getView(R.id.iv_logo));
        }
    }

}
