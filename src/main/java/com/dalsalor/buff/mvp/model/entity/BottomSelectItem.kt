/*
 * Contract for items that supply their shown text through getDisplay.
 */
package com.dalsalor.buff.mvp.model.entity

interface BottomSelectItem {
    fun getDisplay(): String
}
