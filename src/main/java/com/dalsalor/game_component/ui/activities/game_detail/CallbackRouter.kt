/*
 * Routes many unrelated callback interfaces through one class: each override casts target to the
 * type it expects and forwards the call to it, so a mismatched target fails only when the callback
 * fires, with a ClassCastException. Overrides with a single behaviour ignore kind. accept,
 * onConfigureTab, onApplyWindowInsets and transform branch on kind, and each sends unmatched
 * values to its else branch. No state is kept beyond the two constructor values, so one instance
 * serves exactly one caller and behaviour.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import databinding.FragmentMyBinding
import com.dalsalor.common.manager.OAIDManager
import com.dalsalor.common.utils.TimeUtils
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.compat_component.app.view.GetBankDialog
import com.dalsalor.compat_component.mvp.model.entity.BankListBean
import com.dalsalor.compat_component.mvp.model.entity.JoinRebateInfoResult
import com.dalsalor.compat_component.mvp.model.entity.KTXR
import com.dalsalor.buff.mvp.model.entity.LimitTimeDiscountResult
import com.dalsalor.compat_component.mvp.presenter.AccountSellPresenter
import com.dalsalor.compat_component.mvp.presenter.BindBankActPresenter
import com.dalsalor.compat_component.mvp.presenter.CommitRebatePresenter
import com.dalsalor.compat_component.mvp.presenter.JoinRebateInfoPresenter
import com.dalsalor.compat_component.mvp.presenter.LimitTimeDiscountPresenter
import com.dalsalor.compat_component.mvp.presenter.MonthCardDetailsPresenter
import com.dalsalor.compat_component.mvp.presenter.MonthCardValidPeriodPresenter
import com.dalsalor.compat_component.mvp.presenter.NoOpDataModelObserver
import com.dalsalor.compat_component.mvp.presenter.TranceBalancePresenter
import com.dalsalor.compat_component.mvp.presenter.UserInfoPresenter
import com.dalsalor.compat_component.mvp.presenter.WithdrawPresenter
import com.dalsalor.compat_component.mvp.ui.activity.BindBankActActivity
import com.dalsalor.compat_component.mvp.ui.activity.JoinRebateInfoActivity
import com.dalsalor.compat_component.mvp.ui.activity.NewCouponActActivity
import com.dalsalor.compat_component.mvp.ui.activity.SplashActivity
import com.dalsalor.compat_component.mvp.ui.activity.WithdrawActivity
import com.dalsalor.compat_component.mvp.ui.adapter.CouponListAdapter
import com.dalsalor.compat_component.mvp.ui.adapter.GameOpenServerListAdapter
import com.dalsalor.compat_component.mvp.ui.adapter.WelfareGiftCodeAdapter
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.BlindBoxTaskViewHolder
import com.dalsalor.compat_component.mvp.ui.dialog.DialogPlatformBalanceCode
import com.dalsalor.compat_component.mvp.ui.dialog.PayDialog
import com.dalsalor.compat_component.mvp.ui.dialog.RechargeTintDialog
import com.dalsalor.compat_component.mvp.ui.dialog.SelectBankDialog
import com.dalsalor.compat_component.utils.picture_selector.UCropGlideEngine
import com.dalsalor.data_component.enums.GameDetailTab
import com.dalsalor.game_component.ui.activities.game_detail.adapter.GameDetailPagerAdapter
import app.classifytest.ClassifyTestOpenPagerAdapter
import com.dalsalor.user_component.ui.activities.pay_account_bank.adapter.PayAccountPageAdapter
import com.dalsalor.data_component.enums.TestOpenTypeTimeType
import com.dalsalor.home_component.ui.fragment.classify_test_open.ClassifyTestOpenFragment
import com.dalsalor.player.component.VodControlView
import com.dalsalor.user_component.enums.WithdrawType
import com.dalsalor.user_component.ui.activities.pay_account_bank.PayAccountBankActivity
import com.dalsalor.user_component.ui.fragment.my.MyFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.search.SearchView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.luck.picture.lib.engine.CropFileEngine
import com.qiyukf.nimlib.d.b.h.k_2
import com.qiyukf.nimlib.sdk.msg.model.IMMessage
import com.qiyukf.nimlib.sdk.msg.model.MsgDeleteSelfOption
import com.yalantis.ucrop.UCrop
import app.mvp.contract.AccountSellView
import app.mvp.contract.BindBankActView
import app.mvp.contract.CommitRebateView
import app.mvp.contract.JoinRebateInfoContract
import app.mvp.contract.JoinRebateInfoView
import app.mvp.contract.LimitTimeDiscountView
import app.mvp.contract.MonthCardDetailsView
import app.mvp.contract.MonthCardValidPeriodView
import app.mvp.contract.TranceBalanceView
import app.mvp.contract.UserInfoView
import app.mvp.contract.WithdrawActivityView
import app.work.payment.DispatchRunnable
import androidx.core.view.accessibility.AccessibilityViewCommand
import io.reactivex.functions.Consumer
import com.dalsalor.common_component.utils.ToastUtils
import java.util.Calendar

/**
 * Shared implementation of several callbacks; [kind] selects the behaviour and
 * [target] is the object that behaviour acts on.
 */
