package com.belremex.framework.core.common.extensions

import android.os.Bundle

/**
 * An extension function to [Bundle] to get an integer value for the specified [key] name.
 *
 * This method is needed because [Bundle.getInt] returns 0 when the key is missing, so a missing
 * value could not be told apart from a stored 0.
 *
 * How to Use:
 *
 *   val aBundle:Bundle = ...
 *   val someIntOptional: Int? = aBundle.getOptionalInt("someIntKey")
 *
 */
fun Bundle.getOptionalInt(key: String): Int? {
    // The containsKey check comes first so that a stored 0 comes back as 0 and an absent key comes
    // back as null.
    return if (this.containsKey(key)) {
        this.getInt(key)
    } else {
        null
    }
}
