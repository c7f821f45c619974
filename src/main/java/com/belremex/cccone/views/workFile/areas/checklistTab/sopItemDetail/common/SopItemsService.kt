/*
 * Turns checklist (SOP) item data into update requests, sends them to the work file REST API on a
 * background coroutine, and reports the outcome to an optional handler on the main dispatcher. The
 * pass, fail, affirm, deny and reverse-status routes build a request from the model, overwrite its
 * status, then go through the request-taking updateSopItem. When the model has an attachment guid,
 * the request carries a photo header, and if the JPEG bytes are found in the cache an upload
 * coroutine is started after the REST call. All coroutines run under a child of the injected
 * parent job, so cancelling the parent cancels pending updates and uploads.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common

import android.text.TextUtils
import com.belremex.cccone.domainobjects.AttachmentType
import com.belremex.cccone.domainobjects.AttachmentUploadRequest
import com.belremex.cccone.domainobjects.SopItemType
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.domainobjects.WorkFileSopItem
import com.belremex.cccone.domainobjects.WorkFileSopItemStatusType
import com.belremex.cccone.domainobjects.WorkFileSopItemUpdateRequest
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.services.workfile.WorkFileRestApi
import com.belremex.cccone.services.workfile.WorkfileTextFiltering
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import java.util.Date
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Checklist item repository service
 */
