/*
 * Shows a paged list of platform balance entries for the type in the arguments. A
 * "platform_balance_changed" event reloads it from page 1. R sets up the adapter with a custom
 * load-more view, then requests the current page. The presenter replies through showPagedList,
 * onPagedListEmpty or showMessage. page records the last page the presenter delivered and is the
 * test for first-page handling.
 */
package com.dalsalor.compat_component.mvp.ui.fragment

import com.jess.arms.di.component.AppComponent
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.dalsalor.common.utils.picture_selector.CallbackDispatcher
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.view.CustomLoadMoreView
import com.dalsalor.compat_component.mvp.model.UserModelFactory
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceListPresenter
import com.dalsalor.compat_component.mvp.presenter.PlatformPresenterFactory
import com.dalsalor.compat_component.mvp.ui.adapter.PlatformBalanceListAdapter
import com.jess.arms.base.BaseFragment
import app.mvp.contract.PlatformBalanceListView
import dagger.internal.DoubleCheck
import app.inject.factory.MarketModelFactory
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import app.sdk.SdkHelper
import app.inject.factory.ProvisionSwitchT
import app.inject.factory.PlatformBalanceListModule
import injection.RepositoryManagerProvider

class PlatformBalanceListFragment : BaseFragment<PlatformBalanceListPresenter>() ,PlatformBalanceListView {
    /** The fragment's own loading hook; the view contract's default is the same no-op. */
    override fun showLoading() = super<BaseFragment>.showLoading()

    companion object {
        // Used when the fragment has no arguments bundle.
        const val DEFAULT_TYPE = 0
    }

    var fragmentType = 0

    @BindView(7636)
    lateinit var rvBalance: RecyclerView
    @BindView(6881)
    lateinit var layoutEmpty: LinearLayout


    private lateinit var balanceAdapter: PlatformBalanceListAdapter
    /**
     * One list shared with the adapter. Every reply mutates it and then hands it back through
     * setNewData.
     */
    private val balanceList: ArrayList<Any?> = ArrayList()
    /**
     * Set from each reply's page number rather than when a request is sent.
     */
    var page = 1

    /**
     * Delivered on the main thread. page is reset before the request, so an empty reply counts as
     * a first page in onPagedListEmpty.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "platform_balance_changed")
    private fun onPlatformBalanceChanged(event: Any?) {
        page = 1
        d?.loadList(fragmentType, 1)
    }
    override fun R() {
        // getInt also returns 0 when the key is missing, the same value as DEFAULT_TYPE.
        fragmentType = arguments?.getInt("fragment_type") ?: DEFAULT_TYPE

        balanceAdapter = PlatformBalanceListAdapter()
        balanceAdapter.setLoadMoreView(CustomLoadMoreView())
        balanceAdapter.setEnableLoadMore(true)
        rvBalance.layoutManager = LinearLayoutManager(requireContext())
        rvBalance.adapter = balanceAdapter

        // The load-more callback is a CallbackDispatcher built with 21 and this fragment.
        balanceAdapter.setOnLoadMoreListener(CallbackDispatcher(21,this),rvBalance)

        d?.loadList(fragmentType, page)
    }

    override fun W0(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_platform_balance_list, container, false)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // 组装依赖并创建 Presenter
        val module = PlatformBalanceListModule(this)
        val repositoryManagerProvider = RepositoryManagerProvider(appComponent)
        val modelProvider = DoubleCheck.provider(UserModelFactory(repositoryManagerProvider, 4))
        val moduleModelProvider = DoubleCheck.provider(MarketModelFactory(module, modelProvider, 7))
        val viewProvider = DoubleCheck.provider(ProvisionSwitchT(8, module))
        d = DoubleCheck.provider(
            PlatformPresenterFactory(moduleModelProvider, viewProvider, 3)
        ).get() as PlatformBalanceListPresenter
    }

    override fun showMessage(message: String) {
        SdkHelper.showToast(0,message, requireContext())
    }
    /**
     * Page 1 clears the list before appending; later pages only append. The empty view shows only
     * for an empty first page. For example, page 3 of totalPages 3 appends and calls loadMoreEnd,
     * while page 2 of 3 calls loadMoreComplete.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun showPagedList(
        page: Int,
        totalPages: Int,
        dataList: List<*>,
    ) {
        this.page = page
        if (page == 1) {
            balanceList.clear()
        }
        balanceList.addAll(dataList)

        if (this.page == 1 && balanceList.isEmpty()) {
            layoutEmpty.visibility = View.VISIBLE
        } else {
            layoutEmpty.visibility = View.GONE
        }
        balanceAdapter.setNewData(balanceList)

        if (page >= totalPages) {
            balanceAdapter.loadMoreEnd()
        } else {
            balanceAdapter.loadMoreComplete()
        }
    }
    /**
     * Only a first-page empty reply clears the list and shows the empty view. An empty later page
     * leaves the list and the load-more state unchanged.
     */
    override fun onPagedListEmpty() {
        if (page == 1) {
            balanceList.clear()
            balanceAdapter.setNewData(balanceList)
            layoutEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * Hands the fragment's own lifecycle to the view contract.
     */
    override fun provideLifecycle(): Lifecycle {
        return lifecycle
    }

}
