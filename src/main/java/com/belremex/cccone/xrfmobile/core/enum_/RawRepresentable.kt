package com.belremex.cccone.xrfmobile.core.enum_

/**
 * Provides effective pseudo-enum functionality across multiple platforms by ensuring an
 * object representing a raw value of type [T] is made available.
 *
 * In cases where the developer cannot extend an enum from [Enum<E>] due to platform limitations
 * this interface can be leveraged to accomplish the same purpose.
 *
 * @property rawValue
 */
public interface RawRepresentable<T> {
    /**
     * The platform-neutral value an implementing enum entry stands for; lookups compare against it
     * with ==.
     */
    public val rawValue: T
}
