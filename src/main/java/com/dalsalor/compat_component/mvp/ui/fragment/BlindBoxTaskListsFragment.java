/*
 * Shows a list of blind box tasks and, once the list has been laid out, reports which task
 * position the host passed in. R0 builds the presenter d by hand from cached providers. R reads
 * the task_position argument, attaches the adapter, a linear layout and a spacing decoration, and
 * routes item clicks through a CallbackRouter. showTasks refills the adapter, then after layout
 * records the list height and posts the position on EventBus.
 */
package com.dalsalor.compat_component.mvp.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.inject.factory.CacheModelFactory;
import app.inject.factory.ProviderHolderM;
import app.mvp.contract.BlindBoxTaskListsView;

import butterknife.BindView;

import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.BuffApplication;
import com.dalsalor.compat_component.mvp.model.BlindBoxTaskListsModelProvider;
import com.dalsalor.compat_component.mvp.presenter.BlindBoxTaskListsPresenter;
import com.dalsalor.compat_component.mvp.presenter.MixedPresenterFactory;
import com.dalsalor.compat_component.mvp.ui.adapter.BlindBoxTaskListAdapter;
import com.dalsalor.game_component.ui.activities.game_detail.CallbackRouter;
import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import app.ui.listeners.SpacingItemDecoration;
import app.inject.factory.CacheViewFactory;
import dagger.internal.DoubleCheck;
import injection.RepositoryManagerProvider;
import javax.inject.Provider;
import com.jess.arms.di.component.AppComponent;

public class BlindBoxTaskListsFragment extends BaseFragment<BlindBoxTaskListsPresenter> implements BlindBoxTaskListsView {
    @BindView(R2.id.rv_task)
    RecyclerView rvTask;
    public BlindBoxTaskListAdapter taskAdapter;
    public static final int DEFAULT_POSITION = 0;
    /**
     * The measured list height in pixels; it stays 0 until the first callback posted by showTasks
     * runs.
     */
    public int taskListHeight = 0;
    /**
     * Stays -1 until R reads the argument, then holds the passed position or 0.
     */
    public int taskPosition = -1;


    @Override
    public View W0(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_task_lists, container, false);
    }

    @Override
    public void R0(AppComponent appComponent) {
        ProviderHolderM module = new ProviderHolderM(this);
        RepositoryManagerProvider apiClientFactory = new RepositoryManagerProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new BlindBoxTaskListsModelProvider(apiClientFactory, 1));
        Provider moduleModelProvider = DoubleCheck.provider(new CacheModelFactory(module, modelProvider, 4));
        Provider viewProvider = DoubleCheck.provider(new CacheViewFactory(4, module));
        d = (BlindBoxTaskListsPresenter) DoubleCheck.provider(
                new MixedPresenterFactory(moduleModelProvider, viewProvider, 0)).get();

    }

    @Override
    public void R() {
        // getArguments must be non-null here; a missing key gives DEFAULT_POSITION.
        taskPosition = getArguments().getInt("task_position", DEFAULT_POSITION);
        taskAdapter = new BlindBoxTaskListAdapter();
        rvTask.setAdapter(taskAdapter);

        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvTask.setLayoutManager(layoutManager);
        // Puts 14dp of spacing between rows, for example 28 px at density 2.
        int dividerSpacing = ScreenTools.dip2px(BuffApplication.instance, 14f);
        SpacingItemDecoration decoration = new SpacingItemDecoration(dividerSpacing);
        rvTask.addItemDecoration(decoration);
        taskAdapter.itemClickListener = new CallbackRouter(20, this);


    }

    /**
     * Takes an Object and ignores anything that is not a List. The adapter's own list is cleared
     * and refilled in place rather than replaced.
     */
    public void showTasks(Object tasks) {
        if (tasks instanceof List<?>) {
            ArrayList items = taskAdapter.entities;
            items.clear();
            items.addAll((List) tasks);
            taskAdapter.notifyDataSetChanged();
            // Posting defers the read until after the pending layout pass, so getHeight reflects
            // the new rows before recharge_task_list_ui subscribers receive the position.
            rvTask.post(() -> {
                taskListHeight = rvTask.getHeight();
                EventBus.getDefault().post(this.taskPosition, "recharge_task_list_ui");
            });
        }
    }

}
