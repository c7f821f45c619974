package com.belremex.framework.core.android.objectModel

/**
 * Represents a possible change from one reference of a given type to another.
 *
 * @property last the previous instance stored.
 * @property current the newest instance stored.
 */
data class ChangeResult<T>(val last: T, val current: T, val changeCondition: (T, T) -> Boolean = { last, current -> last != current })
{
    /**
     * Returns a boolean indicating whether the last and current values
     * contained in this instance have changed.
     *
     * @see [ChangeResult.changeCondition]
     */
    fun hasChanged(): Boolean = changeCondition.invoke(last, current)
}
