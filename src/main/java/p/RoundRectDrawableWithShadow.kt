package p

/**
 * The app's compiler-made helper for card shadows: [COS_45] is cos 45°, the share of the corner
 * radius a rounded corner leaves uncovered; calculateVerticalPadding(shadow, radius, corners) is
 * the vertical padding a shadow needs, one and a half shadows plus that corner share when corners
 * are padded.
 */
object RoundRectDrawableWithShadow {
    @JvmField
    val COS_45 = Math.cos(Math.toRadians(45.0))

    @JvmStatic
    fun calculateVerticalPadding(shadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float {
        val shadow = shadowSize * 1.5f
        return if (addPaddingForCorners) (shadow + (1.0 - COS_45) * cornerRadius).toFloat() else shadow
    }
}