class SopItemsService @Inject constructor (
  private val attachmentService: AttachmentService,
  private val workFileRestApi: WorkFileRestApi,
  private val analyticsService: IAnalyticsService,
  private val workfile: WorkFile,
  parentJob: Job) : CoroutineScope, ISopItemsService
{

  // Child of the parent job: cancelling the parent cancels every update and upload this service
  // launches.
  private val job = Job(parentJob)
  // Network work runs on Default; only handler callbacks switch to Main.
  override val coroutineContext: CoroutineContext
    get() = job + Dispatchers.Default

  private val customerVisitID: Long
    get() {
      // Throws NullPointerException if the work file has no customer visit ID; it is read only
      // while building a photo request.
      return workfile.customerVisitID!!
    }

  // Sends the model's current status unchanged, together with its trimmed note and any photo
  // header.
  override fun updateSopItem(model: ISopItemData, handler: SopItemUpdateHandler?) {
    val updateRequest = this.createSopItemUpdateRequest(model)
    this.updateSopItem(model, updateRequest, handler)
  }

  override fun updateSopItem(model: ISopItemData, request: WorkFileSopItemUpdateRequest, handler: SopItemUpdateHandler?) {
    // Returns at once; the update runs on the Default dispatcher.
    this.launch {
      try {
        val updateResult = this@SopItemsService.executeSopItemUpdateAsync(request)
        // Analytics runs before the handler, so an exception here reaches the catch block and the
        // handler gets an error even though the server update succeeded.
        this@SopItemsService.onItemUpdated(model, updateResult)

        if (handler != null) {
          this@SopItemsService.handleSuccessfulUpdateResult(updateResult, handler)
        }
      } catch (t: Throwable) {
        if (handler != null) {
          this@SopItemsService.handleFailedUpdateResult(t, handler)
        } else {
          // With no handler, a failure is only traced and the caller never learns of it.
          Tracer.traceError(t, "checklist sop item update failed")
        }
      }
    }
  }

  private fun handleSuccessfulUpdateResult(result: SopItemUpdateResult, handler: SopItemUpdateHandler) {
    // Switches to Main so the handler can touch UI state.
    this.launch(Dispatchers.Main) {
      handler.onSopItemUpdated(result)
    }
  }

  private fun handleFailedUpdateResult(throwable: Throwable, handler: SopItemUpdateHandler) {
    this.launch(Dispatchers.Main) {
      handler.onSopItemUpdateError(throwable)
    }
  }

  override fun passSopItem(model: ISopItemData, handler: SopItemUpdateHandler?) {
    this.updateBooleanItem(WorkFileSopItemStatusType.Positive, model, handler)
  }

  override fun failSopItem(model: ISopItemData, handler: SopItemUpdateHandler?) {
    this.updateBooleanItem(WorkFileSopItemStatusType.Negative, model, handler)
  }

  override fun affirmSopItem(model: ISopItemData, handler: SopItemUpdateHandler?) {
    this.updateBooleanItem(WorkFileSopItemStatusType.Positive, model, handler)
  }

  // Deny sets Unknown, not Negative, unlike failSopItem.
  override fun denySopItem(model: ISopItemData, handler: SopItemUpdateHandler?) {
    this.updateBooleanItem(WorkFileSopItemStatusType.Unknown, model, handler)
  }

  private fun updateBooleanItem(newStatus: WorkFileSopItemStatusType, model: ISopItemData, handler: SopItemUpdateHandler?) {

    // The request is built from the model first, so the note and photo header still travel with
    // the new status.
    val request = this.createSopItemUpdateRequest(model)
    request.status = newStatus

    this.updateSopItem(model, request, handler)
  }

  override fun updateWithReverseStatus(model: ISopItemData, handler: SopItemUpdateHandler?) {

    // Example: a YesNo item that is Positive goes to failSopItem and is sent as Negative, while a
    // Checkbox that is Positive goes to denySopItem and is sent as Unknown. Any other type or
    // status combination, such as Unknown, sends nothing and never calls the handler.
    val sopItemType = model.sopItemType
    val checkStatus = model.status
    if (sopItemType == SopItemType.PassFail && checkStatus == WorkFileSopItemStatusType.Positive) {
      this.failSopItem(model, handler)
    } else if (sopItemType == SopItemType.PassFail && checkStatus == WorkFileSopItemStatusType.Negative) {
      this.passSopItem(model, handler)
    } else if (sopItemType == SopItemType.YesNo && checkStatus == WorkFileSopItemStatusType.Positive) {
      this.failSopItem(model, handler)
    } else if (sopItemType == SopItemType.YesNo && checkStatus == WorkFileSopItemStatusType.Negative) {
      this.passSopItem(model, handler)
    } else if (sopItemType == SopItemType.Checkbox && checkStatus == WorkFileSopItemStatusType.Positive) {
      this.denySopItem(model, handler)
    } else if (sopItemType == SopItemType.Checkbox && checkStatus == WorkFileSopItemStatusType.Negative) {
      this.affirmSopItem(model, handler)
    }
  }

  private fun onItemUpdated(oldModel: ISopItemData, updatedResult: SopItemUpdateResult) {
    // An incomplete-to-complete transition counts only as completed; the return stops it from also
    // counting as changed.
    if (!oldModel.isComplete() && updatedResult.sopItem.isComplete) {
      analyticsService.trackEvent("Checklist", "checklist_item_completed", "")
      return
    }
    // Any update to an already complete item counts as changed, even if it becomes incomplete; an
    // item that stays incomplete records no event.
    if (oldModel.isComplete()) {
      analyticsService.trackEvent("Checklist", "checklist_item_changed", "")
    }
  }

  override fun createSopItemUpdateRequest(model: ISopItemData): WorkFileSopItemUpdateRequest {

    val note = model.note
    val workfileID = model.workfileID
    val repairOrderSopItemID = model.repairOrderSopItemID
    val currentStatus = model.status

    // Trimming drops leading and trailing characters at or below space, including whitespace and
    // control characters; a null note stays null.
    val updateRequest = WorkFileSopItemUpdateRequest(workfileID, repairOrderSopItemID, currentStatus, if (note != null) note.trim { it <= ' ' } else note)

    val attachmentGuid = model.attachmentGuid
    // An empty guid is treated the same as no attachment.
    if (attachmentGuid != null && attachmentGuid.isNotEmpty()) {
      updateRequest.customerVisitID = customerVisitID
      updateRequest.isPhoto = true
      updateRequest.attachmentExtension = "jpeg"

      // The header is dated now and labelled with the filtered item name.
      updateRequest.attachmentHeader = WorkFileAttachment(
          Date(),
          attachmentGuid,
          model.workfileID,
          WorkfileTextFiltering.filterSopItemName(model.defaultName),
          null,
          null,
          null,
          false,
          false,
          WorkFile.INTERNAL_ATTACHMENT_TYPE_CODE_SOP,
          false
      )

      // Checked after trimming, so a note of "  " becomes "" and is replaced by the default text.
      if (TextUtils.isEmpty(updateRequest.notes)) {
        updateRequest.notes = "Photo attached."
      }
    }

    return updateRequest
  }

  /**
   * Execute the update for the sop item asynchronously.
   *
   * @return The update result. Throws if the server reports an error or returns no item.
   */

  suspend fun executeSopItemUpdateAsync(request: WorkFileSopItemUpdateRequest): SopItemUpdateResult {

    val header = request.attachmentHeader
    val guid = header?.guid

    // Stays null when the image is not cached; then no size is set and no upload starts.
    var buffer: ByteArray? = null
    run {
      if (header != null && guid != null) {
        buffer = this.attachmentService.getCachedJpegImageBuffer(guid, false)
        val b = buffer
        if (b != null) {
          // Integer division rounds down to whole kilobytes, e.g. 150000 bytes gives 146.
          request.attachmentSizeKB = b.size / 1024
        }
      }
    }

    // Suspends until the server responds.
    val result = this.workFileRestApi.updateSopItemAsync(request)

    // The upload starts before the error check, so it runs even when the server reports an error.
    if (request.attachmentHeader != null && buffer != null) {
      // the file was found in cache and loaded in to memory, start a background upload of the file content.
      this.uploadAttachmentBackground(request.attachmentHeader!!)
    }

    // if there was an error, throw an exception, otherwise return the sop item response containing the update information.
    if (result.hasError()) {
      throw CCCBusinessLogicException(result.errorMessage, result.errorCode)
    } else {
      val response = result.response
      if (response != null) {
        // The cast throws ClassCastException if the response is of another type; updateSopItem
        // passes that exception on like any other failure.
        val item = response as WorkFileSopItem
        val attachmentHeader = request.attachmentHeader
        return SopItemUpdateResult(item, attachmentHeader)
      } else {
        // A missing response becomes an exception, which updateSopItem routes to
        // handleFailedUpdateResult.
        throw IllegalArgumentException("Required value was null.".toString())
      }
    }
  }

  // region - Private Methods

  /**
   * Upload an image to cloud storage in the background.
   *
   * @param attachment The attachment to upload.
   */
  private fun uploadAttachmentBackground(attachment: WorkFileAttachment) {
    val guid = attachment.guid
    // The upload reuses the header's parts and the same guid, so it refers to the same cached
    // image.
    val uploadRequest = AttachmentUploadRequest(attachmentGuid = guid, extension = "jpeg", attachmentType = AttachmentType.Photo, parts = attachment.parts)

    // This coroutine is not awaited, so executeSopItemUpdateAsync returns without waiting for the
    // upload to finish.
    this.launch {
      try {
        val result = this@SopItemsService.attachmentService.uploadAttachmentAsync(uploadRequest)

        // A false result and a thrown exception are both only traced; the handler is not told
        // about upload failures.
        if (result) {
          // refresh the sharing defaults once the upload has succeeded.
          attachment.ensureSharingDefaults()
        } else {
          Tracer.traceError(Exception("executeUpdateSopItem false result"), "failed to upload sop item attachment for guid $guid")
        }
      } catch (t: Throwable) {
        Tracer.traceError(t, "failed to upload sop item attachment for guid $guid")
      }
    }
  }

  // endregion
}
