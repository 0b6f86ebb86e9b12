/*
 * Shows a user's earnings totals above a paged list of earnings records, and sends the withdraw
 * and transfer buttons to the right screen. R reads the earnings type from the arguments, wires
 * the adapter, load-more and pull-to-refresh, and requests page 1 and the totals. onResume and
 * onRefresh repeat that request. The presenter answers through showEarningsList,
 * showEarningsCount, showError, onRequestEnd and onRequestComplete, which update the shared
 * earningsList, the adapter and the empty view. R and onResume call into d, so
 * setupFragmentComponent must have assigned it first.
 */
package com.dalsalor.compat_component.mvp.ui.fragment

import com.jess.arms.di.component.AppComponent
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import app.ui.listeners.UserEarningsChangeCallback
import com.dalsalor.common.db.entity.UserDataBean
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.StringUtil
import com.dalsalor.common_component.dialog.TwoOptionsTipDialog
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.GetEarningsNumResult
import com.dalsalor.buff.mvp.model.entity.GetEarningsResult
import com.dalsalor.compat_component.mvp.presenter.MyEarningsPresenter
import com.dalsalor.compat_component.mvp.ui.activity.DrawingsActivity
import com.dalsalor.compat_component.mvp.ui.activity.IdentityAuthActivityActivity
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity
import com.dalsalor.compat_component.mvp.ui.activity.NoBankCardAct
import com.dalsalor.compat_component.mvp.ui.activity.ToBalanceActivity
import com.dalsalor.compat_component.mvp.ui.activity.TranceBalanceActivity
import com.dalsalor.compat_component.mvp.ui.activity.WithdrawActivity
import com.dalsalor.compat_component.mvp.ui.adapter.EarningsAdapter
import com.dalsalor.data_component.bean.WithdrawSignJumpParams
import com.dalsalor.data_component.enums.EarningsFragmentType
import com.dalsalor.data_component.enums.SignEnterType
import com.jess.arms.base.BaseFragment
import app.mvp.contract.MyEarningsView
import dagger.internal.DoubleCheck
import com.jess.arms.utils.ArmsUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.compat_component.mvp.model.MarketModelFactory
import app.sdk.SdkHelper
import app.inject.factory.MyEarningsModule
import app.inject.factory.ProvisionSwitchT
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory2
import injection.AppManagerProvider
import injection.ApplicationProvider
import injection.GsonProvider
import injection.ImageLoaderProvider
import injection.RepositoryManagerProvider
import injection.RxErrorHandlerProvider

