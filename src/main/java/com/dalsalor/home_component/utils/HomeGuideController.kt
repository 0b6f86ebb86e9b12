/*
 * Decides whether to show the home page's one-time guide dialog and what happens when the guide
 * ends. Three flags and an anchor rectangle are set from outside. showGuideIfNeeded acts only once
 * guideEnabled, dataReady and tabsReady are all true and the flag stored in MMKV is still unset.
 * It then stores that flag, picks the steps whose targets exist in the current template list, and
 * either shows HomeGuideDialog or goes straight to finishGuide. finishGuide sets all three flags
 * and asks HomeBridge to show the floating drag view.
 */
package com.dalsalor.home_component.utils

import android.app.Dialog
import android.graphics.Rect
import bridge.HomeBridge
import com.dalsalor.data_component.data.HomeTemplateBean
import com.dalsalor.data_component.enums.GuideStep
import com.dalsalor.data_component.enums.HomeTemplate
import com.dalsalor.home_component.ui.fragment.home.HomeFragment
import com.dalsalor.home_component.ui.fragment.home.HomeFragmentViewModel
import com.growingio.android.sdk.autoburry.VdsAgent
import app.home.guide.HomeGuideDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.dalsalor.common_component.utils.bridge.GlobalNotifyBridge
import kotlinx.coroutines.launch
import app.storage.MmkvStore

class HomeGuideController(
    val fragment: HomeFragment,
    val viewModel: HomeFragmentViewModel
) {
    /**
     * Screen area passed to the dialog; the ActionBar step is added only when it is non-null.
     */
    var anchorRect: Rect? = null
    var dataReady: Boolean = false
    var tabsReady: Boolean = false
    var guideEnabled: Boolean = false

    /**
     * Starts the three gates of the guide on the fragment's lifecycle: the templates loaded, the
     * first tab's anchor known, and the guide allowed. The guide shows once all three are set.
     */
    fun prepare() {
        val scope = fragment.lifecycleScope
        scope.launch {
            collectDataReady(this@HomeGuideController, fragment, Lifecycle.State.STARTED, viewModel.templateLoadedFlow)
        }
        scope.launch {
            collectTabsReady(this@HomeGuideController, fragment, Lifecycle.State.STARTED, viewModel.actionBarStatusFlow)
        }
        collectGuideEnabled(this, scope, GlobalNotifyBridge.buff3HomeGuideVisibleFlow)
    }

    fun showGuideIfNeeded() {
        if (!guideEnabled) return
        val mmkv = MmkvStore.store
        // Once the guide has been recorded as shown, every later call that passes the guideEnabled
        // check only runs finishGuide again.
        if (mmkv.getBoolean("key_is_show_buff3_home_guide", false)) {
            finishGuide()
            return
        }

        if (dataReady && tabsReady) {
            // The flag is written before the empty-list check and step selection, so the guide
            // counts as shown even when no dialog appears.
            mmkv.putBoolean("key_is_show_buff3_home_guide", true).apply()
            if (viewModel.templateListFlow.value.isEmpty()) {
                finishGuide()
                return
            }
            val templates = viewModel.templateListFlow.value
            val rect = anchorRect

            // Only add the steps whose target is present on the page
            val steps = ArrayList<GuideStep.Home>()
            val first: HomeTemplateBean? = templates.firstOrNull()
            // Example: templates [GAME, RANK] with a known rect give the steps ActionBar then
            // Rank. With rect null there is only Rank. With no GAME first and no RANK anywhere,
            // the list stays empty and finishGuide runs at once.
            if (first != null && first.type == HomeTemplate.GAME.type && rect != null) {
                steps.add(GuideStep.Home.ActionBar)
            }
            if (templates.any { HomeTemplate.formType(it.type) == HomeTemplate.RANK }) {
                steps.add(GuideStep.Home.Rank)
            }

            val dialog: Dialog? = if (steps.isEmpty()) {
                null
            } else {
                HomeGuideDialog(fragment, templates, rect, steps).apply {
                    show()
                    VdsAgent.showDialog(this)
                }
            }
            if (dialog == null) {
                finishGuide()
            } else {
                dialog.setOnDismissListener {
                    finishGuide()
                }
            }
        }
    }

    fun finishGuide() {
        tabsReady = true
        guideEnabled = true
        dataReady = true
        HomeBridge.getInstance().showFloatingDrag()
    }
}
