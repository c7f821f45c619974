/*
 * Contract for creating a component from an optional parent, exposing it, and injecting instances.
 */
package com.belremex.framework.core.common.dependencyInjection

interface IInjector {
    fun createComponent(parentComponent: IDaggerComponent?): IDaggerComponent?
    val daggerComponent: IDaggerComponent?
    fun inject(instance: Any, component: IDaggerComponent? = null)
}
