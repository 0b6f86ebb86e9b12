/*
 * Holds a list of image strings, empty by default.
 */
package app.welfare.model

data class WelfareDetailImageListBean(
    val images: List<String> = emptyList()
)
