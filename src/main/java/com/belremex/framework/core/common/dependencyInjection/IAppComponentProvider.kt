/*
 * Contract for exposing an application-level IDaggerComponent as a property.
 */
package com.belremex.framework.core.common.dependencyInjection

interface IAppComponentProvider {
    val appComponent: IDaggerComponent
}
