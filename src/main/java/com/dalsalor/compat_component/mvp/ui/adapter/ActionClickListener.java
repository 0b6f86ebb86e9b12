/*
 * Handles a list-row click in one of two ways, chosen by the action code. With action 0 it copies
 * the fan user name at the stored position to the system clipboard and shows a short toast. With
 * any other action it goes through the adapter's listener to the GameOpenServerFragment behind it,
 * sends an analytics event carrying the row's classify game id and name, and opens the game detail
 * route. Adapter, position and action are fixed when the listener is built, so every click acts on
 * the position captured at that time.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.RouteNavigationKt;
import app.sdk.SdkHelper;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.buff.mvp.model.entity.GameOpenServerResult;
import com.dalsalor.compat_component.mvp.ui.fragment.GameOpenServerFragment;
import com.dalsalor.data_component.bean.GameSource;
import com.dalsalor.game_component.ui.activities.game_detail.CallbackRouter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared click handler for two adapters, selected by action. Action 0 requires an
 * AccBindFanAdapter; any other value requires a GameOpenServerListAdapter. Pairing the wrong adapter
 * throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int action;
    public final RecyclerView.Adapter adapter;
    /**
     * Used as an index into fanUsers or into the fragment's dataList, so it must still be in range
     * when the click arrives; a shrunken list makes get() throw.
     */
    public final int position;

    public ActionClickListener(RecyclerView.Adapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                AccBindFanAdapter fanAdapter = (AccBindFanAdapter) adapter;
                // Reports the click to the auto-tracking agent before any handling, in both
                // branches.
                VdsAgent.lambdaOnClick(v);

                String string = fanAdapter.fanUsers.get(position).getFanUserName();
                // A null or empty name copies nothing and shows no toast.
                if (string != null && !string.isEmpty()) {
                    ClipData clip = ClipData.newPlainText("Label", string);
                    Context context = fanAdapter.context;
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(clip);
                    SdkHelper.showToast(Toast.LENGTH_SHORT, "账号已复制", context);
                }
                break;
            default:
                GameOpenServerListAdapter serverAdapter = (GameOpenServerListAdapter) adapter;
                VdsAgent.lambdaOnClick(v);

                GameOpenServerListAdapter.ServerItemListener listener = serverAdapter.listener;
                // Without a listener the click is only reported to the agent; no event is sent and
                // no navigation happens.
                if (listener != null) {
                    // The listener is cast to CallbackRouter and its target to
                    // GameOpenServerFragment; any other listener or target type throws
                    // ClassCastException here.
                    CallbackRouter callbackRouter = (CallbackRouter) listener;
                    GameOpenServerFragment fragment = (GameOpenServerFragment) callbackRouter.getTarget();
                    int i = GameOpenServerFragment.DEFAULT_VALUE;

                    AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                    JSONObject jSONObject = new JSONObject();
                    // Common parameters are filled first, then the two row-specific keys are added
                    // on top of them.
                    TrackingParamsFiller.fillCommonParams(fragment.getActivity(), jSONObject);
                    // If put throws JSONException the stack trace is printed and the event is not
                    // tracked, but navigation below still runs.
                    try {
                        // Row data comes from the fragment's own adapter list at the same
                        // position, not from serverAdapter.
                        jSONObject.put("Buff_classified_id", ((GameOpenServerResult.DataPageBean.ResultBean) fragment.adapter.dataList.get(position)).getClassifygameId());
                        jSONObject.put("Buff_classifed_name", ((GameOpenServerResult.DataPageBean.ResultBean) fragment.adapter.dataList.get(position)).getClassifyGameName());
                        instance.track("open_service_page_game_list_into_detail_btn_clicks", jSONObject);
                        LogUtils.d("GrowIO", "开服列表页-游戏列表-进入详情页按钮-点击数");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    int classifygameId = ((GameOpenServerResult.DataPageBean.ResultBean) fragment.adapter.dataList.get(position)).getClassifygameId();
                    // Falls back to platform id 0 when the row has no nested data object, so a row
                    // without data still opens the detail page.
                    int platformId = ((GameOpenServerResult.DataPageBean.ResultBean) fragment.adapter.dataList.get(position)).getData() != null
                            ? ((GameOpenServerResult.DataPageBean.ResultBean) fragment.adapter.dataList.get(position)).getData().getPlatformId()
                            : 0;
                    Context context2 = fragment.getContext();
                    // getContext returns null when the fragment is detached; navigation is then
                    // skipped without error.
                    if (context2 != null) {
                        // The source page label depends on openServerType: 1 selects the first
                        // label and any other value selects the second.
                        RouteNavigationKt.openGameDetail(
                                context2,
                                classifygameId,
                                    platformId,
                                GameSource.Page.Other.build(fragment.openServerType == 1 ? "开测页" : "开服页")
                        );
                    }
                }
                break;
        }
    }
}
