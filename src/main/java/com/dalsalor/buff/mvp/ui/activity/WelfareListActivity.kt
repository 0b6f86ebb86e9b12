/*
 * Shows a game's welfare entries in a vertical list, with a horizontal row of type tabs kept in
 * step with it. initData reads the game id from the launching intent, sets up both RecyclerViews
 * and asks the presenter to load. The presenter answers through showWelfare, which refills the
 * shared contentList and typeList and refreshes both adapters. Scrolling the list selects the tab
 * matching the first visible row, and tapping a tab scrolls the list to that type's header row.
 * The idle flag gates the scroll-to-tab sync, and the scrolling flag makes tab taps do nothing
 * while the list is moving.
 */
package com.dalsalor.buff.mvp.ui.activity

import android.annotation.SuppressLint
import android.arch.lifecycle.Lifecycle
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout

import butterknife.BindView

import com.dalsalor.buff.R
import com.dalsalor.buff.di.component.WelfareListComponent
import com.dalsalor.buff.di.module.WelfareListModule
import com.dalsalor.compat_component.app.utils.DensityUtils
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.common_component.widgets.LoadingView
import com.dalsalor.compat_component.mvp.model.entity.GameWelfareResult
import com.dalsalor.buff.module.contract.WelfareListView
import com.dalsalor.buff.mvp.model.entity.WelfareListTypeResult
import com.dalsalor.buff.mvp.presenter.WelfareListPresenter
import com.dalsalor.buff.mvp.ui.adapter.decoration.TypeSpaceDecoration
import com.dalsalor.buff.mvp.ui.adapter.decoration.WelfareItemDecoration
import com.dalsalor.buff.mvp.ui.adapter.WelfareListAdapter
import com.dalsalor.buff.mvp.ui.adapter.WelfareTypeAdapter
import com.dalsalor.buff.mvp.ui.helper.WelfareLayoutManager
import com.dalsalor.common.utils.Eyes
import com.jess.arms.di.component.AppComponent

class WelfareListActivity : BuffBaseActivity<WelfareListPresenter>(), WelfareListView {

    @BindView(R.id.welfare_type_rv)
    lateinit var welfareTypeRv: RecyclerView

    @BindView(R.id.welfare_rv)
    lateinit var welfareRv: RecyclerView

    @BindView(R.id.empty_layout)
    lateinit var emptyLayout: LinearLayout

    @BindView(R.id.loading_view)
    lateinit var loadingView: LoadingView

    /**
     * Stays 0 until initData copies it from the intent. It is passed to WelfareListAdapter, so
     * initRecyclerView must run after it is set.
     */
    private var gameId = 0

    /**
     * Holds mixed rows, such as WelfareListTypeResult headers and GameWelfareResult.DataListBean
     * items. The list adapter is given this same instance, so it is only changed in place.
     */
    private val contentList = mutableListOf<Any>()

    private val typeList = mutableListOf<WelfareListTypeResult>()

    private lateinit var layoutManager: WelfareLayoutManager

    private lateinit var listAdapter: WelfareListAdapter

    private lateinit var typeAdapter: WelfareTypeAdapter

    /**
     * Takes the value reported by the layout manager's scroll-complete callback. While it is
     * false, onScrolled skips tab syncing.
     */
    private var idle = true

    /**
     * Set to true whenever the list's scroll state is anything other than SCROLL_STATE_IDLE.
     */
    private var scrolling: Boolean = false

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_welfare_list

    override fun initData(savedInstanceState: Bundle?) {
        Eyes.setStatusBarLightMode(this, Color.WHITE)

        // Bundle.getInt returns 0 for a missing key, so this is null only when the intent has no
        // extras at all.
        val gameId = this.intent.extras?.getInt("key_game_id")
        if (gameId == null) {
            showMessage("数据异常")
            finish()
            return
        }
        this.gameId = gameId

        initRecyclerView()
        initListener()
        mPresenter?.loadWelfareList(gameId)
    }


    private fun initRecyclerView() {
        layoutManager = WelfareLayoutManager(this)
        layoutManager.setScrollCompleteListener {
            idle = it
        }
        listAdapter = WelfareListAdapter(gameId, contentList)
        welfareRv.layoutManager = layoutManager
        welfareRv.adapter = listAdapter
        welfareRv.addItemDecoration(WelfareItemDecoration())

        typeAdapter = WelfareTypeAdapter(typeList) { onTypeClick(it) }
        welfareTypeRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        welfareTypeRv.adapter = typeAdapter
        // Removing the item animator lets selection changes sent through notifyItemChanged redraw
        // without a change animation.
        welfareTypeRv.itemAnimator = null
        welfareTypeRv.addItemDecoration(
            TypeSpaceDecoration(
                DensityUtils.dp2px(this, 8),
                DensityUtils.dp2px(this, 16)
            )
        )
    }