class CallbackRouter(val kind: Int, val target: Any) :
    TabLayoutMediator.TabConfigurationStrategy,
    Consumer<Any>,
    GetBankDialog.OnClick,
    WelfareGiftCodeAdapter.OnGiftCodeActionListener,
    CouponListAdapter.CouponActionListener,
    RechargeTintDialog.Callback,
    OAIDManager.OAIDCallback,
    PayDialog.PayCallback,
    BaseQuickAdapter.OnItemClickListener,
    BlindBoxTaskViewHolder.OnTaskClickListener,
    GameOpenServerListAdapter.ServerItemListener,
    CropFileEngine,
    VodControlView.PlayerStateListener,
    OnApplyWindowInsetsListener,
    AccessibilityViewCommand,
    com.qiyukf.nimlib.r.d_2.a_2<Any?, Any?> {

    /**
     * Hands the coupon action, unchanged, to the NewCouponActActivity held in target.
     */
    override fun onCouponAction(type: Int, id: Int, position: Int, text: String?) {
        val activity = target as NewCouponActActivity
        activity.onCouponAction(type, id, position, text)
    }

    /**
     * First refreshes the local list, then reports the copied codes to the server; the two steps
     * are independent, so the report still goes out even if no code was found locally.
     */
    override fun onCopyGiftCodes(list: ArrayList<JoinRebateInfoResult.DataBean.SendMsgDataBean.GiftCodeDataBean>) {
        val activity = target as JoinRebateInfoActivity
        for (bean in list) {
            // indexOf relies on the bean's equals, and a code that is not in giftCodeList (index
            // -1) is left unmarked and its row is not refreshed.
            val index = activity.giftCodeList.indexOf(bean)
            if (index != -1) {
                bean.setCopied(true)
                bean.setNew(false)
                activity.giftCodeAdapter.notifyItemChanged(index)
            }
        }
        // The report is sent only when the presenter, rebateInfo, the model and the root view all
        // exist; if any is missing, the local marking above still stands and nothing is sent.
        if (activity.mPresenter != null) {
            val rebateInfo = activity.rebateInfo
            if (rebateInfo != null) {
                val applyResultId = rebateInfo.data.baseData.applyResultId
                val presenter = activity.mPresenter as JoinRebateInfoPresenter
                // Keeps the order of list, including codes not found locally. For example, two
                // beans with receiveId 5 and 9 give [5, 9]. An empty list gives an empty array and
                // still sends the request.
                val receiveIds = IntArray(list.size)
                for (i in list.indices) {
                    receiveIds[i] = list[i].receiveId
                }
                val map = HashMap<String, Any>()
                map["applyResultId"] = applyResultId
                map["receiveList"] = receiveIds
                val model = presenter.mModel
                // The observer is built from the root view's lifecycle, so the view must still be
                // attached when this runs.
                if (model != null && presenter.mRootView != null) {
                    (model as JoinRebateInfoContract).copyWelfareGiftCode(
                        presenter.buildPostBody(map),
                        NoOpDataModelObserver((presenter.mRootView as JoinRebateInfoView).provideLifecycle())
                    )
                }
            }
        }
    }

    /**
     * Both target and o are cast according to kind. Kinds 3, 5 and 8 expect a Throwable, kinds 6
     * and 11 expect a result whose code 0 means success, and the else branch expects a Long.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(o: Any) {
        when (kind) {
            // Kind 1 treats target as a one-argument function, passes o to it and discards its
            // return value.
            1 -> {
                (target as (Any) -> Any?).invoke(o)
            }
            // Kind 2 ignores o and shows a fixed toast on the Context held in target.
            2 -> {
                val context = target as Context
                ToastUtils.show(0, "\u83b7\u53d6\u4fe1\u606f\u5931\u8d25\uff0c\u6253\u5f007\u9c7c\u5ba2\u670d\u5931\u8d25", context)
            }
            // Kind 3 shows the throwable's own message, which is passed on even when it is null.
            3 -> {
                val presenter = target as AccountSellPresenter
                val e = o as Throwable
                val view = presenter.mRootView
                if (view != null) {
                    (view as AccountSellView).showMessage(e.message)
                }
            }
            // Kinds 4, 7, 9 and 10 ignore o and show a fixed text only when the presenter still
            // has a root view.
            4 -> {
                val presenter = target as BindBankActPresenter
                val view = presenter.mRootView
                if (view != null) {
                    (view as BindBankActView).showMessage("\u7f51\u7edc\u5f02\u5e38")
                }
            }
            // Kind 5 casts the root view without a null check and passes the throwable's message
            // to commitFail.
            5 -> {
                val presenter = target as CommitRebatePresenter
                val e = o as Throwable
                (presenter.mRootView as CommitRebateView).commitFail(e.message)
            }
            6 -> {
                val presenter = target as LimitTimeDiscountPresenter
                val result = o as LimitTimeDiscountResult
                // A code of 0 delivers the whole result to the view; any other code shows only the
                // result's message.
                if (result.code == 0) {
                    (presenter.mRootView as LimitTimeDiscountView).onLimitTimeDiscountLoaded(result)
                } else {
                    (presenter.mRootView as LimitTimeDiscountView).showMessage(result.message)
                }
            }
            7 -> {
                val presenter = target as MonthCardDetailsPresenter
                val view = presenter.mRootView
                if (view != null) {
                    (view as MonthCardDetailsView).showError("\u7f51\u7edc\u5f02\u5e38")
                }
            }
            // Kind 8 prints the stack trace before showing the fixed error, so the cause is logged
            // even when no view is attached.
            8 -> {
                val presenter = target as MonthCardValidPeriodPresenter
                val e = o as Throwable
                e.printStackTrace()
                val view = presenter.mRootView
                if (view != null) {
                    (view as MonthCardValidPeriodView).showError("\u7f51\u7edc\u5f02\u5e38")
                }
            }
            9 -> {
                val presenter = target as TranceBalancePresenter
                val view = presenter.mRootView
                if (view != null) {
                    (view as TranceBalanceView)
                        .showError("\u65e0\u6cd5\u53d1\u9001\u9a8c\u8bc1\u7801\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u60c5\u51b5")
                }
            }
            10 -> {
                val presenter = target as UserInfoPresenter
                val view = presenter.mRootView
                if (view != null) {
                    (view as UserInfoView).showMessage("\u7cfb\u7edf\u5f02\u5e38")
                }
            }
            11 -> {
                val presenter = target as WithdrawPresenter
                val ktxr = o as KTXR
                // Same split as kind 6: code 0 hands the KTXR to showKtxr, and any other code
                // shows its message as an error.
                if (ktxr.code == 0) {
                    (presenter.mRootView as WithdrawActivityView).showKtxr(ktxr)
                } else {
                    (presenter.mRootView as WithdrawActivityView).showError(ktxr.message)
                }
            }
            else -> {
                // Every kind outside 1 to 11, including 0, lands here and treats o as the seconds
                // remaining. For example, 30 shows "30s" and the countdown view is set to not
                // selected.
                val dialog = target as DialogPlatformBalanceCode
                val second = o as Long
                dialog.tvCountDown.text = "${second}s"
                dialog.tvCountDown.isSelected = false
            }
        }
    }

    /**
     * Kind 0 uses getOrNull, so a position past the end of the tab list falls back to the INFO
     * title. Kind 1 and the else branch index their lists directly, so their position must be
     * within range.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            0 -> {
                val activity = target as GameDetailActivity
                val detailTab = (activity.dataBinding.viewPager.adapter as GameDetailPagerAdapter).tabs.getOrNull(position)
                tab.setText((detailTab ?: GameDetailTab.INFO).title)
            }
            1 -> {
                val fragment = target as ClassifyTestOpenFragment
                val type = (fragment.dataBinding.viewPager.adapter as ClassifyTestOpenPagerAdapter).timeTypes[position]
                // Yesterday and tomorrow shift the current time by 86,400,000 ms, which is one
                // day, and then convert to seconds for second10String. For example,
                // 1,700,000,000,000 ms gives 1,699,913,600 for yesterday and 1,700,086,400 for
                // tomorrow.
                val instance = Calendar.getInstance()
                val text = when (type) {
                    TestOpenTypeTimeType.YESTERDAY ->
                        "\u6628\u65e5" + TimeUtils.second10String((instance.timeInMillis - 86400000L) / 1000)
                    TestOpenTypeTimeType.TODAY ->
                        "\u4eca\u65e5" + TimeUtils.second10String(instance.timeInMillis / 1000)
                    TestOpenTypeTimeType.TOMORROW ->
                        "\u660e\u65e5" + TimeUtils.second10String((instance.timeInMillis + 86400000L) / 1000)
                }
                tab.setText(text)
            }
            else -> {
                val activity = target as PayAccountBankActivity
                val type = (activity.dataBinding.viewPager.adapter as PayAccountPageAdapter).withdrawTypes[position]
                // Each withdraw type appends its own fixed suffix to its typeName.
                val text = when (type) {
                    WithdrawType.WITHDRAW_TYPE_BANK_CARD -> String.format(type.typeName + "\u7ba1\u7406")
                    WithdrawType.WITHDRAW_TYPE_ZFB -> String.format(type.typeName + "\u8d26\u53f7\u7ba1\u7406")
                }
                tab.setText(text)
            }
        }
    }

    /**
     * Forwards the chosen bank to BindBankActActivity's static onBankSelected, together with the
     * activity held in target.
     */
    override fun click(bean: BankListBean.DataListBean) {
        BindBankActActivity.onBankSelected(target as BindBankActActivity, bean)
    }

    /**
     * Both branches return the incoming insets unchanged, so the insets are not consumed and
     * further listeners still receive them.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return when (kind) {
            24 -> {
                val fragment = target as MyFragment
                val height = view.height
                val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                // The 56 dp toolbar, the 50 dp header and the 60 dp bottom reserve are converted
                // to pixels at the current density before being subtracted.
                val toolbarHeight = 56.dpToPxInt()
                val headerHeight = 50.dpToPxInt()
                val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                // Height left for contentView. Example at 3 px per dp: 2400 - (72 + 168 + 150) -
                // (180 + 48) = 1782 px, with 72 from the status bar and 48 from the navigation bar. It can
                // go negative on short views.
                val availableHeight = height - (top + toolbarHeight + headerHeight) - (60.dpToPxInt() + bottom)
                // Cloning the current constraints of layoutRoot and changing only the view pager's
                // height keeps every other constraint as it is when the set is applied back.
                val constraintSet = ConstraintSet()
                constraintSet.clone(fragment.dataBinding.layoutRoot)
                constraintSet.constrainHeight(fragment.dataBinding.viewPager.id, availableHeight)
                constraintSet.applyTo(fragment.dataBinding.layoutRoot)
                insets
            }
            else -> {
                // Every kind other than 24 passes the insets on to the search view's status bar
                // spacer, so the spacer can size itself from them.
                ViewCompat.dispatchApplyWindowInsets((target as SearchView).findViewById<View>(com.google.android.material.R.id.search_view_status_bar_spacer), insets)
                insets
            }
        }
    }

    /**
     * Passes the OAID, which may be null, to a DispatchRunnable on the activity's UI thread;
     * runOnUiThread runs it at once when the caller is already on that thread.
     */
    override fun onGetOAID(oaid: String?) {
        val activity = target as SplashActivity
        activity.runOnUiThread(DispatchRunnable(activity, 5, oaid))
    }

    override fun inputFinished(pwd: String?) {
        // The pay-password dialog of WithdrawActivity hands the finished password to its submit.
        WithdrawActivity.submitWithdraw(target as WithdrawActivity, pwd)
    }

    /**
     * When the dialog has no itemClickListener, the click is ignored and the dialog stays open.
     * Otherwise the dialog is dismissed first and the listener then gets the same adapter, view
     * and position.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val dialog = target as SelectBankDialog
        if (dialog.itemClickListener != null) {
            dialog.dismiss()
            dialog.itemClickListener!!.onItemClick(adapter, view, position)
        }
    }

    /**
     * Target holds the UCrop options. The crop takes the given source, destination and data
     * source, a Glide-based image engine, and is started from the fragment's activity so that the
     * fragment receives the result with requestCode. The fragment must not be null.
     */
    override fun onStartCrop(
        fragment: Fragment?,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        val options = target as UCrop.Options
        val crop = UCrop.of(srcUri, destinationUri, dataSource)
        crop.withOptions(options)
        crop.setImageEngine(UCropGlideEngine())
        crop.start(fragment!!.requireActivity(), fragment, requestCode)
    }

    /**
     * Ignores both view and arguments and performs a click accessibility action on the drag handle
     * held in target, returning whether that action was handled.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return ViewCompat.performAccessibilityAction(target as BottomSheetDragHandleView, AccessibilityNodeInfoCompat.ACTION_CLICK, null)
    }

    /**
     * Kinds 27 and 28, and the else branch, each cast target and o to the types their static call
     * expects and return that call's result unchanged.
     */
    override fun transform(o: Any?): Any? {
        return when (kind) {
            27 -> com.qiyukf.nimlib.d.b.h.c_2.b(target as com.qiyukf.nimlib.d.b.h.c_2, o as MsgDeleteSelfOption)
            28 -> k_2.c(target as ArrayList<*>, o as com.qiyukf.nimlib.push.packet.b.c_2)
            else -> com.qiyukf.nimlib.l.j_2.b(target as List<*>, o as IMMessage)
        }
    }
}
