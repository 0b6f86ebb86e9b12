/*
 * Handles search editor actions by type code: 0 is the role market, 1 is the game search page, and
 * any other value is the active center fragment. The target is cast to the matching type, so a
 * mismatched pair throws ClassCastException.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.sdk.SdkHelper
import com.dalsalor.game_component.ui.activities.game_search.GameSearchActivity
import com.dalsalor.user_component.ui.fragment.active_center_game.ActiveCenterGameFragment

class SearchEditorActionListener(val type: Int, val target: Any) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (type) {
            0 -> {
                val sender = target as RoleMarketActivity
                // Actions without a key event go unhandled. With an event, only IME send or Enter
                // counts; the search runs on key-up, but both down and up are consumed.
                if (event != null) {
                    if (actionId != EditorInfo.IME_ACTION_SEND && event.keyCode != KeyEvent.KEYCODE_ENTER) {
                        return false
                    }
                    if (event.action == KeyEvent.ACTION_UP) {
                        val searchKey = sender.et_search.text.toString().trim()
                        // A single-character query gets a toast instead of a search. An empty
                        // query still reaches applySearch.
                        if (sender.et_search.text.toString().trim().length == 1) {
                            SdkHelper.showToast(0, "请输入更多内容", sender)
                        } else {
                            sender.applySearch(searchKey)
                        }
                    }
                    return true
                } else {
                    return false
                }
            }

            1 -> {
                val sender = target as GameSearchActivity
                // Submits on every editor action, whatever the action id.
                sender.submitSearch()
                return true
            }

            else -> {
                val sender = target as ActiveCenterGameFragment
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    sender.searchGame()
                    return true
                } else {
                    return false
                }
            }
        }
    }
}
