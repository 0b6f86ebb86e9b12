/*
 * Immutable pair of float coordinates, set once at construction.
 */
package app.util2

class Point2(x: Float, y: Float) {

    val x: Float = x
    val y: Float = y

}
