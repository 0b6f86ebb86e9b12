/*
 * Holds version data; isForceUpdate is true only when must equals exactly 1.
 */
package com.dalsalor.data_component.data

data class UpdateBean(
    val desc: String = "",
    val must: Int = 0,
    val url: String = "",
    val versionCode: String = "",
    val versionName: String = ""
) {

    /**
     * 是否强制更新，0：否 1：是
     */
    fun isForceUpdate(): Boolean = must == 1
}
