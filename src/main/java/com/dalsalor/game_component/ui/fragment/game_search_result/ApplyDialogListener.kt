/*
 * Runs the view model's applyGame with the dialog's string in viewModelScope, which cancels it
 * only when the view model is cleared.
 */
package com.dalsalor.game_component.ui.fragment.game_search_result

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ApplyDialogListener(private val fragment: GameSearchResultFragment) : (String) -> Unit {

    override fun invoke(it: String) {
        val viewModel = fragment.getViewModel()
        viewModel.viewModelScope.launch {
            viewModel.applyGame(it)
        }
    }
}
