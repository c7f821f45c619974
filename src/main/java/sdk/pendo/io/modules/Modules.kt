/*
 * flatten gathers modules and their nested submodules into an insertion-ordered set, each module
 * placed before its submodules. failAlreadyDefined throws a DefinitionException naming a
 * definition and its key.
 */
package sdk.pendo.io.modules

import sdk.pendo.io.exceptions.DefinitionException
import sdk.pendo.io.instance.InstanceFactory2

fun flatten(modules: List<Module>): Set<Module> {
    val collectModules = LinkedHashSet<Module>()
    collectModules(modules, collectModules)
    return collectModules
}

private fun collectModules(modules: List<Module>, result: MutableSet<Module>) {
    modules.forEach { module ->
        result.add(module)
        collectModules(module.submodules, result)
    }
}

fun failAlreadyDefined(factory: InstanceFactory2<*>, mapping: String) {
    throw DefinitionException("Already existing definition for ${factory.definition} at $mapping")
}
