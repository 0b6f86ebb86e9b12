/*
 * Shows a game's welfare entries as a vertical list, with a horizontal row of type tags above it.
 * initData reads the game id, wires both lists and their scroll listeners, then asks the model to
 * load the entries through WelfareListObserver, whose results arrive through showWelfareTypes.
 * Tapping a tag marks it selected and jumps the content list to that type's header row, which is a
 * WelfareListTypeResult inside contentItems. contentItems and typeItems are owned here and shared
 * by reference with the adapters, so they must be changed in place and followed by a notify call.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common.utils.Eyes
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.R2
import com.dalsalor.common_component.widgets.LoadingView
import app.inject.factory.ModelProviderFactory
import com.dalsalor.compat_component.mvp.model.entity.WelfareListTypeResult
import com.dalsalor.compat_component.mvp.presenter.BasePresenter
import com.dalsalor.compat_component.mvp.presenter.PlatformPresenterFactory
import com.dalsalor.compat_component.mvp.presenter.WelfareListObserver
import com.dalsalor.compat_component.mvp.presenter.WelfareListPresenter
import com.dalsalor.compat_component.mvp.ui.adapter.WelfareListAdapter
import com.dalsalor.compat_component.mvp.ui.adapter.WelfareTypeAdapter
import com.dalsalor.compat_component.mvp.ui.helper.WelfareLayoutManager
import app.mvp.contract.WelfareListView
import dagger.internal.DoubleCheck
import app.decoration.EndSpaceDecoration
import app.decoration.GroupDividerDecoration
import com.jess.arms.di.component.AppComponent
import provider.ActivityProvider
import com.alibaba.android.arouter.launcher.ARouter
import app.sdk.SdkHelper
import app.inject.factory.ViewHolderSeven
import injection.RepositoryManagerProvider

/**
 * 游戏的福利列表
 */
@Route(path = "/welfare_compat/game_welfare")
class WelfareListActivity : BuffBaseActivity<WelfareListPresenter>(), WelfareListView {

    /**
     * Backing list of the tag adapter; selectWelfareType moves the selected flag from the first
     * selected item to the tapped one.
     */
    val typeItems = ArrayList<WelfareListTypeResult>()
    lateinit var welfareTypeAdapter: WelfareTypeAdapter
    /**
     * Mixed rows for the content adapter; the WelfareListTypeResult rows act as the headers that
     * tag taps jump to.
     */
    val contentItems = ArrayList<Any>()
    lateinit var welfareListAdapter: WelfareListAdapter
    lateinit var welfareLayoutManager: WelfareLayoutManager

    /** 为 true 时忽略类型标签的点击 */
    var selectionLocked = false

    /**
     * Set by the layout manager's scrollListener to whether the list can still scroll vertically.
     */
    var canLoadMore = true

    var scrolledDistance = 0

    @BindView(R2.id.loading_view)
    lateinit var loadingView: LoadingView

    @BindView(R2.id.welfare_rv)
    lateinit var welfareRv: RecyclerView

    @BindView(R2.id.welfare_type_rv)
    lateinit var welfareTypeRv: RecyclerView

    @BindView(R2.id.empty_layout)
    lateinit var emptyLayout: LinearLayout

