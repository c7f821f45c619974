/*
 * Holds the data of one repair workfile, including claim, contacts, vehicle, estimate,
 * attachments, SOP phases, documents and tasks. Every behavior method is forwarded to a static
 * helper in WorkfileExtensions, with the workfile itself passed as the first argument. Because
 * equals and hashCode both delegate there, any change to how workfiles compare must be matched in
 * the hash code to keep hashed collections working.
 */
package com.belremex.cccone.domainobjects;

import com.belremex.cccone.domainobjects.workfile.assignmentFeature.AssignmentFeature;
import com.belremex.cccone.domainobjects.workfile.predictTotalLoss.TotalLossPredictionResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WorkFile {
    /**
     * Attachments whose internalAttachmentTypeCode equals this value, ignoring case, count as
     * checklist photos in WorkFileAttachment.isChecklistPhoto.
     */
    public static String INTERNAL_ATTACHMENT_TYPE_CODE_SOP = "S";

    public Long id;
    public int repairFacilityID;
    public FileStatus status;
    public CustomerVisitStageType initialStage;
    public CustomerVisitStageType stage;
    public Long customerVisitID;
    public boolean hasQuickChatMessage;
    public boolean isCommunicating;
    /**
     * The claim and the collections start non-null so callers can add to them right after
     * construction, while vehicleInfo and estimateInfo start null.
     */
    public Claim claimInfo = new Claim();
    public List<WorkfileContact> contacts = new ArrayList<>();
    public Vehicle vehicleInfo;
    public EstimateInfo estimateInfo;
    public boolean isEstimateLocked;
    public Boolean buildSheetApplied;
    /**
     * The transient modifier keeps this out of Java's default serialization, the same as
     * originalVehicleJson below.
     */
    public transient Boolean originalBuildSheetApplied;
    public Integer dashboardLightsBefore;
    public Integer dashboardLightsAfter;
    public Integer serviceWriterWorkerID;
    public String serviceWriterDisplayName;
    public boolean isNative;
    public String repairOrderNumber;
    public boolean linesExist;
    public String jobNumber;
    public Date assignmentReceivedDate;
    public Date vehicleScheduledOutDateTime;
    public Date createdDateTime;
    public boolean isCarwiseEnabled;
    public String primaryPhotoGuid;
    public List<Note> notes = new ArrayList<>();
    public CentralReviewStatus centralReviewStatus;
    public List<WorkFileAttachment> attachments = new ArrayList<>();
    public List<RepairPhase> repairPhases = new ArrayList<>();
    public List<WorkFileSopPhase> sopPhases = new ArrayList<>();
    public List<WorkfileDocument> documents = new ArrayList<>();
    public List<WorkerTask> workerTasks = new ArrayList<>();
    public TotalLossPredictionResult totalLossPredictionResult;
    public AssignmentFeature features;

    public transient String originalVehicleJson;       /* This keeps track of the original vehicle object used to check for "dirty" values */
    public String estimateSupplementNumber;

    public WorkfileDocument getDocumentByType(WorkfileDocumentType type) {
        return WorkfileExtensions.documentFor(this, type);
    }

    public void upsertDocument(String objectID, WorkfileDocumentType type) {
        WorkfileExtensions.pushDocument(this, objectID, type);
    }

    public void addAttachment(WorkFileAttachment attachmentToAdd) {
        WorkfileExtensions.pushAttachment(this, attachmentToAdd);
    }

    public boolean updateSopItem(WorkFileSopItem updatedItem) {
        return WorkfileExtensions.updateItem(this, updatedItem);
    }

    public WorkFileSopItem getSopItem(int sopItemID) {
        return WorkfileExtensions.getItem(this, sopItemID);
    }

    @Override
    public boolean equals(Object obj) {
        return WorkfileExtensions.equal(this, obj);
    }

    @Override
    public int hashCode() {
        return WorkfileExtensions.hashingCode(this);
    }

    /**
     * Delegates to WorkfileExtensions. WorkFileAttachment has a method of the same name that
     * records its current sharing values as originals for dirty checks.
     */
    public void ensureSharingDefaults() {
        WorkfileExtensions.ensureAttachmentsSharingDefaults(this);
    }

    public List<WorkfileContact> getContactsList(boolean includeUnknownContacts){
        return WorkfileExtensions.contactsList(this, includeUnknownContacts);
    }

    /**
     * The flags choose whether each lookup may fall back to the other role's contact; the choice
     * itself is made in WorkfileExtensions.
     */
    public WorkfileContact getPrimaryContact(boolean fallbackToOwner) {
        return WorkfileExtensions.primaryContact(this, fallbackToOwner);
    }

    public WorkfileContact getOwner(boolean fallbackToPrimary) {
        return WorkfileExtensions.owner(this, fallbackToPrimary);
    }
}
