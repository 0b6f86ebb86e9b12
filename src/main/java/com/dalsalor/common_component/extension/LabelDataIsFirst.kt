/*
 * A function object that answers true only for position 0, whatever the item is.
 */
package com.dalsalor.common_component.extension

internal object LabelDataIsFirst : (Any?, Int) -> Boolean {
    override fun invoke(t: Any?, position: Int): Boolean {
        return position == 0

    }
}
