package com.belremex.cccone.domainobjects

import java.util.Date

object WorkfileExtensions {

    /**
     *  Replace the existing Adjuster contact with the provided contact, or add the provided contact
     *  to the contacts list when there is no Adjuster contact yet.
     */
    fun WorkFile.updateAdjusterContact(contact: WorkfileContact) {
        // Only the first Adjuster contact is replaced, so any later Adjuster entries stay in the
        // list untouched.
        val adjusterIndex = contacts.indexOfFirst { it.contactType == ContactType.Adjuster }
        if (adjusterIndex != -1) {
            contacts[adjusterIndex] = contact
        } else {
            contacts.add(contact)
        }
    }

    /**
     * @return The contacts list and optionally decorates PII Workfile Contact attributes
     */
    @JvmStatic
    fun WorkFile.contactsList(hidePII: Boolean): List<WorkfileContact> {
        return with(ProtectedWorkfileContact.Factory(hidePII)) {
            // Every entry must be non-null, because a null contact throws here rather than being
            // skipped.
            contacts.map { create(it!!) }
        }
    }

    /**
     * @return The adjuster contact and optionally decorates PII Workfile Contact attributes
     */
    @JvmStatic
    fun WorkFile.adjusterContact(hidePII: Boolean): WorkfileContact? {
        return getContactsList(hidePII).find { it.contactType == ContactType.Adjuster }
    }

    /**
     * @return The workfile primary customer contact and optionally decorates PII Workfile Contact attributes
     */
    @JvmStatic
    fun WorkFile.primaryContact(hidePII: Boolean): WorkfileContact {
        // This throws NoSuchElementException when no contact is flagged primary; a null flag
        // counts as not primary.
        return getContactsList(hidePII).first { it.isPrimaryCustomer == true }
    }

    /**
     * @return The workfile customer contact and optionally decorates PII Workfile Contact attributes
     */
    @JvmStatic
    fun WorkFile.owner(hidePII: Boolean): WorkfileContact {
        // This throws NoSuchElementException when the work file has no VehicleOwner contact.
        return getContactsList(hidePII).first { it.contactType == ContactType.VehicleOwner }
    }

    /**
     * Returns the WorkFileDocument of specified type if exists, else null
     */
    @JvmStatic
    fun WorkFile.documentFor(type: WorkfileDocumentType) = documents.find { it.documentType == type }

    @JvmStatic
    fun WorkFile.pushAttachment(attachment: WorkFileAttachment) {
        // Duplicates are judged by the attachment's equals, so an equal attachment is never added
        // twice.
        if (!attachments.contains(attachment)) {
            attachments.add(attachment)
        }
    }

    @JvmStatic
    fun WorkFile.pushDocument(data: String, documentType: WorkfileDocumentType) {

        // Updating in place keeps a single document per type and refreshes its modified time; a
        // new type is appended.
        val currentDocument = getDocumentByType(documentType)
        if (currentDocument != null) {
            currentDocument.document = data
            currentDocument.modifiedDateTime = Date()
        } else {
            documents.add(WorkfileDocument(data, documentType))
        }
    }

    /**
     * Update an item in the sop phases list.  The Item is identified by comparing the sopItemID
     * @return true if the update was successful, false if the item was not found.
     * */
    @JvmStatic
    fun WorkFile.updateItem(updatedItem: WorkFileSopItem): Boolean {
        var result = false
        for (phase in sopPhases) {
            // Only the first match in the first phase that holds the ID is replaced; the loop
            // stops there.
            val index = phase.items.indexOfFirst {
                it.sopItemID == updatedItem.sopItemID
            }
            if (index != -1) {
                phase.items[index] = updatedItem
                result = true
                break
            }
        }
        return result
    }

    /**
     * Applies the sharing defaults to every attachment of the work file.
     */
    @JvmStatic
    fun WorkFile.ensureAttachmentsSharingDefaults() {
        attachments.forEach { attachment ->
            attachment.ensureSharingDefaults()
        }
    }

    @JvmStatic
    fun WorkFile.getItem(itemId: Int): WorkFileSopItem? {
        // This builds a flat list of all items, searched in phase order, so the first match wins
        // across phases.
        return sopPhases.flatMap { it.items }.firstOrNull { it.sopItemID == itemId }
    }

    @JvmStatic
    fun WorkFile.equal(o: Any?): Boolean {
        if (this === o) return true
        // The classes must match exactly, so a subclass instance never equals a WorkFile.
        if (o == null || javaClass != o.javaClass) return false
        val workFile = o as WorkFile
        // Two work files with ids are equal only when the ids match; two without ids are equal to
        // each other.
        id?.let { return it == workFile.id }
        return workFile.id == null
    }

    @JvmStatic
    fun WorkFile.hashingCode(): Int = id?.hashCode() ?: 0

    /**
     * @param requiredTypes attachment types that need to be checked
     * @return the list of attachment classification types that have not been on work file
     */
    @JvmStatic
    fun WorkFile.getMissingPhotoTypes(requiredTypes: List<AttachmentClassificationType>)
            : List<AttachmentClassificationType> {
        val missingTypes = mutableListOf<AttachmentClassificationType>()
        // The result keeps the order of requiredTypes, and a type listed twice is reported twice
        // when missing.
        requiredTypes.forEach { type ->
            val found = attachments.any { type == it.classification  }
            if (!found) {
                missingTypes.add(type)
            }
        }
        return missingTypes
    }
}
