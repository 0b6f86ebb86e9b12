/*
 * Pairs a type label with a position; both values are fixed once constructed.
 */
package com.dalsalor.buff.mvp.model.entity

class TabTempBean {
    val typeString: String
    val position: Int

    constructor(typeString: String, position: Int) {
        this.typeString = typeString
        this.position = position
    }

}
