/*
 * Holds a single name, which alone decides equality and hashing.
 */
package com.dalsalor.data_component.bean

data class UserActionHeaderBean(
    val name: String
)
