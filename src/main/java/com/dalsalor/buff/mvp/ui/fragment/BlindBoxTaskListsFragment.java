/*
 * Shows a fragment's list of blind box tasks and routes each tapped task to a receive event, a
 * tracking call or a task dialog. Dagger injection wires the fragment as the view of its
 * presenter. initData reads the position argument, builds the RecyclerView, and sends taps either
 * straight to the "blind_box_task_receive" event or into dispatchTaskCondition. setData fills the
 * adapter from a List. After the list lays out, it records the list's height in listHeight and
 * posts taskPosition under "recharge_task_list_ui", so a listener can then call getListHeight.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerBlindBoxTaskComponent;
import com.dalsalor.buff.di.module.BlindBoxTaskModule;
import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.app.utils.TrackUtils;
import com.dalsalor.buff.module.contract.BlindBoxTaskListsView;
import com.dalsalor.buff.mvp.model.entity.BlindBoxTaskEntity;
import com.dalsalor.buff.mvp.presenter.BlindBoxTaskListsPresenter;
import com.dalsalor.buff.mvp.ui.adapter.BlindBoxTaskAdapter;
import com.dalsalor.buff.mvp.ui.dialog.TaskReceiveDialog;
import com.dalsalor.common.utils.ScreenTools;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Holds the task list view and the height measured after the last data load; it is the
 * BlindBoxTaskListsView that the injected presenter works with.
 */
public class BlindBoxTaskListsFragment extends BaseFragment<BlindBoxTaskListsPresenter> implements BlindBoxTaskListsView {
    @BindView(R.id.rv_task)
    RecyclerView rvTask;

    private BlindBoxTaskAdapter taskAdapter;

    /**
     * Stays 0 until the first setData has been laid out; after each load it is overwritten with
     * the RecyclerView's measured height in pixels.
     */
    private int listHeight = 0;
    /**
     * Is -1 until initData reads the "task_position" argument; it falls back to 0 when that key is
     * absent.
     */
    private int taskPosition = -1;

