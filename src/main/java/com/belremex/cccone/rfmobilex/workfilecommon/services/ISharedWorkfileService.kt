package com.belremex.cccone.rfmobilex.workfilecommon.services

import com.belremex.cccone.domainObjects.eaas.contact.InsuranceContact
import com.belremex.cccone.domainObjects.eaas.contact.StandardContact
import com.belremex.cccone.rfmobilex.workfilecommon.domainObjects.GetContactsResponse

/**
 * Service for performing actions related to the selected workfile.
 */
interface ISharedWorkfileService {

    /**
     * Retrieves contacts for the selected workfile.
     */
    suspend fun getContacts(): GetContactsResponse

    /**
     * Saves the selected workfile.
     */
    suspend fun saveWorkfile()

    /**
     * Sets the `OtherContact` for the selected workfile.
     */
    suspend fun setOtherContact(contact: StandardContact)

    /**
     * Sets the insurance contact for the selected workfile.
     */
    suspend fun setInsuranceContact(insuranceContact: InsuranceContact)
}
