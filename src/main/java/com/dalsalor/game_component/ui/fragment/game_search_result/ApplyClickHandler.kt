/*
 * Shows the apply-game dialog over the fragment's activity when invoked, wiring its callback to
 * ApplyDialogListener.
 */
package com.dalsalor.game_component.ui.fragment.game_search_result

import app.gamedetail.ApplyGameDialog

internal class ApplyClickHandler(private val fragment: GameSearchResultFragment) : () -> Unit {

    override fun invoke() {
        ApplyGameDialog(fragment.attachActivity, ApplyDialogListener(fragment)).show()
    }
}
