/*
 * Pairs selected and unselected color resource IDs; the white variant uses white for both states.
 */
package com.dalsalor.home_component.utils

import com.dalsalor.home_component.R

sealed class TabColors(val selectedColor: Int, val unselectedColor: Int) {
    object WhiteTabColors : TabColors(R.color.white, R.color.white)
    object DarkTabColors : TabColors(R.color.color_161615, R.color.color_444444)
}
