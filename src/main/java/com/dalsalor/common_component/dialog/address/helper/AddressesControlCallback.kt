/*
 * Tracks a four-level address pick: selectedBeans holds the chosen bean per level and currentType
 * the level being browsed. Subclasses render through showSelection and showAddresses, which run at
 * construction with the full list and again on each selectType call.
 */
package com.dalsalor.common_component.dialog.address.helper

import com.dalsalor.data_component.data.AddressResultBean

abstract class AddressesControlCallback(
    val allAddress: List<AddressResultBean>,
) {
    /**
     * One slot per AddressType level, all null until filled.
     */
    val selectedBeans: Array<AddressResultBean?> = Array(4) { null }
    var currentType = AddressType.PROVINCE

    init {
        showSelection(selectedBeans, currentType)
        showAddresses(allAddress)
    }

    abstract fun showAddresses(addressList: List<AddressResultBean>)

    abstract fun showSelection(
        beans: Array<AddressResultBean?>,
        type: AddressType,
    )

    /** Receives the chosen levels once the last one is picked; a picker that submits overrides it. */
    open fun submitSelection(address: Array<AddressResultBean?>) {}

    fun selectType(type: AddressType) {
        // Example: CITY has value 1, so index 0 holds the chosen province and its childrenList is
        // shown. PROVINCE gives -1 and resets to the full list. An empty slot returns with nothing
        // changed.
        val index = type.value - 1
        if (index < 0) {
            currentType = AddressType.PROVINCE
            showSelection(selectedBeans, currentType)
            showAddresses(allAddress)
            return
        }

        val selected = selectedBeans.getOrNull(index) ?: return
        currentType = type

        val addressList = selected.childrenList
        showSelection(selectedBeans, currentType)
        showAddresses(addressList)
    }

    enum class AddressType(val value: Int) {
        PROVINCE(0),
        CITY(1),
        COUNTY(2),
        STREET(3),
        ;

        fun nextType(): AddressType? {
            return when (this) {
                PROVINCE -> CITY
                CITY -> COUNTY
                COUNTY -> STREET
                STREET -> null
            }
        }
    }
}
