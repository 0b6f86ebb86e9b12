/*
 * Handles a click on one blind-box task row. Depending on the task's status and condition type, it
 * posts the task on the EventBus under the "blind_box_task_receive" tag, records an analytics
 * event, and may open a TaskReceiveDialog. The host listener is used only to reach the owning
 * fragment, whose context feeds both tracking and the dialog. trackClick builds the JSON payload
 * shared by most condition branches.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalsalor.common.utils.PerfectClickListener;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxTaskEntity;
import com.dalsalor.compat_component.mvp.ui.dialog.TaskReceiveDialog;
import com.dalsalor.compat_component.mvp.ui.fragment.BlindBoxTaskListsFragment;
import com.dalsalor.game_component.ui.activities.game_detail.CallbackRouter;
import com.growingio.android.sdk.autoburry.VdsAgent;

import app.sdk.EventTracker;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public final class BlindBoxTaskClickListener extends PerfectClickListener {

    /**
     * Must be a CallbackRouter whose target is a BlindBoxTaskListsFragment, or the casts in
     * onNoDoubleClick throw ClassCastException; when it is null, a click does nothing at all.
     */
    public final BlindBoxTaskViewHolder.OnTaskClickListener host;
    /**
     * Task the click acts on; its status and condition choose which branch runs.
     */
    public final BlindBoxTaskEntity task;

    public BlindBoxTaskClickListener(BlindBoxTaskViewHolder.OnTaskClickListener host, BlindBoxTaskEntity task) {
        this.host = host;
        this.task = task;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (host != null) {
            // Both casts run before any status check, so a host of the wrong type fails even for a
            // task with status 0.
            Fragment fragment = (BlindBoxTaskListsFragment) ((CallbackRouter) host).getTarget();
            // A task that is not yet received is only posted for receiving
            if (task.getStatus() == 0) {
                EventBus.getDefault().post(task, "blind_box_task_receive");
                return;
            }
            // Conditions 1 and 10 clear this because they post the task for receiving directly;
            // every other condition, including unknown ones that reach default, ends by opening
            // the dialog.
            boolean showDialog = true;
            // Example: a task with status 1, condition 11 and requirement "30" sends
            // blindbox_daily_paidtasks_finish_click with task_id and PayAmount "30", then shows
            // the dialog.
            switch (task.getCondition()) {
                case 1:
                    EventBus.getDefault().post(task, "blind_box_task_receive");
                    trackClick(fragment.getContext(), String.valueOf(task.getTaskId()), null, null,
                            "bilndbox_signin_button_click",
                            "\u76f2\u76d2-\u7acb\u5373\u7b7e\u5230-\u6309\u94ae\u70b9\u51fb\u6570");
                    showDialog = false;
                    break;
                case 2:
                    trackClick(fragment.getContext(), String.valueOf(task.getTaskId()), null, null,
                            "blindbox_dailyanswers_finish_click",
                            "\u76f2\u76d2-\u6bcf\u65e5\u7b54\u9898-\u53bb\u5b8c\u6210\u70b9\u51fb\u6570");
                    break;
                case 3:
                    trackClick(fragment.getContext(), String.valueOf(task.getTaskId()), null, null,
                            "bilndbox_startgame_finish_click",
                            "\u76f2\u76d2-\u5f00\u542f\u6e38\u620f-\u53bb\u5b8c\u6210\u70b9\u51fb\u6570");
                    break;
                case 4:
                    trackClick(fragment.getContext(), String.valueOf(task.getTaskId()), null, null,
                            "blindbox_firstcharge_finish_click",
                            "\u76f2\u76d2-\u5f53\u65e5\u9996\u5145-\u53bb\u5b8c\u6210\u70b9\u51fb\u6570");
                    break;
                case 5:
                    trackClick(fragment.getContext(), String.valueOf(task.getTaskId()), null, null,
                            "blindbox_Usedvoucher_finish_click",
                            "\u76f2\u76d2-\u6d88\u8017\u4ee3\u91d1\u5238-\u53bb\u5b8c\u6210\u70b9\u51fb\u6570");
                    break;
                case 6:
                    trackClick(fragment.getContext(), String.valueOf(task.getTaskId()), null, null,
                            "blindbox_bindaccount_finish_click",
                            "\u76f2\u76d2-\u8d26\u53f7\u7ed1\u5b9a-\u53bb\u5b8c\u6210\u70b9\u51fb\u6570");
                    break;
                case 7:
                    trackClick(fragment.getContext(), String.valueOf(task.getTaskId()), null, null,
                            "blindbox_paymthcard_finish_click",
                            "\u76f2\u76d2-\u8d2d\u4e70\u6708\u5361-\u53bb\u5b8c\u6210\u70b9\u51fb\u6570");
                    break;
                case 8:
                    trackClick(fragment.getContext(), String.valueOf(task.getTaskId()), null, null,
                            "blindbox_downgame_finish_click",
                            "\u76f2\u76d2-\u4e0b\u8f7d\u6e38\u620f-\u53bb\u5b8c\u6210\u70b9\u51fb\u6570");
                    break;
                case 9:
                    // Conditions 9 and 12 skip trackClick and pass the requirement to
                    // EventTracker's own task helper instead.
                    EventTracker.trackTaskRequirementClick(fragment.getContext(), String.valueOf(task.getTaskId()), task.getRequirement());
                    break;
                case 10:
                    EventBus.getDefault().post(task, "blind_box_task_receive");
                    trackClick(fragment.getContext(), String.valueOf(task.getTaskId()), null, null,
                            "blindbox_VIPKF_finish_click",
                            "\u76f2\u76d2-vip\u5ba2\u670d-\u53bb\u5b8c\u6210\u70b9\u51fb\u6570");
                    showDialog = false;
                    break;
                case 11:
                    // Conditions 11 and 13 are the only ones that add an extra key, carrying the
                    // task requirement under PayAmount or game_amount.
                    trackClick(fragment.getContext(), String.valueOf(task.getTaskId()), "PayAmount", task.getRequirement(),
                            "blindbox_daily_paidtasks_finish_click",
                            "\u76f2\u76d2-\u6bcf\u65e5\u5b9e\u4ed8-\u53bb\u5b8c\u6210\u70b9\u51fb\u6570");
                    break;
                case 12:
                    EventTracker.trackTaskRequirementClick(fragment.getContext(), String.valueOf(task.getTaskId()), task.getRequirement());
                    break;
                case 13:
                    trackClick(fragment.getContext(), String.valueOf(task.getTaskId()), "game_amount", task.getRequirement(),
                            "blindbox_apptgame_finish_click",
                            "\u76f2\u76d2-\u9884\u7ea6\u6e38\u620f-\u53bb\u5b8c\u6210\u70b9\u51fb\u6570");
                    break;
                // Unlisted conditions send no event but still reach the dialog.
                default:
                    break;
            }
            if (showDialog) {
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached, unlike the nullable getContext used for tracking above.
                Dialog dialog = new TaskReceiveDialog(fragment.requireContext(), task);
                dialog.show();
                // Reports the dialog to the GrowingIO agent, after show() has already displayed
                // it.
                VdsAgent.showDialog(dialog);
            }
        }
    }

    // Sends a click event with the common params, the task id and an optional extra param
    private static void trackClick(Context context, String taskId, String extraKey, String extraValue,
                                   String eventId, String eventName) {
        JSONObject object = new JSONObject();
        // Any failure while filling or sending is caught and printed, so a tracking problem never
        // stops the click from going on to the dialog.
        try {
            TrackingParamsFiller.fillCommonParams(context, object);
            object.put("task_id", taskId);
            // A null extraKey means no extra param; task_id and the common params are still sent.
            if (extraKey != null) {
                object.put(extraKey, extraValue);
            }
            EventTracker.trackEvent(eventId, eventName, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