    /**
     * Filled by ARouter injection in initData and then overwritten from the extras.
     */
    @JvmField
    @Autowired(name = "key_game_id")
    var gameId = 0

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_welfare_list
    }

    override fun initData() {
        ARouter.getInstance().inject(this)
        Eyes.setStatusBarLightMode(this, Color.WHITE)
        val arguments = intent.extras
        // Bundle.getInt returns 0 for a missing key, so this is null only when the intent has no
        // extras at all.
        val gameIdStr = arguments?.getInt("key_game_id")
        if (gameIdStr == null) {
            showMessage("数据异常")
            finish()
            return
        }
        gameId = gameIdStr

        welfareLayoutManager = WelfareLayoutManager(this).apply {
            scrollListener = { canScrollVertically ->
                this@WelfareListActivity.canLoadMore = canScrollVertically
            }
        }
        // The adapter keeps a reference to contentItems, so later changes go through that list.
        welfareListAdapter = WelfareListAdapter(gameId, contentItems)
        welfareRv.layoutManager = welfareLayoutManager
        welfareRv.adapter = welfareListAdapter
        welfareRv.addItemDecoration(GroupDividerDecoration())

        // Taps are ignored while selectionLocked is true. Otherwise the tag is selected and, if a
        // header with the same activityType exists, the list jumps there; a type with no header
        // only changes the tag.
        welfareTypeAdapter = WelfareTypeAdapter(typeItems) { item ->
            if (!selectionLocked) {
                selectWelfareType(result = item)
                // 随后需要根据当前选择的结果，滚动到内容列表的目标位置
                val index = contentItems.indexOfFirst {
                    it is WelfareListTypeResult && it.activityType == item.activityType
                }
                if (index >= 0) {
                    welfareLayoutManager.jumpToPosition(index)
                }
            }
        }
        welfareTypeRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        welfareTypeRv.adapter = welfareTypeAdapter
        // 屏蔽type的点击改变效果
        welfareTypeRv.itemAnimator = null
        welfareTypeRv.addItemDecoration(EndSpaceDecoration(10.dpToPxInt()))
        welfareRv.addOnScrollListener(
            WelfareListScrollProgressListener(
                60.dpToPxInt(),
                this,
                ContextCompat.getColor(this, R.color.color_FFF8F8FA)
            )
        )
        welfareRv.addOnScrollListener(WelfareListScrollListener(this))
        // The request is sent only when both a presenter and its model exist; the lifecycle from
        // the root view is passed to the observer.
        mPresenter?.let { presenter ->
            val map = HashMap<String, Any>()
            map["classifygameId"] = gameIdStr
            map["isbuff"] = 1
            val model = presenter.mModel
            if (model != null) {
                BasePresenter.addCommonParams(map)
                model.loadListFilter(map, WelfareListObserver(presenter, presenter.mRootView?.provideLifecycle()))
            }
        }
    }

    /**
     * 选择游戏福利类型
     *
     * @param result 选择的游戏福利类型
     */
    fun selectWelfareType(result: WelfareListTypeResult) {
        // Example: with tags A (selected) and B, tapping B gives selectedIndex 1 and
        // unselectedIndex 0, so B is set, A is cleared, and each is redrawn by position.
        val selectedIndex = typeItems.indexOfFirst { it.activityType == result.activityType }
        val unselectedIndex = typeItems.indexOfFirst { it.selected }
        val selectedItem = typeItems.getOrNull(selectedIndex)
        val unselectedItem = typeItems.getOrNull(unselectedIndex)

        // Returns when the tapped tag is already the selected one, or when neither index is found
        // and both items are null.
        if (selectedItem === unselectedItem) {
            return
        }
        if (selectedItem != null) {
            selectedItem.selected = true
            welfareTypeAdapter.notifyItemChanged(selectedIndex)
        }
        if (unselectedItem != null) {
            unselectedItem.selected = false
            welfareTypeAdapter.notifyItemChanged(unselectedIndex)
        }
    }

    /**
     * Builds the presenter by hand from a chain of providers; DoubleCheck wraps each one so that
     * its get returns a single cached instance.
     */
    override fun injectComponent(appComponent: AppComponent) {
        val module = ViewHolderSeven(this)
        val appComponentProvider = RepositoryManagerProvider(appComponent)
        val modelProvider = DoubleCheck.provider(com.dalsalor.compat_component.mvp.model.ModelProviderFactory(appComponentProvider, 10))
        val moduleModelProvider = DoubleCheck.provider(ModelProviderFactory(module, modelProvider, 29))
        val viewProvider = DoubleCheck.provider(ActivityProvider(1, module))
        mPresenter = DoubleCheck.provider(PlatformPresenterFactory(moduleModelProvider, viewProvider, 5))
            .get() as WelfareListPresenter
    }

    override fun showMessage(message: String) {
        SdkHelper.showToast(Toast.LENGTH_SHORT, message, this@WelfareListActivity)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showWelfareTypes(contentList: List<Any>, typeList: List<WelfareListTypeResult>) {
        loadingView.visibility = View.GONE
        // An empty content list hides both lists and shows the empty layout, leaving the old items
        // in place.
        if (contentList.isEmpty()) {
            // 无数据情况下，重置ui
            emptyLayout.visibility = View.VISIBLE
            welfareRv.visibility = View.GONE
            welfareTypeRv.visibility = View.GONE
            return
        }
        // 存在数据情况下，按顺序加载数据
        emptyLayout.visibility = View.GONE
        welfareRv.visibility = View.VISIBLE
        welfareTypeRv.visibility = View.VISIBLE
        // Cleared and refilled in place because the adapters hold these same list objects.
        contentItems.clear()
        contentItems.addAll(contentList)
        welfareListAdapter.notifyDataSetChanged()

        typeItems.clear()
        typeItems.addAll(typeList)
        welfareTypeAdapter.notifyDataSetChanged()
    }

    override fun provideLifecycle(): Lifecycle {
        return lifecycle
    }
}
