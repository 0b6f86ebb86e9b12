/*
 * Holds the views of one large game row, each found on first access and then cached.
 */
package com.dalsalor.compat_component.mvp.ui.activity.h5_game.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.widget.RoundImageView
import com.dalsalor.common_component.widgets.text_view.GameNameTextView
import com.dalsalor.compat_component.R

class GameMinimizeLargeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val itemLayout: ConstraintLayout by lazy { view.findViewById(R.id.item_layout) }

    val ivGameIcon: RoundImageView by lazy { view.findViewById(R.id.iv_game_icon) }

    val tvGameName: GameNameTextView by lazy { view.findViewById(R.id.tv_game_name) }

    val tvAccountName: TextView by lazy { view.findViewById(R.id.tv_account_name) }

    /**
     * The adapter gives it a listener carrying this row's game data.
     */
    val ivRemoveAccount: ImageView by lazy { view.findViewById(R.id.iv_remove_account) }
}
