/*
 * Shows a paged list of platform balance records for one fragment type, which `newInstance` stores
 * in the arguments and `initData` reads back before the first request for page 1. The presenter
 * answers through `onBalanceListLoaded` with the page number and total page count, or through
 * `showEmptyView`. `pageNumber` is only updated from those answers, and the adapter's load-more
 * listener asks for the page after it. An event-bus message tagged "platform_balance_changed"
 * restarts the list from page 1.
 */
package com.dalsalor.buff.mvp.ui.fragment

import android.annotation.SuppressLint
import android.arch.lifecycle.Lifecycle
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import butterknife.BindView

import com.dalsalor.buff.R
import com.dalsalor.buff.di.component.DaggerBalanceComponent
import com.dalsalor.buff.di.module.FragmentModule
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.compat_component.app.view.CustomLoadMoreView
import com.dalsalor.buff.core.contract.PlatformBalanceListView
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceListResult
import com.dalsalor.buff.mvp.presenter.PlatformBalanceListPresenter
import com.dalsalor.buff.mvp.ui.adapter.PlatformBalanceAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.base.BaseFragment

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class PlatformBalanceListFragment : BaseFragment<PlatformBalanceListPresenter>(), PlatformBalanceListView {
    /**
     * Collects the rows of every page loaded so far; it is cleared only when page 1 arrives, and
     * the adapter is given this same list each time.
     */
    private val balanceList: MutableList<PlatformBalanceListResult> = mutableListOf()
    private var fragmentType: Int = 0
    private lateinit var balanceAdapter: PlatformBalanceAdapter

    @BindView(R.id.rv_balance)
    lateinit var rvBalance: RecyclerView
    @BindView(R.id.layout_empty)
    lateinit var layoutEmpty: LinearLayout

    /**
     * Last page the presenter reported, starting at 1; load-more asks for pageNumber + 1, so after
     * page 2 has loaded the next scroll requests page 3.
     */
    private var pageNumber: Int = 1

    companion object {
        /**
         * `initData` reads the type back with the same key and falls back to 0 when the arguments
         * are missing.
         */
        fun newInstance(fragmentType: Int): PlatformBalanceListFragment {
            return PlatformBalanceListFragment().apply {
                val bundle = Bundle().apply {
                    putInt("fragment_type", fragmentType)
                }
                arguments = bundle
            }
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerBalanceComponent
                .builder()
                .appComponent(appComponent)
                .fragmentModule(FragmentModule(this))
                .build().inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_platform_balance_list, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        fragmentType = arguments?.getInt("fragment_type") ?: 0

        setupRecyclerView()
        setupLoadMore()
        // `pageNumber` is still 1 here, so the first request always asks for page 1.
        mPresenter?.loadBalanceList(fragmentType, pageNumber)
    }

    private fun setupRecyclerView() {
        balanceAdapter = PlatformBalanceAdapter()
        balanceAdapter.setLoadMoreView(CustomLoadMoreView())
        balanceAdapter.setEnableLoadMore(true)

        rvBalance.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        rvBalance.adapter = balanceAdapter
    }

    private fun setupLoadMore() {
        // Passing `rvBalance` ties load-more detection to this RecyclerView; the page number is
        // computed when the listener fires, not when it is set.
        balanceAdapter.setOnLoadMoreListener({
            mPresenter?.loadBalanceList(fragmentType, pageNumber + 1)
        }, rvBalance)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBalanceListLoaded(dataList: List<PlatformBalanceListResult>, page: Int, pageCount: Int) {
        // Taken from the response instead of incremented, so a duplicate or late answer cannot
        // skip a page.
        this.pageNumber = page
        
        if (page == 1) {
            balanceList.clear()
        }
        balanceList.addAll(dataList)
        
        // The empty layout shows only when page 1 has no rows; an empty later page hides it and
        // keeps the rows already loaded.
        if (pageNumber == 1 && balanceList.isEmpty()) {
            layoutEmpty.visibility = View.VISIBLE
        } else {
            layoutEmpty.visibility = View.GONE
        }
        
        balanceAdapter.setNewData(balanceList)
        
        // Page 3 of 3, or page 1 when pageCount is 0, ends load-more; page 2 of 3 completes it so
        // the next scroll requests page 3.
        if (page >= pageCount) {
            balanceAdapter.loadMoreEnd()
        } else {
            balanceAdapter.loadMoreComplete()
        }
    }

    /**
     * Rows are cleared only while on page 1; on later pages they stay, and load-more is always
     * marked failed.
     */
    override fun showEmptyView(){
        if (pageNumber == 1) {
            balanceList.clear()
            balanceAdapter.setNewData(balanceList)
            layoutEmpty.visibility = View.VISIBLE
        }
        balanceAdapter.loadMoreFail()
    }

    @Subscriber(tag = "platform_balance_changed", mode = ThreadMode.MAIN)
    private fun onPlatformBalanceChanged(any: Any) {
        // Resetting before the reply means `showEmptyView` treats a failed reload as a first page.
        pageNumber = 1
        mPresenter?.loadBalanceList(fragmentType, 1)
    }

    override fun provideLifecycle(): Lifecycle {
        return this.lifecycle
    }

    override fun showMessage(message: String) {
        ToastUtils.showToast(requireContext(), message)
    }
}
