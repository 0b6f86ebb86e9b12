/*
 * Contract for items that expose a display label together with an integer code.
 */
package app.model

/**
 * 标签接口
 */
interface LabeledItem{
    fun getLabel(): String
    fun getCode(): Int
}
