/*
 * A change-tracking contract in which save, isDirty and resetDirtyState are all left to
 * implementations.
 */
package com.belremex.framework.core.common.objectmodel

/**
 * An editable model that tracks its changes and saves them to a [T].
 */
interface IPersistable<T> {

    /**
     * Applies the changes and returns the saved value.
     */
    fun save(): T

    fun isDirty(): Boolean

    fun resetDirtyState()
}
