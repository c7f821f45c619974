/*
 * Extends AttachmentHeader with workfile-specific fields and tracks two sharing settings, customer
 * visibility and insurance visibility, against their original values so isDirty reports edits to
 * them. Insurance visibility is stored as tagType rather than as a boolean: true maps to
 * IncludedWithWorkfile and false to InternalOnly. Originals are captured by the copy and full
 * constructors, by the first setter call while still null, or by ensureSharingDefaults. While an
 * original is null, the getters treat the current value as the original, so nothing reads as
 * changed.
 */
package com.belremex.cccone.domainobjects;

import java.util.Date;
import java.util.List;

public class WorkFileAttachment extends AttachmentHeader {
    private static final long serialVersionUID = -7140811698278706539L;

    public static final boolean DEFAULT_IS_VISIBLE_CUSTOMER = false;
    public static final AttachmentHeaderTagType DEFAULT_TAG_TYPE = AttachmentHeaderTagType.IncludedWithWorkfile;

    public Long workFileID;
    /**
     * Private so writes go through setIsVisibleCustomer or copySetIsVisibleCustomer, which manage
     * the original value used in dirty checks.
     */
    private boolean isVisibleCustomer;
    public boolean isSentExternally;
    public String repairPhaseName;
    public String label;
    public AttachmentClassificationType classification;
    public AttachmentHeaderTagType tagType;
    public String internalAttachmentTypeCode;
    public String metadata;
    public List<String> parts;
    public String notes;

    /* Used to check for dirty sharing values */
    private Boolean originalIsVisibleCustomer;
    private AttachmentHeaderTagType originalTagType;

    /**
     * Sets the originals to the source's current sharing values, not to its originals, so the copy
     * starts with unchanged sharing; the parts list is shared with the source.
     */
    public WorkFileAttachment(final WorkFileAttachment doppelganger) {
        super(doppelganger);
        this.workFileID = doppelganger.workFileID;
        this.isVisibleCustomer = doppelganger.isVisibleCustomer;
        this.isSentExternally = doppelganger.isSentExternally;
        this.repairPhaseName = doppelganger.repairPhaseName;
        this.label = doppelganger.label;
        this.classification = doppelganger.classification;
        this.tagType = doppelganger.tagType;
        this.internalAttachmentTypeCode = doppelganger.internalAttachmentTypeCode;
        this.metadata = doppelganger.metadata;
        this.parts = doppelganger.parts;
        this.notes = doppelganger.notes;

        this.originalIsVisibleCustomer = doppelganger.isVisibleCustomer;
        this.originalTagType = doppelganger.tagType;
    }

    /**
     * Leaves tagType and both originals null, so isVisibleInsurance is false and sharing reads as
     * unchanged until a setter or ensureSharingDefaults records a baseline.
     */
    public WorkFileAttachment(Long workFileID) {
        this.workFileID = workFileID;
    }

    public WorkFileAttachment(Date created, String url, long workFileID, String label, String notes,
                              String repairPhaseName, AttachmentClassificationType classification,
                              boolean isVisibleCustomer, boolean isVisibleInsurance, String internalAttachmentTypeCode,
                              Boolean isPrimary) {
        super(url, created);
        this.workFileID = workFileID;
        this.label = label;
        this.isPrimary = isPrimary;
        this.classification = classification;
        this.isVisibleCustomer = isVisibleCustomer;
        this.isSentExternally = isVisibleInsurance;
        this.internalAttachmentTypeCode = internalAttachmentTypeCode;
        // Derives the tag from the insurance flag, which is also stored as isSentExternally.
        this.tagType = getTagType(isVisibleInsurance);
        this.notes = notes;
        this.repairPhaseName = repairPhaseName;

        this.originalIsVisibleCustomer = isVisibleCustomer;
        this.originalTagType = this.tagType;
    }

    public WorkFileAttachment(Date created, String url, long workFileID, String label, String notes,
                              String repairPhaseName, AttachmentClassificationType classification,
                              boolean isVisibleCustomer, boolean isVisibleInsurance, String internalAttachmentTypeCode,
                              Boolean isPrimary,
                              Boolean originalIsVisibleCustomer, AttachmentHeaderTagType originalTagType ) {
        // Runs the full constructor, then overwrites the originals it captured with the given
        // ones, which may be null to fall back to the current values.
        this(created, url, workFileID, label, notes, repairPhaseName, classification, isVisibleCustomer, isVisibleInsurance, internalAttachmentTypeCode, isPrimary);
        this.originalIsVisibleCustomer = originalIsVisibleCustomer;
        this.originalTagType = originalTagType;
    }

