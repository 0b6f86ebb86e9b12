/*
 * Routes many unrelated callbacks through one class: RxJava consumers, dialog, list, refresh,
 * label, inset, IME-content, OkHttp and messaging-library hooks. Nearly every method casts target
 * to the object it serves. Where several cases share one method, the integer type chooses the
 * branch. Both values are fixed at construction and must be paired by the caller, because every
 * cast is unchecked and a mismatch only fails, with ClassCastException, when the callback fires.
 * In accept, server responses become calls on the view a presenter holds in its c field. The other
 * methods forward to activities, fragments, view holders or widgets, and the class keeps no state
 * beyond its two constructor values.
 */
package app.listener

import android.content.ClipData
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ContentInfoCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalsalor.common_component.widgets.LabelsView
import com.dalsalor.compat_component.app.utils.LoadRecyclerView
import com.dalsalor.compat_component.mvp.model.entity.AccountCancelResult
import com.dalsalor.compat_component.mvp.model.entity.AppLatestBindResult
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BindBankListBean
import com.dalsalor.buff.mvp.model.entity.CheckRoleTradePopupResult
import com.dalsalor.compat_component.mvp.model.entity.GetBankCodeResult
import com.dalsalor.compat_component.mvp.model.entity.PayChannelData
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalancePayTypeBean
import com.dalsalor.compat_component.mvp.model.entity.RoleBean
import com.dalsalor.compat_component.mvp.model.eumu.RechargeBalancePayType
import com.dalsalor.compat_component.mvp.presenter.AccountCancelPresenter
import com.dalsalor.compat_component.mvp.presenter.AccountSellPresenter
import com.dalsalor.compat_component.mvp.presenter.BankListPresenter
import com.dalsalor.compat_component.mvp.presenter.CommitRebatePresenter
import com.dalsalor.compat_component.mvp.presenter.IdentityAuthActivityPresenter
import com.dalsalor.compat_component.mvp.presenter.RechargeBalancePresenter
import com.dalsalor.compat_component.mvp.presenter.TranceBalancePresenter
import com.dalsalor.compat_component.mvp.presenter.UserInfoPresenter
import com.dalsalor.compat_component.mvp.presenter.WithdrawRecordPresenter
import com.dalsalor.compat_component.mvp.ui.activity.AccountSellActivity
import com.dalsalor.compat_component.mvp.ui.activity.BuyAccountActivity
import com.dalsalor.compat_component.mvp.ui.activity.RechargeActivity
import com.dalsalor.compat_component.mvp.ui.activity.VerifiedActivity
import com.dalsalor.compat_component.mvp.ui.dialog.ConfirmDialog
import com.dalsalor.data_component.entity.SearchHistoryEntity
import com.dalsalor.game_component.ui.activities.game_search.GameSearchActivity
import com.dalsalor.game_component.ui.fragment.game_search_preview.GameSearchPreviewFragment
import com.dalsalor.game_component.ui.fragment.game_search_result.adapter.HotWordViewHolder
import com.dalsalor.user_component.ui.activities.user_voucher_history.UserVoucherHistoryActivity
import com.dalsalor.user_component.ui.activities.user_voucher_history.UserVoucherHistoryViewModel
import com.dalsalor.user_component.ui.fragment.user_game_downloading.UserGameDownloadingFragment
import com.dalsalor.user_component.ui.fragment.user_game_downloading.UserGameDownloadingFragmentViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.internal.ViewUtils
import com.google.android.material.search.SearchBar
import com.google.android.material.search.SearchView
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.qiyukf.nimlib.sdk.msg.model.IMMessage
import com.qiyukf.nimlib.sdk.msg.model.SessionAckInfo
import com.qiyukf.nimlib.session.k_2
import app.mvp.contract.AccountCancelView
import app.mvp.contract.AccountSellView
import app.mvp.contract.BankListView
import app.mvp.contract.CommitRebateView
import app.mvp.contract.IdentityAuthActivityView as IdentityAuthView
import app.mvp.contract.TranceBalanceView
import app.mvp.contract.UserInfoView
import app.mvp.contract.WithdrawRecordView
import app.functions.Function1
import androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener
import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
import kotlin.Pair
import okhttp3.Call
import okhttp3.EventListener
import org.json.JSONObject
import java.util.ArrayList
import io.reactivex.functions.Consumer
import androidx.core.view.inputmethod.InputContentInfoCompat

