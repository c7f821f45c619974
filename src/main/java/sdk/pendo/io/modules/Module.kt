/*
 * Holds dependency definitions, factories keyed by a string built from type, qualifier and scope
 * qualifier, bindings, and nested submodules. Each module gets a generated id at construction, and
 * equality and hashing use only that id. Two modules with identical contents therefore stay
 * distinct in sets, while one module added twice is kept once.
 */
package sdk.pendo.io.modules

import sdk.pendo.io.binding.Binding
import sdk.pendo.io.definition.DefinitionKeyFactory
import sdk.pendo.io.instance.Definition
import sdk.pendo.io.instance.InstanceFactory2
import sdk.pendo.io.platform.ids.IdGenerator

class Module(createdAtStart: Boolean = false) {

    val createdAtStart: Boolean

    private val moduleKey: String = IdGenerator.generateId()

    val definitions = HashSet<Definition<*>>()
    val factories = HashMap<String, InstanceFactory2<*>>()
    val bindings = HashSet<Binding>()
    val submodules = mutableListOf<Module>()

    init {
        this.createdAtStart = createdAtStart
    }

    /**
     * putFactory replaces any factory already stored under the same key without complaint, so a
     * second factory for the same type, qualifier and scope silently wins.
     */
    fun addFactory(instanceFactory: InstanceFactory2<*>) {
        val definition = instanceFactory.definition

        putFactory(
            DefinitionKeyFactory.createKey(
                definition.primaryType,
                definition.qualifier,
                definition.scopeQualifier
            ), instanceFactory
        )
    }

    fun addDefinition(instanceFactory: Definition<*>) {
        definitions.add(instanceFactory)
    }

    fun putFactory(mapping: String, factory: InstanceFactory2<*>) {
        factories[mapping] = factory
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || Module::class.java != other.javaClass) return false

        // The contents of definitions, factories and bindings play no part in equality.
        if (moduleKey != (other as Module).moduleKey) return false

        return true
    }

    override fun hashCode(): Int = moduleKey.hashCode()
}
