/*
 * Full-screen popup listing the fan accounts from a coupon result in a vertical RecyclerView. The
 * constructor wires the adapter and passes this popup to both the item listener and the background
 * listener. The close view gets the caller's listener as is, so whether that tap closes the popup
 * is up to the caller.
 */
package app.popup2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.GetCouponReturnResult;
import com.dalsalor.compat_component.mvp.ui.activity.NewCouponActActivity.CouponClickListener;
import com.dalsalor.compat_component.mvp.ui.adapter.CouponAccountAdapter;

public final class CouponAccountPopup extends PopupWindow {
    /**
     * Kept from the constructor; its getData() must be non-null, since the account list is read
     * from it without a check.
     */
    public final GetCouponReturnResult couponResult;
    public final CouponAccountAdapter accountAdapter;

    public CouponAccountPopup(final Context context, GetCouponReturnResult result,
                              CouponClickListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_game_info_coupon_account, (ViewGroup) null);
        RecyclerView rvAccount = (RecyclerView) contentView.findViewById(R.id.rv_account);
        TextView tvClose = (TextView) contentView.findViewById(R.id.tv_close);
        LinearLayout llParent = (LinearLayout) contentView.findViewById(R.id.ll_parent);
        LinearLayout popLayout = (LinearLayout) contentView.findViewById(R.id.pop_layout);
        this.couponResult = result;

        // 初始化适配器
        this.accountAdapter = new CouponAccountAdapter(R.layout.item_coupon_account, result.getData().getFanAccountList());
        rvAccount.setLayoutManager(new LinearLayoutManager(context));
        rvAccount.setAdapter(this.accountAdapter);
        // AdapterItemClickListener receives this popup, so an item tap can act on the window.
        this.accountAdapter.setOnItemClickListener(new AdapterItemClickListener(this));

        // 点击监听
        tvClose.setOnClickListener(listener);
        // Background taps go to DismissClickListener, which also gets this popup.
        llParent.setOnClickListener(new DismissClickListener(this));
        // 内容区域消耗点击，不处理（保持弹窗显示）
        popLayout.setOnClickListener(new ContentClickConsumer());

        setContentView(contentView);
        // Being focusable lets the window take key input.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // ARGB 0xB0000000, which is black at alpha 0xB0 out of 0xFF, drawn behind the list.
        setBackgroundDrawable(new ColorDrawable(-1342177280));
        setAnimationStyle(R.style.Animation);
    }
}
