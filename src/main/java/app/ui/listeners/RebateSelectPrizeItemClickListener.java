/*
 * Handles a tap on a row of the wait-select-prize rebate list in two steps. First it sends a
 * GrowingIO tracking event carrying the common tracking parameters plus the row's order id and
 * status text, under the same event name the wait-give list uses. Then it opens
 * JoinRebateInfoActivity for that row. Row data is looked up by position in the fragment's
 * rebateListAdapter rather than through the adapter argument.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.mvp.ui.activity.JoinRebateInfoActivity;
import com.dalsalor.compat_component.mvp.ui.fragment.RebateWaitSelectPrizeFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import org.json.JSONException;
import org.json.JSONObject;

public final class RebateSelectPrizeItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final RebateWaitSelectPrizeFragment fragment;

    public RebateSelectPrizeItemClickListener(RebateWaitSelectPrizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RebateWaitSelectPrizeFragment self = this.fragment;
        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        JSONObject trackData = new JSONObject();
        // Any JSONException is caught and printed, so the activity launch after the try block
        // still runs when tracking fails.
        try {
            TrackingParamsFiller.fillCommonParams(self.getActivity(), trackData);
            // position must be a valid index into rebateListAdapter's data; each field repeats the
            // lookup.
            trackData.put("Buff_apply_number",
                    self.rebateListAdapter.getData().get(position).getOrderId());
            trackData.put("Buff_benifit_apply_status",
                    self.rebateListAdapter.getData().get(position).getHStatusText());
            growingIO.track("apply_record_list_page_welfare_apply_record_clicks", trackData);
            LogUtils.d("GrowIO", "申请记录列表页-福利申请记录按钮-点击数");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The row's apply result id and classify game id travel as extras under the keys id and
        // classifygameId.
        Intent intent = new Intent(self.getActivity(), JoinRebateInfoActivity.class);
        intent.putExtra("id",
                self.rebateListAdapter.getData().get(position).getApplyResultId());
        intent.putExtra("classifygameId",
                self.rebateListAdapter.getData().get(position).getClassifyGameId());
        self.getActivity().startActivity(intent);
    }
}
