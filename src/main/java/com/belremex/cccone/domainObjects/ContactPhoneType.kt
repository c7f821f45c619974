/*
 * Gives each phone type a fixed integer id from 1 through 9, and fromInt searches the entries for
 * a stored id to get its type back.
 */
package com.belremex.cccone.domainobjects

import com.belremex.framework.core.common.objectmodel.Identifiable

/**
 * Type of a contact phone number.
 */
enum class ContactPhoneType(override val id: Int) : Identifiable<Int> {
    Business(1),
    Mobile(2),
    Day(3),
    Evening(4),
    Fax(5),
    Other(6),
    Car(7),
    Modem(8),
    Pager(9);

    companion object {
        /**
         * An id with no matching type gives null.
         */
        fun fromInt(id: Int): ContactPhoneType? = entries.firstOrNull { it.id == id }
    }
}
