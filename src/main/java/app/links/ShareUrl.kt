/*
 * Builds a web base address that carries the current time in milliseconds.
 */
package app.links

object ShareUrl {

    fun buildShareUrl() = "http://web.example?t=${System.currentTimeMillis()}/"
}