    private fun initListener() {
        welfareRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!idle) {
                    return
                }

                if (typeList.isEmpty()) {
                    return
                }
                // If the manager is not a LinearLayoutManager, no tab is synced.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // Returns -1 when no row is visible, for example while the list is still empty.
                val firstItem = layoutManager.findFirstVisibleItemPosition()
                if (firstItem < 0) {
                    return
                }

                // Assumes adapter positions match contentList indices, which holds because the
                // adapter shares this list.
                val content = contentList[firstItem]
                val targetType = when (content) {
                    is WelfareListTypeResult -> {
                        content.activityType
                    }
                    is GameWelfareResult.DataListBean -> {
                        content.activityType
                    }
                    else -> {
                        return
                    }
                }

                // Example: if the first visible row is a DataListBean with activityType 3, the tab
                // whose activityType is 3 becomes selected.
                val target = typeList.firstOrNull { it?.activityType == targetType }
                target?.let {
                    selectType(it)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrolling = newState != RecyclerView.SCROLL_STATE_IDLE
            }
        })
    }

    private fun onTypeClick(type: WelfareListTypeResult) {
        // Taps are ignored until the list settles, so a tap cannot start a second scroll
        // mid-motion.
        if (scrolling) {
            return
        }
        selectType(type)

        // Searches only header rows, so the list lands on the start of that type's section rather
        // than on one of its items.
        val target = contentList.indexOfFirst {
            it is WelfareListTypeResult && it.activityType == type.activityType
        }
        if (target < 0) {
            return
        }
        layoutManager.scrollToPositionWithCallback(target)
    }

    /**
     * 更新选中的类型
     */
    private fun selectType(type: WelfareListTypeResult) {
        // Example: for tabs [A(selected), B], selecting B sets B to true and A to false, then
        // notifies positions 1 and 0.
        val targetIndex = typeList.indexOfFirst {
            it?.activityType == type.activityType
        }

        val selectedIndex = typeList.indexOfFirst {
            it?.selected == true
        }

        val targetValue = typeList.getOrNull(targetIndex)
        val selectedValue = typeList.getOrNull(selectedIndex)
        // The identity check returns early both when the target tab is already selected and when
        // neither index is found (null === null).
        if (targetValue === selectedValue) {
            return
        }

        targetValue?.let {
            it.selected = true
            typeAdapter.notifyItemChanged(targetIndex)
        }

        selectedValue?.let {
            it.selected = false
            typeAdapter.notifyItemChanged(selectedIndex)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        WelfareListComponent
            .builder()
            .appComponent(appComponent)
            .welfareListModule(WelfareListModule(this))
            .build()
            .inject(this)
    }

    override fun showMessage(message: String) {
        ToastUtils.show(this, message)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showWelfare(data: List<Any>, typeList: List<WelfareListTypeResult>) {
        loadingView.visibility = View.GONE
        // On empty data only visibility changes; the previous contentList and typeList are left as
        // they were.
        if (data.isEmpty()) {
            emptyLayout.visibility = View.VISIBLE
            welfareRv.visibility = View.GONE
            welfareTypeRv.visibility = View.GONE
            return
        }
        emptyLayout.visibility = View.GONE
        welfareRv.visibility = View.VISIBLE
        welfareTypeRv.visibility = View.VISIBLE

        // Cleared and refilled rather than reassigned, because both adapters hold references to
        // these same lists.
        this.contentList.clear()
        this.contentList.addAll(data)
        listAdapter.notifyDataSetChanged()

        this.typeList.clear()
        this.typeList.addAll(typeList)
        typeAdapter.notifyDataSetChanged()
    }

    override fun provideLifecycle(): Lifecycle {
        return this.lifecycle
    }

    companion object {
        @JvmStatic
        fun start(context: Context, gameId: Int) {
            val intent = Intent(context, WelfareListActivity::class.java)
            // Uses the same key that initData reads the game id from.
            intent.putExtra("key_game_id", gameId)
            context.startActivity(intent)
        }
    }
}
