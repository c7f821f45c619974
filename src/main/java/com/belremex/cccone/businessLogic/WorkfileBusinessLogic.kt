/*
 * Holds one workfile in a live state and applies edits to its attachments, vehicle info, contacts,
 * points of impact and photo sharing. Each edit builds a changed copy of the current model and
 * passes it to saveChanges, which publishes it to the state and replaces the stored workfile in
 * the repository. Reads go through the workfile getter, so they see the latest published model.
 * Point-of-impact edits all end in setPrimaryPOI or setSecondaryPOI, which treat POI0 as none. The
 * nextPrimaryAttachment getter also saves changes when it finds a candidate.
 */
package com.belremex.cccone.businessLogic

import androidx.appcompat.app.AppCompatActivity
import com.belremex.cccone.domainobjects.isNullOrUndefinedType
import com.belremex.cccone.domainobjects.PointOfImpact
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.domainobjects.copy
import com.belremex.cccone.domainobjects.WorkfileContact
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoSharingType
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.PointOfImpactOrdinal
import com.belremex.cccone.views.workFile.models.mergeForAddVin
import com.belremex.cccone.views.workFile.models.PhotoSharingChange
import com.belremex.cccone.views.workFile.models.WorkFileModel
import com.belremex.cccone.views.workFile.models.copy
import com.belremex.cccone.views.workFile.models.toWorkfile
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.tools.DateTimeUtil

