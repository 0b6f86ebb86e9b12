/*
 * Records a GrowingIO click event for a tapped entry in the append rebate list, then opens the
 * rebate detail screen for that entry. Entries are read from the fragment's own adapter at the
 * given position, not from the adapter argument.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.mvp.model.entity.RebateListResult;
import com.dalsalor.compat_component.mvp.ui.activity.JoinRebateInfoActivity;
import com.dalsalor.compat_component.mvp.ui.fragment.RebateAppendListFragmentFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import org.json.JSONException;
import org.json.JSONObject;

public final class RebateAppendItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final RebateAppendListFragmentFragment fragment;

    public RebateAppendItemClickListener(RebateAppendListFragmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RebateAppendListFragmentFragment fragment = this.fragment;
        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        JSONObject object = new JSONObject();
        // Common tracking params go in first, then the entry's order id and status text. The event
        // name is the same one the other rebate lists use.
        try {
            TrackingParamsFiller.fillCommonParams(fragment.getActivity(), object);
            object.put("Buff_apply_number", fragment.adapter.getData().get(position).getOrderId());
            object.put("Buff_benifit_apply_status", fragment.adapter.getData().get(position).getHStatusText());
            instance.track("apply_record_list_page_welfare_apply_record_clicks", object);
            LogUtils.d("GrowIO", "申请记录列表页-福利申请记录按钮-点击数");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(fragment.getActivity(), JoinRebateInfoActivity.class);
        // The two extras, "id" and "classifygameId", come from the same entry used for tracking.
        // The activity is started through the fragment's activity.
        intent.putExtra("id", fragment.adapter.getData().get(position).getApplyResultId());
        intent.putExtra("classifygameId", fragment.adapter.getData().get(position).getClassifyGameId());
        fragment.getActivity().startActivity(intent);
    }
}
