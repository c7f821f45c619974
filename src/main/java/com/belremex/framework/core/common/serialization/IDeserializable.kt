package com.belremex.framework.core.common.serialization

/**
 * When Gson deserializes an object, it implicitly calls the default constructor.
 * Many times this is not desired as there can be a plethora of contracts that need to be adhered to
 * an an object that are violated if a default constructor must be used.
 * <p>
 * Classes that require logic/validation of these violations should choose to implement this with
 * the understanding that this is the recommended route in lieu of mucking around with custom
 * Gson converters/adapters and the like.
 */
interface IDeserializable {

    /**
     * Called after creation via deserialization.
     * It is up to implementers to call this from an object that was created from a Gson.fromJson( ).
     * It is recommended that any method that has this as a side effect have the same name.
     */
    fun onDeserialized()
}
