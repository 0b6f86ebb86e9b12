/*
 * Pairs an occupation code with a name, which getDisplay returns for BottomSelectItem.
 */
package com.dalsalor.buff.mvp.model.entity

data class JobTypeResult (
    val occupationCode:String = "",
    val occupationName:String = "",
):BottomSelectItem{
    override fun getDisplay(): String {
        return occupationName
    }
}
