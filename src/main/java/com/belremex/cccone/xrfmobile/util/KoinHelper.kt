/*
 * Sets up and changes the app-wide Koin dependency container. initKoin starts the global context
 * with coreModule and sharedModule. The add and remove helpers load or unload modules in that
 * running context, and koinGet resolves from it, so initKoin must run first.
 */
package com.belremex.cccone.xrfmobile.util

import com.belremex.cccone.xrfmobile.core.coreModule
import com.belremex.cccone.xrfmobile.sharedModule
import org.koin.core.Koin
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.mp.KoinPlatformTools
import kotlin.reflect.KClass

fun initKoin(): Koin = startKoin {
    // A later definition of an already bound type replaces the earlier one instead of failing, so
    // modules loaded through addModule may redefine core bindings.
    allowOverride(true)
    modules(coreModule,sharedModule)
}.koin

fun addModule(module: Module){
    loadKoinModules(module)
}
fun addModules(modules: List<Module>){
    loadKoinModules(modules)
}
fun removeModule(module: Module){
    unloadKoinModules(module)
}
fun removeModules(modules: List<Module>){
    unloadKoinModules(modules = modules)
}
inline fun <reified T: Any> koinGet(
    clazz : KClass<*>,
    qualifier: Qualifier? = null,
    noinline parameters : (() -> ParametersHolder)? = null): T{
    val koin = KoinPlatformTools.defaultContext().get()
    // The lookup uses clazz, not T; T only sets the declared return type.
    return koin.get(
        clazz,
        qualifier, parameters)
}
