package p

/**
 * The app's compiler-made helper for card shadows: [a] is cos 45°, the share of the corner radius
 * a rounded corner leaves uncovered; a(shadow, radius, corners) is the vertical padding a shadow
 * needs, one and a half shadows plus that corner share when corners are padded.
 */
object c_2 {
    @JvmField
    val a = Math.cos(Math.toRadians(45.0))

    @JvmStatic
    fun a(shadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float {
        val shadow = shadowSize * 1.5f
        return if (addPaddingForCorners) (shadow + (1.0 - a) * cornerRadius).toFloat() else shadow
    }
}
