/*
 * Mutable position, scale and selection state; scale starts at one.
 */
package app.util2

class Transform {
    var x: Float = 0f
    var y: Float = 0f
    var scaleX: Float = 1f
    var scaleY: Float = 1f
    var selected: Boolean = false
}
