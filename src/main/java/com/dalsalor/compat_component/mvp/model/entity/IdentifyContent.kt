/*
 * Holds account and login code lists with a validity time.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class IdentifyContent(
    val loginCode: List<String> = emptyList(),
    val account: List<String> = emptyList(),
    val validTime: String = ""

) {
    /**
     * Returns the first account, then the first code; either one is an empty string if its list is
     * empty.
     */
    fun getFirstInfo(): Pair<String, String> {
        return Pair(account.firstOrNull() ?: "", loginCode.firstOrNull() ?: "")
    }
}
