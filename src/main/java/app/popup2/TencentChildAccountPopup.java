/*
 * Full-screen popup that lists a check-user result's accounts plus one blank entry at the end.
 * Tapping a row passes its position to the callback, cast to RechargeActivity, through
 * selectAccountByIndex, and then closes the popup.
 */
package app.popup2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.CheckUserResult;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeActivity;
import com.dalsalor.compat_component.mvp.ui.adapter.CheckUserAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class TencentChildAccountPopup extends PopupWindow {
    public TencentChildAccountPopup(Context context, CheckUserResult result, ChildAccountHost callback) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_tencent_child_account, (ViewGroup) null);
        RecyclerView rcvListView = (RecyclerView) contentView.findViewById(R.id.rv_list);

        // The rows are built in a new CheckUserResult, so the blank entry goes into copyResult's
        // list rather than being added to result's.
        CheckUserResult copyResult = new CheckUserResult();
        copyResult.getDataList().addAll(result.getDataList());
        // The appended DataListBean is empty; with 2 accounts, positions 0 and 1 are accounts and
        // position 2 is this extra row.
        copyResult.getDataList().add(new CheckUserResult.DataListBean());

        BaseQuickAdapter<CheckUserResult.DataListBean, BaseViewHolder> adapter = new CheckUserAdapter(copyResult.getDataList());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // The callback must be a RechargeActivity, or the cast throws ClassCastException; the
            // index equals the account count when the blank row is tapped.
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((RechargeActivity) callback).selectAccountByIndex(position);
                TencentChildAccountPopup.this.dismiss();
            }
        });

        rcvListView.setLayoutManager(new LinearLayoutManager(context));
        rcvListView.setAdapter(adapter);

        setContentView(contentView);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(-1342177280));
        setAnimationStyle(R.style.Animation);
    }

    /**
     * Declares no methods; it is used only through the RechargeActivity cast.
     */
    public interface ChildAccountHost {
    }
}
