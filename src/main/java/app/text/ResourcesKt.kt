package app.text

import com.dalsalor.compat_component.app.BuffApplication
import compat.ColorCompat

/**
 * The Int is a resource ID, resolved through the application instance.
 */
val Int.string: String
    get() = BuffApplication.instance.resources.getString(this)

val Int.color: Int
    get() = ColorCompat.getColor(BuffApplication.instance, this)