    /**
     * When no original exists yet, the new value itself becomes the original, so the first call on
     * such an object never marks it dirty. For example, original null and current false, then set
     * true, gives original true and current true.
     */
    public void setIsVisibleCustomer(boolean isVisibleCustomer) {
        if ( this.originalIsVisibleCustomer == null ) {
            this.originalIsVisibleCustomer = isVisibleCustomer;
        }

        if ( this.isVisibleCustomer != isVisibleCustomer ) {
            this.isVisibleCustomer = isVisibleCustomer;
        }
    }

    /**
     * Unlike the setter, assigns both values directly, letting a caller carry a known original, or
     * null, over from another object.
     */
    public void copySetIsVisibleCustomer(boolean isVisibleCustomer, Boolean originalIsVisibleCustomer) {
        this.originalIsVisibleCustomer = originalIsVisibleCustomer;
        this.isVisibleCustomer = isVisibleCustomer;
    }

    private AttachmentHeaderTagType getTagType(boolean isVisibleInsurance) {
        return isVisibleInsurance ? AttachmentHeaderTagType.IncludedWithWorkfile : AttachmentHeaderTagType.InternalOnly;
    }

    /**
     * Follows the same rule as setIsVisibleCustomer, with the flag converted to a tag first.
     */
    public void setIsVisibleInsurance(boolean isVisibleInsurance) {
        AttachmentHeaderTagType tagType = getTagType(isVisibleInsurance);

        if ( this.originalTagType == null ) {
            this.originalTagType = tagType;
        }

        if ( this.tagType != tagType ) {
            this.tagType = tagType;
        }
    }

    public void copySetIsVisibleInsurance(boolean isVisibleInsurance, AttachmentHeaderTagType originalTagType) {
        this.originalTagType = originalTagType;
        this.tagType = getTagType(isVisibleInsurance);
    }

    public boolean isVisibleCustomer() {
        return isVisibleCustomer;
    }

    public boolean isVisibleInsurance(){
        return tagType == AttachmentHeaderTagType.IncludedWithWorkfile;
    }

    /**
     * Allowed only for an attachment that is not already primary, not a checklist photo and not
     * classified as VinNumber.
     */
    public boolean canBecomePrimary() {
        return !isPrimaryPhoto() && !isChecklistPhoto() && classification != AttachmentClassificationType.VinNumber;
    }

    public final boolean isChecklistPhoto() {
        return WorkFile.INTERNAL_ATTACHMENT_TYPE_CODE_SOP.equalsIgnoreCase(internalAttachmentTypeCode );
    }

    /**
     * Treats a null isPrimary as false.
     */
    public boolean isPrimaryPhoto() {
        return isPrimary != null && isPrimary;
    }

    /**
     * Ors the base class's isDirty field with the two sharing checks, so a change to either flag
     * marks the attachment dirty even when the base flag is false.
     */
    @Override
    public boolean isDirty()
    {
        return this.isDirty || visibleCustomerChanged() || visibleInsuranceChanged();
    }

    private boolean visibleCustomerChanged() {
        boolean isVisibleCustomerOriginal = getOriginalIsVisibleCustomer();
        return isVisibleCustomerOriginal != this.isVisibleCustomer;
    }

    private boolean visibleInsuranceChanged() {
        return getOriginalTagType() != this.tagType;
    }

    public AttachmentHeaderTagType getOriginalTagType() {
        return this.originalTagType != null ? originalTagType : tagType;
    }

    public boolean getOriginalIsVisibleCustomer() {
        return this.originalIsVisibleCustomer != null ? originalIsVisibleCustomer : isVisibleCustomer;
    }

    public void ensureSharingDefaults() {
        if ( this.originalIsVisibleCustomer == null ) {
            this.originalIsVisibleCustomer = this.isVisibleCustomer;
        }

        if ( this.originalTagType == null ) {
            this.originalTagType = this.tagType;
        }
    }

    public String requireLabel() {
        return WorkfileAttachmentExtensions.requiredLabel(this);
    }

    public AttachmentClassificationType requireClassification() {
        return WorkfileAttachmentExtensions.requiredClassification(this);
    }

    /**
     * Prints the classification and the label, e.g. "null (Front)" when no classification is set.
     */
    @Override
    public String toString() {
        return String.format("%s (%s)", this.classification != null ? this.classification.toString() : "null", this.label );
    }
}