class MyEarningsFragment : BaseFragment<MyEarningsPresenter>(), MyEarningsView,
    SwipeRefreshLayout.OnRefreshListener {
    companion object {
        /** Set by UserActivity while a reload of the user data is outstanding; shared by every instance. */
        @JvmField
        var userDataRefreshing = false
    }

    /**
     * Page 1 is the first page. Load-more requests the next page and this is advanced once that
     * page arrives, and onRefresh resets it to 1.
     */
    var page = 1
    /**
     * Created in R and handed to the adapter. A refresh clears and refills it in place, and
     * onRequestEnd checks its size to choose between the list and the empty view.
     */
    private lateinit var earningsList: ArrayList<GetEarningsResult.DataBean.ResultBean>
    private lateinit var adapter: EarningsAdapter
    /**
     * Replaced in R from the arguments. It is passed to every load and picks the withdraw flow in
     * onWithdrawClick.
     */
    var fragmentType = EarningsFragmentType.MAIN_MY_EARNINGS;

    @BindView(7494)
    lateinit var refreshLayout: SwipeRefreshLayout

    @BindView(7489)
    lateinit var recyclerView: RecyclerView

    @BindView(6967)
    lateinit var mEmptyLayout: LinearLayout

    @BindView(8110)
    lateinit var mEarningsNumTv: TextView

    @BindView(8113)
    lateinit var mTodayTv: TextView

    @BindView(8114)
    lateinit var mYesterdayTv: TextView

    @BindView(7887)
    lateinit var tixian: View

    @BindView(9363)
    lateinit var zhuanyue: View

    @BindView(8567)
    lateinit var mTvTotal: TextView


    /**
     * Written only by the old-earnings branch of onWithdrawClick, which reloads it from
     * AppParamsUtils on each click.
     */
    private var userData: UserDataBean? = null

    override fun R() {

        // arguments!! throws when the fragment has no arguments bundle. An id missing from the
        // bundle, or one for which getTypeById returns null, falls back to MAIN_MY_EARNINGS.
        fragmentType = arguments!!.getInt("platform_type", EarningsFragmentType.MAIN_MY_EARNINGS.id)
            .let { EarningsFragmentType.getTypeById(it) ?: EarningsFragmentType.MAIN_MY_EARNINGS }

        earningsList = ArrayList()
        refreshLayout.setOnRefreshListener(this)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        adapter = EarningsAdapter(requireActivity(), earningsList, R.layout.rcv_my_earnings_item)
        recyclerView.adapter = adapter
        //加载更多监听
        adapter.setOnLoadMoreListener({
            // The following page is requested; page is advanced only when it arrives.
            d?.loadEarningsPage(page + 1, fragmentType , false)
        }, recyclerView)

        //检查用户收益数据信息
        d.loadEarningsPage(page, fragmentType , true)
        // The totals are requested separately from the first page above, which is sent with
        // isRefresh true so its reply replaces the list; showEarningsCount receives the totals.
        d.loadEarningsNum(fragmentType)
        // Only the old-earnings type relabels the total heading; other types keep the layout's
        // text.
        if (fragmentType == EarningsFragmentType.USER_OLD_EARNINGS ){
            mTvTotal.text = "总收益(旧)"
        }



        // Both handlers read the total that showEarningsCount writes into mEarningsNumTv.
        tixian.setOnClickListener {
            onWithdrawClick()
        }

        zhuanyue.setOnClickListener {
            onTransferClick()
        }
    }


    /**
     * Decides from AppParamsUtils user data. With no user data, or with isBankGrayB false, it
     * opens ToBalanceActivity. With the flag set, a positive bankCardNum opens
     * TranceBalanceActivity and passes the shown total as "BALANCE_ACCOUNT"; otherwise it opens
     * NoBankCardAct. For example, isBankGrayB true and bankCardNum 0 opens NoBankCardAct.
     */
    fun onTransferClick(){
        val userData = AppParamsUtils.getUserData()
        if (userData != null) {
            //判断灰度是否展示银行卡体系
            if (userData.isBankGrayB!!) {
                if (AppParamsUtils.getUserData().bankCardNum!! > 0) {
                    // If the total text is blank, the click opens nothing.
                    if (!TextUtils.isEmpty(mEarningsNumTv.text.toString().trim())) {
                        requireActivity().startActivity(
                            Intent(requireActivity(), TranceBalanceActivity::class.java)
                                .putExtra(
                                    "BALANCE_ACCOUNT",
                                    mEarningsNumTv.text.toString().trim()
                                )
                        )
                    }
                } else {
                    requireActivity().startActivity(Intent(requireActivity(), NoBankCardAct::class.java))
                }
            } else { //不展示银行卡体系
                requireActivity().startActivity(Intent(requireActivity(), ToBalanceActivity::class.java))
            }
        } else {
            requireActivity().startActivity(Intent(requireActivity(), ToBalanceActivity::class.java))
        }
    }

    /**
     * The main type decides from UserInfoManager's user info. Every other type takes the old flow,
     * which decides from AppParamsUtils user data.
     */
    fun onWithdrawClick(){

        if (fragmentType == EarningsFragmentType.MAIN_MY_EARNINGS){

            // 用户新收益 (有可提现旧收益)去处理，否则走新收益提现流程
            val currentUser = UserInfoManager.Holder.INSTANCE.getUserInfo()
            // A value of 1 shows the reminder dialog instead of navigating anywhere.
            if (currentUser != null && currentUser.showWorkersWithdrawOld == 1) {
                showCanWithdrawOldEarningsDialog()
            }else{
                //走新收益提现流程
                val currentUser = UserInfoManager.Holder.INSTANCE.getUserInfo() ?: return
                // A signed contract (1) goes straight to the withdraw route. Any other value goes
                // to the signing route with the default workers id, WITHDRAW_ENTER_TYPE and
                // show_sign_content false.
                if (currentUser.isSignContract == 1) {
                    ARouter.getInstance().build(
                        "/earnings/withdraw_earnings"

                    ).navigation(requireActivity())
                } else {
                    // Throws if the user info has no defaultWorkersId.
                    val defaultWorkersId = currentUser.defaultWorkersId!!
                    val jumpParams =
                        WithdrawSignJumpParams.create(defaultWorkersId, null, null, SignEnterType.WITHDRAW_ENTER_TYPE)
                    ARouter.getInstance().build("/earnings/withdraw_sign")
                            .withParcelable("jump_params",jumpParams)
                            .withBoolean("show_sign_content",false)
                            .navigation(requireActivity())
                }
            }
        }else{
            //走老收益提现流程
            userData = AppParamsUtils.getUserData()
            // Follows the same shape as onTransferClick but ends at different screens. Without the
            // bank flag it opens DrawingsActivity. With cards and a non-blank total, fillStatus 0
            // opens IdentityAuthActivityActivity, and any other value opens WithdrawActivity with
            // the total.
            if (userData != null) {
                //判断灰度是否展示银行卡体系
                if (userData!!.isBankGrayB!!) {
                    if (AppParamsUtils.getUserData().bankCardNum!! > 0) {
                        if (!TextUtils.isEmpty(mEarningsNumTv.text.toString().trim())) {
                            //判断提现跳转
                            if (userData!!.fillStatus == 0) {
                                ArmsUtils.startActivity(Intent(requireActivity(),IdentityAuthActivityActivity::class.java))
                            } else {
                                requireActivity().startActivity(
                                    Intent(requireActivity(), WithdrawActivity::class.java)
                                        .putExtra(
                                            "BALANCE_ACCOUNT",
                                            mEarningsNumTv.text.toString().trim()
                                        )
                                )
                            }
                        }
                    } else {
                        requireActivity().startActivity(Intent(requireActivity(), NoBankCardAct::class.java))
                    }
                } else { //不展示银行卡体系
                    requireActivity().startActivity(Intent(requireActivity(), DrawingsActivity::class.java))
                }
            } else {
                requireActivity().startActivity(Intent(requireActivity(), DrawingsActivity::class.java))
            }
        }
    }



    /**
     * 存在可提现的老账户余额,弹窗提示
     *
     */
    private fun showCanWithdrawOldEarningsDialog() {
        // The dialog's two-option result is delivered to a new UserEarningsChangeCallback.
        TwoOptionsTipDialog(requireActivity(), "余额提醒", getString(R.string.tip_can_withdraw_old_earnings), "取消", "去提现", UserEarningsChangeCallback() as (Boolean) -> Unit).show()
    }






    /**
     * isRefresh true replaces the list and re-enables load-more. false is a load-more reply, so
     * the rows are appended and page moves on. For example, with page 1 a load-more asks for page
     * 2, and this reply sets page to 2. An empty refresh leaves the empty view as it was;
     * onRequestEnd decides that.
     */
    override fun showEarningsList(list: List<GetEarningsResult.DataBean.ResultBean>, isRefresh: Boolean) {
        refreshLayout?.isRefreshing = false
        if (isRefresh) {
            earningsList.clear()
            earningsList.addAll(list)
            if (earningsList.isNotEmpty()) {
                mEmptyLayout?.visibility = View.GONE
                refreshLayout?.visibility = View.VISIBLE
            }
            adapter.setNewData(earningsList)
            adapter.setEnableLoadMore(true)
        } else {
            page++
            adapter.addData(list)
            adapter.loadMoreComplete()
        }
    }

    /**
     * Marks the pending load-more as failed so the adapter can offer it again. The toast appears
     * only for a non-empty message.
     */
    override fun showError(message: String) {
        refreshLayout?.isRefreshing = false
        adapter.loadMoreFail()
        if (!StringUtil.isEmpty(message)) {
            SdkHelper.showToast(0,message, requireActivity().applicationContext)
        }
    }

    /**
     * Ends the session: clears the login via AppParamsUtils.loginOut, shows the expiry toast and
     * starts MainActivity.
     */
    override fun onRequestComplete() {
        refreshLayout?.isRefreshing = false
        AppParamsUtils.loginOut(requireActivity())
        SdkHelper.showToast(0,"您的登录信息已失效，请重新登录!", requireActivity())
        ArmsUtils.startActivity(Intent(requireActivity(), MainActivity::class.java))
    }

    /**
     * Builds the presenter's graph by hand. DoubleCheck.provider wraps each factory so that get()
     * creates its instance at most once. The model factory feeds the module-level model provider,
     * which the presenter factory combines with the view and app-level providers.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        // 组装依赖并创建 Presenter
        val module = MyEarningsModule(this)
        val repositoryManagerProvider = RepositoryManagerProvider(appComponent)
        val gsonProvider = GsonProvider(appComponent)
        val applicationProvider = ApplicationProvider(appComponent)
        val modelProvider = DoubleCheck.provider(
            MarketModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 3)
        )
        val moduleModelProvider = DoubleCheck.provider(app.inject.factory.MarketModelFactory(module, modelProvider, 3))
        val viewProvider = DoubleCheck.provider(ProvisionSwitchT(4, module))
        val rxErrorHandlerProvider = RxErrorHandlerProvider(appComponent)
        val imageLoaderProvider = ImageLoaderProvider(appComponent)
        val appManagerProvider = AppManagerProvider(appComponent)
        // The as cast throws ClassCastException if the factory yields any other type.
        d = DoubleCheck.provider(
            PresenterProviderFactory2(
                moduleModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                14
            )
        ).get() as MyEarningsPresenter
    }

    /**
     * Inflates without attaching; the caller adds the returned root to the container.
     */
    override fun W0(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_my_earnings, container,false)
    }

    /**
     * Each resume reloads page 1 and the totals through onRefresh, requests the totals again, and
     * syncs the user info that onWithdrawClick reads.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
        d.loadEarningsNum(fragmentType)
        UserInfoManager.Holder.INSTANCE.syncUserInfo(null)
    }


    /**
     * A non-empty list means no further pages, so load-more is ended. An empty list swaps the
     * refresh layout for the empty view. The hidden layout cannot be pulled, so only a reload from
     * onResume that returns rows makes it visible again.
     */
    override fun onRequestEnd() {
        if (earningsList.size > 0) {
            adapter.loadMoreEnd()
            adapter.notifyDataSetChanged()
            refreshLayout?.isRefreshing = false
        } else {
            mEmptyLayout?.visibility = View.VISIBLE
            refreshLayout?.visibility = View.GONE
            refreshLayout?.isRefreshing = false
        }
    }

    /**
     * page is reset before the request so that the next load-more asks for page 2.
     */
    override fun onRefresh() {
        page = 1
        d?.loadEarningsPage(page, fragmentType , true)
        d?.loadEarningsNum(fragmentType)
    }

    /**
     * A null bean leaves the previous totals on screen.
     */
    override fun showEarningsCount(bean: GetEarningsNumResult.DataBean?) {
        if (bean != null) {
            mEarningsNumTv.text = bean.allprofit.toString()
            mTodayTv.text = bean.todayprofit.toString()
            mYesterdayTv.text = bean.yesterdayprofit.toString()
        }
    }

}
