/*
 * Shows a full-screen popup for picking a price from a list laid out in a three-column grid. The
 * adapter reports taps back through this class's onItemClick, which stores the index and restyles
 * the confirm button. The caller's confirm listener can then read the chosen price through
 * getSelectedPrice.
 */
package app.popup2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.OnItemClickListener;
import com.dalsalor.compat_component.mvp.model.entity.PriceListResult;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeActivity;
import com.dalsalor.compat_component.mvp.ui.adapter.SelectPricePopAdapter;

public final class PriceSelectPopup extends PopupWindow implements OnItemClickListener {
    public final SelectPricePopAdapter adapter;
    public final Button confirmButton;
    public final PriceListResult priceList;
    public final View root;
    /**
     * -1 means no price has been picked yet.
     */
    public int selectedIndex = -1;

    public PriceSelectPopup(Context context, PriceListResult priceList, RechargeActivity.ConfirmClickListener confirmListener) {
        this.root = LayoutInflater.from(context).inflate(R.layout.pop_select_num, null);
        final RecyclerView rv_list = this.root.findViewById(R.id.rv_list);
        this.confirmButton = this.root.findViewById(R.id.btn_confirm);
        this.priceList = priceList;
        // The popup passes itself as the adapter's item listener, so taps reach onItemClick.
        this.adapter = new SelectPricePopAdapter(context, priceList, this);
        rv_list.setLayoutManager(new GridLayoutManager(context, 3));
        rv_list.setAdapter(this.adapter);
        this.confirmButton.setOnClickListener(confirmListener);
        this.root.setOnTouchListener(new PopupTouchDismissListener(this));
        setContentView(this.root);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(-1342177280));
        setAnimationStyle(R.style.Animation);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The confirm button colours change on the first pick and stay that way on later picks.
        // The whole adapter is refreshed so the highlight can move to the new row.
        this.selectedIndex = position;
        this.confirmButton.setBackgroundColor(-11205);
        this.confirmButton.setTextColor(-13293557);
        this.adapter.notifyDataSetChanged();
    }

    public int getSelectedPrice() {
        // Returns 0 when nothing is picked, otherwise the value at the picked index. For example,
        // with a list of 10, 30 and 50, picking index 2 gives 50.
        return this.selectedIndex == -1 ? 0 : this.priceList.getDataList().get(this.selectedIndex).intValue();
    }
}
