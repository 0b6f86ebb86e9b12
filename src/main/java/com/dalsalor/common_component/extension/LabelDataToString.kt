/*
 * A function object that turns any value into its toString text, giving "null" for null.
 */
package com.dalsalor.common_component.extension

internal object LabelDataToString : (Any?) -> String {
    override fun invoke(it: Any?): String {
        return it.toString()
    }
}
