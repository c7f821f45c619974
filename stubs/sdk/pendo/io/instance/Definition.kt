// Stand-in for the Pendo SDK's sdk.pendo.io.instance.Definition and InstanceFactory2, which no registry
// here serves. Only what Module in this tree reads.
package sdk.pendo.io.instance

import kotlin.reflect.KClass

class Definition<T>(
    val primaryType: KClass<*>,
    val qualifier: String?,
    val scopeQualifier: String
)

abstract class InstanceFactory2<T>(val definition: Definition<T>)
