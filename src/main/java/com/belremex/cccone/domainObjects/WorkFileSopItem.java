/*
 * Holds one SOP checklist item on a workfile with its status, trigger, type and history. Update,
 * completion, note-requirement and title logic are forwarded to static helpers in
 * SopItemExtensions.
 */
package com.belremex.cccone.domainobjects;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WorkFileSopItem {
    public long repairOrderSopItemID;
    public int sequence;
    public long workfileID;
    public int createdByUserID;
    public Date createdDateTime;
    public Date modifiedDateTime;
    public String createdByUserDisplayName;
    public int sopID;
    public int sopItemID;
    public int sopPhaseID;
    public String sopItemName;
    public String sopItemDescription;
    public WorkFileSopItemStatusType sopItemStatus;
    public boolean isMandatory;
    public Integer requiredRoleID;
    public SopItemTriggerType sopItemTriggerType;
    public SopItemType sopItemType;
    public String trainingUrl;
    public Date repairOrderSopItemCreatedDateTime;
    /**
     * Starts as an empty list so history entries can be added without a null check.
     */
    public List<WorkFileSopItemHistory> historyItems = new ArrayList<>();
    public String sopItemName2;
    public String sopItemDescription2;

    /**
     * Passes this item and the given one to SopItemExtensions.updateItem, which holds the update
     * rules.
     */
    public void update(final WorkFileSopItem doppleganger)
    {
        SopItemExtensions.updateItem(this, doppleganger);
    }

    public final boolean isComplete() {
        return SopItemExtensions.isStatusComplete(this);
    }

    public final boolean isNoteRequiredType() {
        return SopItemExtensions.isTypeNoteRequired(this);
    }

    public String getTitleWithStatus(boolean showUnknown) {
        return SopItemExtensions.getStatusTitle(this, showUnknown);
    }
}
