/*
 * Shows a bottom dialog that lists recharge platforms on the game detail screen and reports a
 * choice through CompleteListener. initView shows the tips group only while the stored flag is
 * unset, then sets the flag and fills the list through RechargePlatformAdapter. Tapping the
 * instructions text reports DEFAULT_INDEX, and tapping the instructions icon dismisses the dialog.
 */
package recharge

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.binding2.AbstractRechargeTipsBinding
import app.storage.MmkvStore
import com.dalsalor.common.utils.ScreenUtils
import com.dalsalor.common_component.base.BaseBindingDialog
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.widgets.SpacingItemDecoration
import com.dalsalor.data_component.data.GameRechargePlatformBean
import com.dalsalor.game_component.R
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailActivity
import com.dalsalor.game_component.ui.dialog.rechare.adapter.RechargePlatformAdapter
import com.growingio.android.sdk.autoburry.VdsAgent

class RechargeDialog(
    context: GameDetailActivity,
    private val platforms: List<GameRechargePlatformBean>,
    gameIcon: String,
) : BaseBindingDialog<AbstractRechargeTipsBinding>(
    context,
    R.style.Theme_Buff_Dialog_Bottom,
) {
    private val adapter = RechargePlatformAdapter(gameIcon)

    /** Told the chosen platform index when the recharge text is tapped. */
    var completeListener: CompleteListener? = null

    fun interface CompleteListener {
        fun complete(index: Int)
    }

    override fun getLayoutId(): Int = R.layout.dialog_select_recharge_platform

    /**
     * Stretches the window to the full screen width and pins it to the bottom; if the base class
     * returns null, null is returned unchanged.
     */
    override fun getWindowLayoutParams(): WindowManager.LayoutParams? {
        return super.getWindowLayoutParams()?.also {
            it.width = ScreenUtils.getScreenSize(context).x
            it.gravity = Gravity.BOTTOM
        }
    }

    override fun initView() {
        val tipsVisibility =
            if (MmkvStore.store.getBoolean("key_is_recharge_tips_displayed", false)) View.GONE else View.VISIBLE
        dataBinding.groupTips.visibility = tipsVisibility
        // Passes the same visibility change to the GrowingIO VdsAgent hook.
        VdsAgent.onSetViewVisibility(dataBinding.groupTips, tipsVisibility)

        // The flag is written as soon as the view initializes, so the tips stay hidden on every
        // later opening, even if this dialog is dismissed at once.
        MmkvStore.store.putBoolean("key_is_recharge_tips_displayed", true).apply()

        dataBinding.rvPlatform.apply {
            layoutManager = createVerticalLayoutManager()
            adapter = this@RechargeDialog.adapter
            addItemDecoration(SpacingItemDecoration(12.dpToPxInt()))
        }
        adapter.submitList(platforms)
        dataBinding.tvRechargeInstructions.setOnClickListener {
            completeListener?.complete(DEFAULT_INDEX)
        }
        dataBinding.ivRechargeInstructions.setOnClickListener { dismiss() }

    }

    companion object {
        /**
         * The index reported when the recharge instructions text is tapped.
         */
        const val DEFAULT_INDEX = 0
    }
}
