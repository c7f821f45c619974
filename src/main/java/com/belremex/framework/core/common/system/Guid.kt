/*
 * Gives each instance its own random UUID text, which toString returns.
 */
package com.belremex.framework.core.common.system

import java.util.UUID

/**
 * A globally unique identifier. Each instance holds a fresh random value.
 */
class Guid {

    /**
     * This is fixed when the object is built, so repeated toString calls on one instance return
     * the same text.
     */
    private val value: String = newGuid()

    override fun toString(): String = value

    companion object {

        /**
         * Returns a new random identifier in the 36-character form, e.g.
         * "3f2504e0-4f89-11d3-9a0c-0305e82c3301".
         */
        @JvmStatic
        fun newGuid(): String = UUID.randomUUID().toString()
    }
}
