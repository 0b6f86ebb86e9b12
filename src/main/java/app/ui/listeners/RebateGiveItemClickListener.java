/*
 * Handles a tap on a row of the rebate wait-give list in two steps. First it sends a GrowingIO
 * tracking event carrying the common tracking parameters plus the row's order id and status text.
 * Then it opens JoinRebateInfoActivity for that row's apply result id and classify game id. The
 * row is looked up in the fragment's own adapter data by the clicked position, not through the
 * adapter argument.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.mvp.ui.activity.JoinRebateInfoActivity;
import com.dalsalor.compat_component.mvp.ui.fragment.RebateWaitGiveListFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import org.json.JSONException;
import org.json.JSONObject;

public final class RebateGiveItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final RebateWaitGiveListFragment fragment;

    public RebateGiveItemClickListener(RebateWaitGiveListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RebateWaitGiveListFragment self = this.fragment;
        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        JSONObject trackData = new JSONObject();
        // A JSONException while building the event is only printed, so a failed tracking step does
        // not stop the detail screen from opening below.
        try {
            TrackingParamsFiller.fillCommonParams(self.getActivity(), trackData);
            // position indexes the adapter's data list directly and must lie within it; the same
            // lookup is repeated for each field read.
            trackData.put("Buff_apply_number",
                    self.adapter.getData().get(position).getOrderId());
            trackData.put("Buff_benifit_apply_status",
                    self.adapter.getData().get(position).getHStatusText());
            growingIO.track("apply_record_list_page_welfare_apply_record_clicks", trackData);
            LogUtils.d("GrowIO", "申请记录列表页-福利申请记录按钮-点击数");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both extras come from the clicked row and are passed under the keys id and
        // classifygameId.
        Intent intent = new Intent(self.getActivity(), JoinRebateInfoActivity.class);
        intent.putExtra("id",
                self.adapter.getData().get(position).getApplyResultId());
        intent.putExtra("classifygameId",
                self.adapter.getData().get(position).getClassifyGameId());
        self.getActivity().startActivity(intent);
    }
}
