/*
 * Copies a WorkfileContact into a subclass that can withhold personal details. When hidePII is
 * true, Factory skips first name, email, phones and primary address. The overridden name, email
 * and phone properties then read as null and ignore writes, so later assignments cannot bring them
 * back. Construction goes only through Factory, which applies its one hidePII setting to every
 * contact it creates.
 */
package com.belremex.cccone.domainobjects

/**
 * A private constructor leaves Factory as the only way to build one, so hidePII always comes from
 * the factory.
 */
class ProtectedWorkfileContact private constructor(private val hidePII: Boolean) : WorkfileContact() {

    class Factory(private val hidePII: Boolean) {
        fun create(contact: WorkfileContact): ProtectedWorkfileContact {
            val newContact = ProtectedWorkfileContact(hidePII).apply {
                id = contact.id
                isIndividual = contact.isIndividual
                lastName = contact.lastName
                companyName = contact.companyName
                contactType = contact.contactType
                isPrimaryCustomer = contact.isPrimaryCustomer
                commPrefType = contact.commPrefType
                vehicleOwnerType = contact.vehicleOwnerType

                // The setters of the four overridden properties would drop these values anyway,
                // but primaryAddress is not overridden, so this check alone stops it being copied.
                if (!hidePII) {
                    // only copy the properties that should be hidden if the feature is not active
                    firstName = contact.firstName
                    email = contact.email
                    primaryPhone = contact.primaryPhone
                    secondaryPhone = contact.secondaryPhone
                    primaryAddress = contact.primaryAddress
                }
            }

            return newContact
        }
    }

    /**
     * The setter never stores a value while hiding and the getter also returns null then, so reads
     * stay null whatever is assigned.
     */
    override var firstName: String? = null
        get() = if (!hidePII) field else null
        set(value) {
            if (!hidePII) {
                // only set the value if the feature is not active
                field = value
            }
        }

    override var email: String? = null
        get() = if (!hidePII) field else null
        set(value) {
            if (!hidePII) {
                field = value
            }
        }

    override var primaryPhone: ContactPhone? = null
        get() = if (!hidePII) field else null
        set(value) {
            if (!hidePII) {
                field = value
            }
        }

    override var secondaryPhone: ContactPhone? = null
        get() = if (!hidePII) field else null
        set(value) {
            if (!hidePII) {
                field = value
            }
        }
}
