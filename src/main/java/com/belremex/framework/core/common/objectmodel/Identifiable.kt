/*
 * EnumTypeAdapterFactory writes enums of this kind as this id.
 */
package com.belremex.framework.core.common.objectmodel

/**
 * An object with an identifier of type [T].
 */
interface Identifiable<T> {
    val id: T
}
