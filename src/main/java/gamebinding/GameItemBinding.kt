package gamebinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/** View binding of item_welfare_detail_game: the game icon, its name, the quick-send tag and the title. */
class GameItemBinding(
    val root: ConstraintLayout,
    val ivGameIcon: View,
    val tvName: View,
    val tvQuicklyTag: View,
    val tvTitle: View
)
