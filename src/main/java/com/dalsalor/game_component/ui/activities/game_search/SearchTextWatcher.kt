/*
 * Reacts to edits in the game search box. Each change goes to the activity's view model, and the
 * clear icon shows only while text is present. Emptying the box also switches the activity back to
 * its preview fragment.
 */
package com.dalsalor.game_component.ui.activities.game_search

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class SearchTextWatcher(private val activity: GameSearchActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No implementation needed
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence is treated as empty text, which takes the preview path below.
        val searchText = s?.toString() ?: ""
        if (searchText.isEmpty()) {
            // This runs before the view model gets the empty text, so the preview is shown first.
            activity.showPreviewFragment()
        }
        activity.viewModel.changeSearchTextByInput(searchText)
        activity.toolbarBinding.ivSearchClear.visibility = if (searchText.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun afterTextChanged(s: Editable?) {
        // No implementation needed
    }
}