class WorkfileBusinessLogic(workfile: WorkFile, private val workfileRepository: IWorkfileRepository) :
  IWorkfileBusinessLogic {
  override val workfileState: WorkfileState = WorkfileState(workfile, workfileRepository)

  /**
   * Throws IllegalStateException when the state holds no value, so every method that reads the
   * model fails fast instead of working on null.
   */
  private val workfile: WorkFileModel
    get() = workfileState.value ?: throw IllegalStateException("Workfile state has not been initialized")

  fun installDefaultObserver(activity: AppCompatActivity) {
    workfileState.observe(activity) {
      Tracer.traceInfo("Repository Workfile State has changed.")
    }
  }

  /**
   * Any attachments with the same guid are removed and a copy of the new one is appended at the
   * end. The list then goes to updateAttachments, which also recomputes the primary photo guid.
   */
  override fun updateAttachment(updatedAttachment: WorkFileAttachment) {
    val attachments = workfileState.value!!.attachments
    val newList = ArrayList<WorkFileAttachment>()
    newList.addAll(attachments)
    Tracer.traceDebug("UpdateAttachment: ${updatedAttachment.label} ${updatedAttachment.guid} workfileId=${updatedAttachment.workFileID}")
    val item = newList.removeIf { it.guid == updatedAttachment.guid }
    if (item) {
      Tracer.traceDebug("WorkfileBusinessLogic Removed an existing attachment for guid: ${updatedAttachment.guid}")
    }
    newList.add(updatedAttachment.copy())
    Tracer.traceDebug("WorkfileBusinessLogic added a new attachment for guid: ${updatedAttachment.guid}")

    updateAttachments(newList)
  }

  override fun updateVehicleInfoFromVinDecode(vehicle: Vehicle, vin: String) {
    val workfile = workfile.copy()
    workfile.vehicleInfo?.mergeForAddVin(vehicle, vin)
    saveChanges(workfile)
  }

  override fun updateVehicleInfo(vehicleInfo: Vehicle) {
    // The plate expiration date is reduced to a date without time before saving.
    return saveChanges(workfile.copy(vehicleInfo = vehicleInfo.cleanLicensePlateExpirationDate()))
  }

  override fun updateContacts(contacts: List<WorkfileContact>) {
    val workfileModel: WorkFileModel = this.workfile.copy(contacts = contacts)
    saveChanges(workfileModel)
  }

  /**
   * Returns the receiver unchanged when it has no expiration date or when copy() yields null.
   */
  private fun Vehicle.cleanLicensePlateExpirationDate(): Vehicle {
    if (this.licensePlateExpirationDate != null) {
      val newVehicle = this.copy()
      newVehicle?.let {
        it.licensePlateExpirationDate = DateTimeUtil.getDateWithoutTime(this.licensePlateExpirationDate)
        return it
      }
    }
    return this
  }

  /***
   * Updates the Attachments of the Workfile.
   */
  override fun updateAttachments(attachments: List<WorkFileAttachment>) {
    val workfileModel = this.workfile

    // Example: if the second of three attachments is flagged isPrimaryPhoto, its guid becomes
    // primaryPhotoGuid. If none is flagged, the guid is set to null.
    val primary = attachments.firstOrNull { it.isPrimaryPhoto }
    val changes = workfileModel.copy(primaryPhotoGuid = primary?.guid, attachments = attachments)

    saveChanges(changes)
    Tracer.traceDebug("WorkfileBusinessLogic workfile: ${workfileState.value} Updated Attachments")
  }

  /**
   * The state is set first, so observers see the new model at once. The repository entry for this
   * id is then cleared and re-added from the same model.
   */
  private fun saveChanges(model: WorkFileModel) {
    workfileState.value = model
    workfileRepository.clearWorkfile(model.id)
    workfileRepository.addWorkfile(model.toWorkfile())
  }

  override fun getAttachment(guid: String?): WorkFileAttachment? {
    val workfile = this.workfile
    // A null guid matches only attachments whose guid is null.
    val attachment = workfile.attachments.firstOrNull { it.guid == guid }
    // This stamps the workfile id on the attachment object held in the model without saving.
    attachment?.workFileID = workfile.id
    return attachment
  }

  override val primaryAttachment: WorkFileAttachment?
    get() {
      val workfile = this.workfile
      val attachment = workfile.attachments.firstOrNull { it.isPrimaryPhoto }
      attachment?.workFileID = workfile.id
      return attachment
    }

  override val nextPrimaryAttachment: WorkFileAttachment?
    get() {
      val workfile = this.workfile
      // The earliest-created attachment that canBecomePrimary wins. Reading this property marks it
      // primary and saves twice: once for the guid, then through updateAttachment. With no
      // candidate it returns null and saves nothing.
      val attachment = workfile.attachments
        .asSequence()
        .sortedBy { it.createDateTime }
        .firstOrNull { it.canBecomePrimary() }

      if (attachment != null) {
        attachment.workFileID = workfile.id
        attachment.isPrimary = true
        this.saveChanges(workfile.copy(primaryPhotoGuid = attachment.guid))
        Tracer.traceDebug("Primary photo updated to '${attachment.guid}'")
        updateAttachment(attachment)
      }

      return attachment
    }

  override val unclassifiedAttachments: List<WorkFileAttachment>
    get() = this.workfile.attachments.filter { it.classification.isNullOrUndefinedType() }

  override fun updateSharingOnAttachment(guid: String, change: PhotoSharingChange) {
    val attachment = this.getAttachment(guid)

    // An unknown guid leaves the workfile untouched.
    if (attachment != null) {

      when (change.type) {
        PhotoSharingType.Customer ->
          attachment.setIsVisibleCustomer(change.enabled)

        PhotoSharingType.Insurance ->
          attachment.setIsVisibleInsurance(change.enabled)
      }

      // The flags were changed on the attachment object inside the current model, so saving the
      // same model publishes and stores them.
      this.saveChanges(this.workfile)
    }
  }

  /**
   * Overwrites the chosen slot. Passing null or POI0 clears it.
   */
  override fun replacePoi(poi: PointOfImpact?, ordinal: PointOfImpactOrdinal): PoiChangeResult? {
    return when (ordinal) {
      PointOfImpactOrdinal.Primary -> this.setPrimaryPOI(poi)
      PointOfImpactOrdinal.Secondary -> this.setSecondaryPOI(poi)
    }
  }

  override fun setPoi(poi: PointOfImpact): PoiChangeResult? {
    // Toggles a point of impact. Example: with primary A and no secondary, setPoi(B) makes B
    // secondary, and setPoi(A) clears both. When both slots are set and poi matches neither,
    // nothing is saved and an empty PoiChangeResult is returned.
    return when {
      (this.workfile.vehicleInfo?.primaryPOI == null) ->
        this.setPrimaryPOI(poi)

      (poi == this.workfile.vehicleInfo?.primaryPOI) -> {
        this.setPrimaryPOI(null)
        this.setSecondaryPOI(null)
      }

      (this.workfile.vehicleInfo?.secondaryPOI == null) ->
        this.setSecondaryPOI(poi)

      (poi == this.workfile.vehicleInfo?.secondaryPOI) ->
        this.setSecondaryPOI(null)

      else -> PoiChangeResult()
    }
  }

  private fun setPrimaryPOI(poi: PointOfImpact?): PoiChangeResult? {
    val normalizedPoi = if (poi == PointOfImpact.POI0) null else poi
    // Returns null when the normalized value already equals the current one, so callers can tell
    // that nothing changed.
    if (this.workfile.vehicleInfo?.primaryPOI == normalizedPoi)
      return null

    // Works on a copy of the vehicle info and saves it through updateVehicleInfo.
    this.workfile.vehicleInfo?.copy()?.let { info ->
      info.primaryPOI = normalizedPoi
      this.updateVehicleInfo(info)

      // clearing the primary also clears the secondary
      if (normalizedPoi == null) {
        // This runs after the save, so setSecondaryPOI reads the model that already has no
        // primary.
        this.setSecondaryPOI(null)
      }
    }

    return PoiChangeResult(PointOfImpactOrdinal.Primary)
  }

  private fun setSecondaryPOI(poi: PointOfImpact?): PoiChangeResult? {
    val normalizedPoi = if (poi == PointOfImpact.POI0) null else poi
    if (this.workfile.vehicleInfo?.secondaryPOI == normalizedPoi)
      return null

    this.workfile.vehicleInfo?.copy()?.let { info ->
      info.secondaryPOI = poi

      // POI0 counts as no point of impact
      if (normalizedPoi == null) {
        info.secondaryPOI = null
      }

      this.updateVehicleInfo(info)
    }

    return PoiChangeResult(PointOfImpactOrdinal.Secondary)
  }
}
