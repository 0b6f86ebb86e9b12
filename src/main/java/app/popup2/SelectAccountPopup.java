/*
 * Full-screen popup that lists the user names of the given members and hands the tapped member
 * back to the host. Names are copied into accountNames in member order, so a list position indexes
 * straight back into memberList. The host is cast to AccountSellActivity and given the chosen
 * member through setMember, after which the popup closes. A release above the inner panel also
 * closes it.
 */
package app.popup2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.FanInfoResult;
import com.dalsalor.compat_component.mvp.ui.activity.AccountSellActivity;
import com.dalsalor.compat_component.mvp.ui.adapter.SelectAccountAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;

public final class SelectAccountPopup extends PopupWindow {
    public final View contentView;
    public final RecyclerView accountList;
    /**
     * Holds one entry per member, in the same order as memberList; the adapter reads these
     * strings.
     */
    public final ArrayList<String> accountNames;

    public SelectAccountPopup(final Context context, final List<FanInfoResult.MemberListBean> memberList, final AccountSelectHost host) {
        this.contentView = LayoutInflater.from(context).inflate(R.layout.pop_sell_select_account, (ViewGroup) null);
        TextView title = (TextView) this.contentView.findViewById(R.id.tv_title);
        this.accountNames = new ArrayList<>();
        this.accountList = (RecyclerView) this.contentView.findViewById(R.id.rv_list);
        this.accountList.setLayoutManager(new LinearLayoutManager(context));
        title.setText("请选择1个游戏Fan账号");
        this.accountNames.clear();
        for (FanInfoResult.MemberListBean bean : memberList) {
            this.accountNames.add(bean.getUserName());
        }
        // With three members the adapter shows three rows at positions 0 to 2, each matching
        // memberList at the same index.
        final SelectAccountAdapter adapter = new SelectAccountAdapter(context, this.accountNames, R.layout.rcv_account_item);
        this.accountList.setAdapter(adapter);
        this.accountList.setLayoutManager(new LinearLayoutManager(context));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                SelectAccountAdapter accountListAdapter2 = adapter;
                if (accountListAdapter2 != null && accountListAdapter2.getData() != null) {
                    // Position i maps to memberList because the names were added one per member in
                    // order; host must be an AccountSellActivity, or the cast throws
                    // ClassCastException.
                    FanInfoResult.MemberListBean selectAccount = memberList.get(i);
                    ((AccountSellActivity) host).setMember(selectAccount);
                    SelectAccountPopup.this.dismiss();
                }
            }
        });
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(context, R.drawable.recyclerview_divider);
        // Without the divider drawable, the constructor throws IllegalArgumentException before any
        // content view or size is set.
        if (divider != null) {
            decoration.setDrawable(divider);
            this.accountList.addItemDecoration(decoration);
            this.contentView.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View view, MotionEvent event) {
                    View popupView = SelectAccountPopup.this.contentView.findViewById(R.id.pop_layout);
                    // getY is measured relative to contentView, the view this listener is on.
                    int y = (int) event.getY();
                    // A release above pop_layout's top edge closes the popup. Every touch that
                    // reaches here is consumed.
                    if (event.getAction() == MotionEvent.ACTION_UP && y < popupView.getTop()) {
                        SelectAccountPopup.this.dismiss();
                    }
                    return true;
                }
            });
            setContentView(this.contentView);
            // MATCH_PARENT for both sizes, so the window fills its parent.
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setFocusable(true);
            setBackgroundDrawable(new ColorDrawable(-1342177280));
            setAnimationStyle(R.style.Animation);
        } else {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
    }

    /**
     * Declares no methods; the shown code uses it only by casting it to AccountSellActivity.
     */
    public interface AccountSelectHost {
    }
}
