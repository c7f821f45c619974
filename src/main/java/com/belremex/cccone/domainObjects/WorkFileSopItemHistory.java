/*
 * Records one status change of an SOP item with its author, notes and attachment details.
 */
package com.belremex.cccone.domainobjects;

import android.text.TextUtils;

import java.util.Date;

public class WorkFileSopItemHistory {
    public static final String DATE_FORMAT_PREPEND = "MM/dd/yyyy ";

    public long repairOrderSopItemHistoryID;
    public long repairOrderSopItemID;
    public Date createdDateTime;
    public long createdByUserID;
    public String createdByDisplayName;
    public WorkFileSopItemStatusType sopItemStatus;
    public String notes;
    public String attachmentExtension;
    public String attachmentGuid;
    public boolean hasSignature;
    public boolean isPhoto;

    /**
     * Returns the trimmed display name, or "Unknown" when it is null or empty. A name made only of
     * spaces is not empty, so it comes back as an empty string.
     */
    public String getCreatedByFullName() {
        return this.createdByDisplayName != null
                && !TextUtils.isEmpty(createdByDisplayName)
                ? this.createdByDisplayName.trim() : "Unknown";
    }
}