    /**
     * Stores the position under "task_position", the key initData reads back, so the value
     * survives fragment re-creation through the arguments bundle.
     */
    public static BlindBoxTaskListsFragment newInstance(int position) {
        BlindBoxTaskListsFragment blindBoxTaskListsFragment = new BlindBoxTaskListsFragment();
        Bundle args = new Bundle();
        args.putInt("task_position", position);
        blindBoxTaskListsFragment.setArguments(args);
        return blindBoxTaskListsFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that takes this fragment as its view, then injects
        // the fragment's dependencies.
        DaggerBlindBoxTaskComponent
                .builder()
                .appComponent(appComponent)
                .blindBoxTaskModule(new BlindBoxTaskModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returns 0 before any data has been laid out; otherwise it returns the height captured in the
     * post run by setData.
     */
    public int getListHeight() {
        return listHeight;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(2131493118, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // getArguments() must be non-null here, which newInstance ensures.
        taskPosition = getArguments().getInt("task_position", 0);

        initTaskViews();

        // setData dereferences taskAdapter, so initData must run before any data is delivered.
        taskAdapter = new BlindBoxTaskAdapter();
        rvTask.setAdapter(taskAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvTask.setLayoutManager(layoutManager);
        // Converts 14dp to pixels once; at a density of 3 this gives 42px on each side of an item.
        int spacing = ScreenTools.dip2px(BuffApplication.getAppContext(), 14);
        rvTask.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Each item gets the spacing both above and below, so two neighbouring rows end up
                // 28dp apart and the first row sits 14dp from the top.
                super.getItemOffsets(outRect, view, parent, state);
                //设置间距大小为14dp
                outRect.set(0, spacing, 0, spacing);
            }
        });
        // A task with status 0 posts the receive event whatever its condition; any other status is
        // handled by its condition.
        taskAdapter.setOnTaskClickListener(blindBoxTaskEntity -> {
            if (blindBoxTaskEntity.getStatus() == 0) {
                EventBus.getDefault().post(blindBoxTaskEntity, "blind_box_task_receive");
            } else {
                dispatchTaskCondition(blindBoxTaskEntity);
            }
        });
    }

    private void initTaskViews() {

    }

    /**
     * Tracks the click for the task's condition, then shows a TaskReceiveDialog unless the
     * condition already posted the receive event.
     */
    private void dispatchTaskCondition(BlindBoxTaskEntity blindBoxTaskEntity) {
        // 条件 1 和 10 直接发送领取事件，其余条件弹出任务对话框
        boolean isShowComplete = true;
        // Conditions 9 and 12 share the same requirement-tracking call, and 11 and 13 also pass
        // the requirement. A condition outside 1–13 matches no case, so nothing is tracked but the
        // dialog is still shown.
        switch (blindBoxTaskEntity.getCondition()) {
            case 1:
                EventBus.getDefault().post(blindBoxTaskEntity, "blind_box_task_receive");
                TrackUtils.trackCondition1TaskClick(getContext(), String.valueOf(blindBoxTaskEntity.getTaskId()));
                isShowComplete = false;
                break;
            case 2:
                TrackUtils.trackCondition2TaskClick(getContext(), String.valueOf(blindBoxTaskEntity.getTaskId()));
                break;
            case 3:
                TrackUtils.trackCondition3TaskClick(getContext(), String.valueOf(blindBoxTaskEntity.getTaskId()));
                break;
            case 4:
                TrackUtils.trackCondition4TaskClick(getContext(), String.valueOf(blindBoxTaskEntity.getTaskId()));
                break;
            case 5:
                TrackUtils.trackCondition5TaskClick(getContext(), String.valueOf(blindBoxTaskEntity.getTaskId()));
                break;
            case 6:
                TrackUtils.trackCondition6TaskClick(getContext(), String.valueOf(blindBoxTaskEntity.getTaskId()));
                break;
            case 7:
                TrackUtils.trackCondition7TaskClick(getContext(), String.valueOf(blindBoxTaskEntity.getTaskId()));
                break;
            case 8:
                TrackUtils.trackCondition8TaskClick(getContext(), String.valueOf(blindBoxTaskEntity.getTaskId()));
                break;
            case 9:
                TrackUtils.trackRequirementTaskClick(getContext(), String.valueOf(blindBoxTaskEntity.getTaskId()), blindBoxTaskEntity.getRequirement());
                break;
            case 10:
                EventBus.getDefault().post(blindBoxTaskEntity, "blind_box_task_receive");
                TrackUtils.trackCondition10TaskClick(getContext(), String.valueOf(blindBoxTaskEntity.getTaskId()));
                isShowComplete = false;
                break;
            case 11:
                TrackUtils.trackCondition11TaskClick(getContext(), String.valueOf(blindBoxTaskEntity.getTaskId()), blindBoxTaskEntity.getRequirement());
                break;
            case 12:
                TrackUtils.trackRequirementTaskClick(getContext(), String.valueOf(blindBoxTaskEntity.getTaskId()), blindBoxTaskEntity.getRequirement());
                break;
            case 13:
                TrackUtils.trackCondition13TaskClick(getContext(), String.valueOf(blindBoxTaskEntity.getTaskId()), blindBoxTaskEntity.getRequirement());
                break;
        }

        // Only conditions 1 and 10 clear the flag, so only they skip the dialog.
        if (!isShowComplete) {
            return;
        }

        // requireContext() throws if the fragment is no longer attached when the click arrives.
        Dialog taskCompleteDialog = new TaskReceiveDialog(requireContext(), blindBoxTaskEntity);
        taskCompleteDialog.show();
        // Hands the already-shown dialog to the VdsAgent analytics SDK.
        VdsAgent.showDialog(taskCompleteDialog);
    }

    /**
     * Any value that is not a List is ignored. The unchecked cast assumes the list holds
     * BlindBoxTaskEntity items.
     */
    @Override
    public void setData(@Nullable Object data) {
        if (data instanceof List) {
            taskAdapter.setTaskList((List<BlindBoxTaskEntity>) data, true);

            // post defers the read until the queued layout for the new rows has run, so getHeight
            // reflects the new content. The position event goes out only after listHeight is
            // updated.
            rvTask.post(() -> {
                listHeight = rvTask.getHeight();
                EventBus.getDefault().post(taskPosition, "recharge_task_list_ui");
            });
        }

    }
}
