/*
 * Resolves an Int resource ID to its string or color through the application-wide instance.
 */
package app.text

import com.dalsalor.compat_component.app.BuffApplication
import androidx.core.content.ContextCompat

val Int.string: String
    get() = BuffApplication.instance.resources.getString(this)

val Int.color: Int
    get() = ContextCompat.getColor(BuffApplication.instance, this)
