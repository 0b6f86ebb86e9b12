/*
 * Renders one game-fan account choice with the account name, a badge if it was recently logged in,
 * a "role - server" line, and a selected or unselected check icon. Taps anywhere on the item
 * layout are reported to the callback. The selection state is read from data.isSelect and the
 * holder never changes it, so the caller must update the items and rebind to move the check mark.
 */
package com.dalsalor.buff.mvp.ui.adapter.viewholder

import android.annotation.SuppressLint
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalsalor.buff.R
import com.dalsalor.buff.mvp.model.entity.GameFanAccountResult

class GameFanAccountViewHolder(private val view: View, private val callback: (GameFanAccountResult) -> Unit) : RecyclerView.ViewHolder(view) {
    private val itemLayout by lazy { view.findViewById<View>(R.id.id_game_fan_account_item_layout) as ConstraintLayout }
    private val accountNameTv by lazy { view.findViewById<View>(R.id.id_account_name_tv) as TextView }
    private val recentlyLoginTv by lazy { view.findViewById<View>(R.id.id_recently_login_tv) as TextView }
    private val roleNameTv by lazy { view.findViewById<View>(R.id.id_role_name_tv) as TextView }
    private val selectIv by lazy { view.findViewById<View>(R.id.id_select_iv) as ImageView }

    /**
     * The lint suppression covers the role line, which is concatenated in code instead of built
     * from a string resource.
     */
    @SuppressLint("SetTextI18n")
    fun bind(data: GameFanAccountResult) {
        accountNameTv.text = data.fanAccount
        // GONE rather than INVISIBLE frees the badge's space, so the layout closes up when the
        // account was not recently used.
        recentlyLoginTv.visibility = if (data.isRecentlyLogin) View.VISIBLE else View.GONE
        // For example, roleName "Knight" with serverName "S1" is shown as "Knight - S1".
        roleNameTv.text = data.roleName + " - " + data.serverName
        selectIv.setImageResource(if (data.isSelect) R.drawable.ic_select_sel else R.drawable.ic_select_nor)
        itemLayout.setOnClickListener {
            callback.invoke(data)
        }
    }
}
