// Stand-in for the Pendo SDK's sdk.pendo.io.definition.DefinitionKeyFactory, which no registry here
// serves: the key Module in this tree files a factory under.
package sdk.pendo.io.definition

import kotlin.reflect.KClass

object DefinitionKeyFactory {
    fun createKey(primaryType: KClass<*>, qualifier: String?, scopeQualifier: String): String =
        "${primaryType.java.name}:${qualifier.orEmpty()}:$scopeQualifier"
}
