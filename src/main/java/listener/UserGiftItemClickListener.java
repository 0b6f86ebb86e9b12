package listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.compat_component.mvp.model.entity.MyGiftListResult;
import com.dalsalor.compat_component.mvp.ui.adapter.UserGiftAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * A click on a gift row of UserGiftAdapter: hands the row's gift and its current position to the
 * adapter's item click listener.
 */
public final class UserGiftItemClickListener implements View.OnClickListener {
    public final UserGiftAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final MyGiftListResult.DataPageBean.ResultBean bean;

    public UserGiftItemClickListener(UserGiftAdapter adapter, RecyclerView.ViewHolder holder,
                                     MyGiftListResult.DataPageBean.ResultBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.lambdaOnClick(v);
        adapter.onItemClickListener.onItemClick(bean, holder.getAdapterPosition());
    }
}
