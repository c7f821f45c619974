/*
 * Serializable data holder for a note type: its name, sequence, active, public and final-bill
 * flags, and its category details.
 */
package com.belremex.cccone.domainobjects

import java.io.Serializable

data class NoteType(var noteTypeID: Long = 0,
                    var name: String? = null,
                    var sequence: Int? = null,
                    var isActive: Boolean = false,
                    var isPublic: Boolean = false,
                    var printOnFinalBill: Boolean = false,
                    var noteCategoryTypeID: NoteCategoryType? = null,
                    var noteCategoryDescription: String = "",
                    var isNoteCategoryBrowseable:Boolean = false) : Serializable {
    companion object {
        /**
         * Keeping this constant fixed lets instances serialized earlier still deserialize after
         * compatible class changes.
         */
        private const val serialVersionUID = 2735742L
    }
}
