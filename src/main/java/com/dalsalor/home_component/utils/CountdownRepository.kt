package com.dalsalor.home_component.utils

/**
 * End times (epoch milliseconds) of the home feed's discount countdowns, keyed by the card's keyId:
 * the view model stores them when a discount card arrives, DiscountCountDownView reads them.
 */
class CountdownRepository private constructor() {

    val endTimestamps: MutableMap<Int, Long> = HashMap()

    val countdownMap: MutableMap<Int, Long>
        get() = endTimestamps

    object Holder {
        val instance = CountdownRepository()
    }

    companion object {
        val instance: CountdownRepository
            get() = Holder.instance
    }
}
