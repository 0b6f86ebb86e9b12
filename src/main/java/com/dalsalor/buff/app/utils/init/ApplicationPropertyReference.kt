/*
 * Wraps an AppInitializer as a bound, zero-argument mutable property reference to its mApplication
 * property. get and set read and write that property on the receiver, and the remaining overrides
 * give Kotlin reflection the property's name, owning class and getter signature.
 */
package com.dalsalor.buff.app.utils.init

import android.app.Application
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Bound reference to [AppInitializer]'s mApplication property.
 */
internal class ApplicationPropertyReference(receiver: AppInitializer) : MutablePropertyReference0(receiver) {
    override fun get(): Any? = (this.receiver as AppInitializer).mApplication

    override fun set(value: Any?) {
        (this.receiver as AppInitializer).mApplication = value as Application?
    }

    override fun getName(): String = "mApplication"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(AppInitializer::class.java)

    /**
     * The reported getter signature has to name the getter and its Application return type, or
     * reflection cannot match it to the real property.
     */
    override fun getSignature(): String = "getMApplication()Landroid/app/Application;"
}
