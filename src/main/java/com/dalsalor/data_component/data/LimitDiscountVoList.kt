/*
 * Groups a discount count, a start and end amount, and first and refill discount values, all zero
 * by default.
 */
package com.dalsalor.data_component.data

data class LimitDiscountVoList(
    val discountNumber: Int = 0,
    val startAmount: Double = 0.0,
    val endAmount: Double = 0.0,
    val firstDiscount: Float = 0.0f,
    val refillDiscount: Float = 0.0f
)