/**
 * Shared listener whose callbacks pick their behaviour by [type]; [target] is the object they act on.
 */
class DispatchListener(val type: Int, val target: Any?) :
    OnCommitContentListener,
    Consumer<Any?>,
    ConfirmDialog.ConfirmListener,
    BaseQuickAdapter.OnItemClickListener,
    LoadRecyclerView.OnLoadListener,
    LabelsView.OnLabelClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    TouchExplorationStateChangeListener,
    ViewUtils.OnApplyWindowInsetsListener,
    com.qiyukf.nimlib.net.a.d.b_2.a_2,
    com.qiyukf.nimlib.r.d_2.a_2<Any?, Any?>,
    EventListener.Factory {

    /**
     * Type 17 reloads voucher history. Any other type is taken to be the downloading-games
     * fragment, so a wrong type fails on the cast rather than doing nothing.
     */
    override fun onRefresh() {
        when (type) {
            17 -> {
                val activity2 = target as UserVoucherHistoryActivity
                (activity2.getViewModel() as UserVoucherHistoryViewModel).getUserVoucherHistory()
            }
            else -> {
                val userGameDownloadingFragment = target as UserGameDownloadingFragment
                (userGameDownloadingFragment.getViewModel() as UserGameDownloadingFragmentViewModel).getDownloadingGameList()
            }
        }
    }

    /**
     * Type 15 handles a search-history entry. Any other type expects a hot-word String with a
     * HotWordViewHolder target.
     */
    override fun onLabelClick(label: TextView, o: Any?, position: Int) {
        when (type) {
            15 -> {
                val fragment = target as GameSearchPreviewFragment
                val entity = o as SearchHistoryEntity
                val act = fragment.activity
                // Only a GameSearchActivity host gets its search text filled in; the tracking
                // event below is sent whatever the host is.
                if (act is GameSearchActivity) {
                    act.setSearchText(entity.searchText)
                }
                val map = mapOf(Pair("text_content", entity.searchText))
                val instance = AbstractGrowingIO.getInstance()
                val json = JSONObject()
                // The map is copied into the JSONObject key by key, and a failing put is only
                // logged. The event is therefore still tracked, carrying whichever keys were
                // stored.
                for ((key, value) in map) {
                    try {
                        json.put(key, value)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                instance.track("search_searchHistory_click", json)
            }
            else -> {
                val gameViewHolder = target as HotWordViewHolder
                val text = o as String
                // The holder's hot-word callback runs before tracking, so an exception thrown
                // there means the click event is never sent.
                gameViewHolder.onClickHotWord.invoke(text)
                // The value tracked is the same label String that was just passed to the callback.
                val map = mapOf(Pair("text_content", o))
                val instance = AbstractGrowingIO.getInstance()
                val json = JSONObject()
                for ((key, value) in map) {
                    try {
                        json.put(key, value)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                instance.track("searth_finale_everyoneSearch_click", json)
            }
        }
    }

    /**
     * Most branches read a response code in which 0 means success, sending the payload to a view
     * method and otherwise showing the server message. Type 6 and the default branch instead treat
     * o as a Throwable and show a fixed text.
     */
    override fun accept(o: Any?) {
        when (type) {
            1 -> {
                // Type 1 wraps a plain callback and passes each emitted value through unchanged.
                val function = target as Function1<Any?, Any?>
                function.invoke(o)
            }
            2 -> {
                val presenter4 = target as AccountCancelPresenter
                val resultBean = o as AccountCancelResult
                // Code 0 shows the end time parsed to a Long, and a non-numeric logoffTime such as
                // "abc" becomes 0L. Code 2 calls onTimeout, and every other code shows the
                // message.
                if (resultBean.code == 0) {
                    (presenter4.c as AccountCancelView).showEndTime(resultBean.data.logoffTime.toLongOrNull() ?: 0L)
                } else if (resultBean.code == 2) {
                    (presenter4.c as AccountCancelView).onTimeout()
                } else {
                    (presenter4.c as AccountCancelView).showMessage(resultBean.message)
                }
            }
            3 -> {
                val presenter5 = target as AccountSellPresenter
                val result = o as CheckRoleTradePopupResult
                if (result.code != 0) {
                    (presenter5.c as AccountSellView).showMessage(result.message)
                } else {
                    (presenter5.c as AccountSellView).showTradePopup(result)
                }
            }
            4 -> {
                val presenter = target as BankListPresenter
                val entity = o as BindBankListBean
                // Code 0 hands the bank list to the view; any other code shows only the message.
                if (entity.code == 0) {
                    (presenter.c as BankListView).showBankListA(entity.dataList)
                } else {
                    (presenter.c as BankListView).showMessage(entity.message)
                }
            }
            5 -> {
                val presenter = target as CommitRebatePresenter
                val model = o as BaseDataModel<*>
                // Nothing happens without an attached view. On failure the error is shown, and the
                // view then still receives a role list, an empty successful one.
                if (presenter.c != null) {
                    if (model.isFail) {
                        (presenter.c as CommitRebateView).showError(model.message)
                        (presenter.c as CommitRebateView).showRoles(BaseDataModel.success<List<RoleBean>>(ArrayList()))
                    } else {
                        (presenter.c as CommitRebateView).showRoles(model as BaseDataModel<List<RoleBean>>)
                    }
                }
            }
            6 -> {
                val presenter6 = target as IdentityAuthActivityPresenter
                val throwable = o as Throwable
                // The throwable's content is never shown; only a fixed text reaches the view, and
                // only while a view is attached.
                val view = presenter6.c
                if (view != null) {
                    (view as IdentityAuthView).showMessage("网络异常")
                }
            }
            7 -> {
                val presenter8 = target as RechargeBalancePresenter
                val paymodel = o as BaseDataModel<*>
                if (presenter8.c != null) {
                    // Code 1001 calls onLoginExpired but does not return. Since 1001 is not 0, the
                    // else branch below also runs and shows the error message.
                    if (paymodel.code == 1001) {
                        presenter8.c.onLoginExpired()
                    }
                    if (paymodel.code == 0 && paymodel.data != null) {
                        val list2 = ArrayList<PlatformBalancePayTypeBean>()
                        var isContainBank = false
                        val payChannelList = paymodel.data as List<PayChannelData>
                        // Each channel is compared with every RechargeBalancePayType by typeValue.
                        // A channel with no match is dropped, and the selected flag follows the
                        // channel index j. If channel 0 matches nothing, no entry starts selected;
                        // for example, channels [unknown, bank] give one unselected bank entry.
                        for (j in payChannelList.indices) {
                            val data: PayChannelData = payChannelList[j]
                            for (values in RechargeBalancePayType.values()) {
                                if (data.type == values.typeValue) {
                                    // Only the first channel starts out selected.
                                    list2.add(PlatformBalancePayTypeBean(values, j == 0, null, null))
                                    if (values == RechargeBalancePayType.BANK_ONLINE) {
                                        isContainBank = true
                                    }
                                }
                            }
                        }
                        // The pay types are shown first, and then the bank list is fetched, only
                        // when a BANK_ONLINE channel was found.
                        presenter8.c.showBankList(list2)
                        if (isContainBank) {
                            presenter8.loadBankList(false)
                        }
                    } else {
                        presenter8.c.showError(paymodel.message)
                    }
                }
            }
            8 -> {
                val presenter2 = target as TranceBalancePresenter
                val bankCodeResult = o as GetBankCodeResult
                // Code 0 passes the whole result to showBankCodes; any other code shows its
                // message as an error.
                if (bankCodeResult.code == 0) {
                    (presenter2.c as TranceBalanceView).showBankCodes(bankCodeResult)
                } else {
                    (presenter2.c as TranceBalanceView).showError(bankCodeResult.message)
                }
            }
            9 -> {
                val presenter3 = target as UserInfoPresenter
                // The cast is nullable: a null result, or a view that is not attached, makes this
                // branch do nothing.
                val bean = o as AppLatestBindResult?
                bean?.let {
                    presenter3.c?.let {
                        // Code 0 shows the latest bind result; any other code shows the server
                        // message.
                        if (bean.code == 0) {
                            (presenter3.c as UserInfoView).showWechatLatestBind(bean)
                        } else {
                            (presenter3.c as UserInfoView).showMessage(bean.message)
                        }
                    }
                }
            }
            else -> {
                // The default branch treats o as a failure and shows a fixed connection-timeout
                // text, whatever the throwable holds.
                val presenter2x = target as WithdrawRecordPresenter
                val throwable = o as Throwable
                (presenter2x.c as WithdrawRecordView).showError("连接超时，请检测网络是否可用")
            }
        }
    }

    /**
     * In right-to-left layouts the start and end paddings swap sides. The left system inset always
     * goes on the left and the right one on the right. The insets are returned unconsumed.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat, padding: ViewUtils.RelativePadding): WindowInsetsCompat {
        val insetView = (target as SearchView).toolbar
        val isRtl: Boolean = ViewUtils.isLayoutRtl(insetView)
        // Example: in RTL with start 16, end 8 and system insets left 24 and right 0, the toolbar
        // gets left padding 8+24=32 and right padding 16+0=16.
        insetView.setPadding(
            (if (isRtl) padding.end else padding.start) + insets.systemWindowInsetLeft,
            padding.top,
            (if (isRtl) padding.start else padding.end) + insets.systemWindowInsetRight,
            padding.bottom
        )
        return insets
    }

    /**
     * Wraps IME-committed content in a ContentInfoCompat and hands it to the target View.
     * performReceiveContent returns the part the view did not consume, so this returns true only
     * when nothing is left over.
     */
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        val view = target as View
        val sdkInt = Build.VERSION.SDK_INT
        var extras = opts
        // Flag 1 asks for read permission on the content URI before it is passed on.
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e
                )
                // A failed permission request rejects the content outright, and nothing is passed
                // to the view.
                return false
            }
            val info = inputContentInfo.unwrap() as InputContentInfo
            // The caller's Bundle is copied rather than changed before the platform
            // InputContentInfo is added to it.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        val contentInfo = inputContentInfo
        // The clip carries the content URI under the IME's description, while the link URI travels
        // separately on the builder.
        val clipData = ClipData(inputContentInfo.description, ClipData.Item(contentInfo.contentUri))
        // Source 2 marks the content as coming from an input method.
        val builder = ContentInfoCompat.Builder(clipData, 2)
        builder.setLinkUri(contentInfo.linkUri)
        builder.setExtras(extras)
        return ViewCompat.performReceiveContent(view, builder.build()) == null
    }

    /**
     * Every call gets the one shared target listener.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * Cancelling the dialog needs no action here.
     */
    override fun onCancel() {

    }

    override fun onConfirm() {
        // Type 11 starts from the sell screen and any other type from the buy screen. Both open
        // VerifiedActivity with extra type 0.
        when (type) {
            11 -> {
                val context = target as AccountSellActivity
                val intent = Intent(context, VerifiedActivity::class.java)
                intent.putExtra("type", 0)
                context.startActivity(intent)
            }
            else -> {
                val context = target as BuyAccountActivity
                val intent = Intent(context, VerifiedActivity::class.java)
                intent.putExtra("type", 0)
                context.startActivity(intent)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The adapter must be non-null, because it is unwrapped with !!; the position is passed
        // through unchanged.
        RechargeActivity.onRecordItemClick(target as RechargeActivity, adapter!!, position)
    }

    override fun onResponse(s: String?, i: Int, e: Throwable?) {
        // Forwards all three arguments unchanged, together with the target, to a static helper on
        // the target's class.
        com.qiyukf.nimlib.c.b_2.a(target as com.qiyukf.nimlib.c.b_2, s, i, e)
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        val searchBar = target as SearchBar
        // The search bar is focusable in touch mode exactly while touch exploration is enabled.
        searchBar.setFocusableInTouchMode(enabled)
    }

    override fun transform(o: Any?): Any? {
        return when (type) {
            // Types 23 and 24 pass the target and the cast input to static helpers on the target's
            // own class. Any other type treats target as a String and o as an IMMessage.
            23 -> com.qiyukf.nimlib.d.c.g.a_2.g(target as com.qiyukf.nimlib.d.c.g.a_2, o as android.util.Pair<*, *>)
            24 -> com.qiyukf.nimlib.l.b_2.b(target as com.qiyukf.nimlib.l.b_2, o as SessionAckInfo)
            else -> {
                k_2.b(target as String, o as IMMessage)
            }
        }
    }
}
