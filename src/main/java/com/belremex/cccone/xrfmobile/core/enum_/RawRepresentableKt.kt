/*
 * Returns the first constant whose rawValue equals value; throws NoSuchElementException when none
 * does.
 */
package com.belremex.cccone.xrfmobile.core.enum_

public inline fun <
        reified E: Enum<E>,
        T: Any>
        valueOf(
        value: T
): E
        where E: RawRepresentable<T> =
    enumValues<E>().first { enumValue ->
        enumValue.rawValue == value
    }
