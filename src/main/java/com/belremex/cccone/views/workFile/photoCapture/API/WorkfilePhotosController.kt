/*
 * Manages the photo attachments of the current workfile. It caches image buffers, builds
 * attachments with labels and a primary flag, and sends them to the attachment service by online
 * import or by the offline queue. Each outcome is mirrored into the workfile business logic state,
 * and bus events are posted when the primary photo is affected. Workfile state is read fresh on
 * every access, and changes to it and bus posts run on Dispatchers.Main. Fire-and-forget updates
 * are launched in the controller's own scope, which onDestroy cancels, so updates still pending at
 * that point never reach the workfile.
 */
package com.belremex.cccone.views.workFile.photoCapture.API

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.belremex.cccone.app.async.IResult
import com.belremex.cccone.app.async.Result
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic
import com.belremex.cccone.domainobjects.AttachmentBatchAddHeadersResponse
import com.belremex.cccone.domainobjects.AttachmentRequests
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.domainobjects.WorkfileAttachmentExtensions
import com.belremex.cccone.domainobjects.isNullOrUndefinedType
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.services.estimating.EstimatingSessionManager
import com.belremex.cccone.services.totalLoss.TotalLossUtil
import com.belremex.cccone.views.workFile.areas.photos.events.PhotoDeletedEvent
import com.belremex.cccone.views.workFile.areas.photos.events.WorkFileAttachmentUpdatedEvent
import com.belremex.cccone.views.workFile.models.WorkFileModel
import com.belremex.cccone.views.workFile.photoCapture.IWorkfilePhotoManager
import com.belremex.cccone.views.workFile.photoViewer.presenter.WorkfileAttachmentRemovedResult
import com.belremex.framework.core.android.async.Dispatcher
import com.belremex.framework.core.android.async.LifecycleAwareSuspendBlock
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.core.common.exceptions.InvalidServerSessionException
import com.belremex.framework.core.common.objectmodel.ApiResult
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isNetworkError
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isUnauthorizedError
import com.belremex.framework.core.common.tools.ExceptionUtilKt
import com.belremex.framework.ui.android.ApplicationDialog
import com.squareup.otto.Bus
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own coroutine scope and lifecycle observer. Because coroutineContext has a default
 * but comes before required parameters, callers must pass appDialog, isUserTechnician and
 * eaasSessionManager by name. The default Job carries no dispatcher, so each launch in this class
 * names its own.
 */
class WorkfilePhotosController(
    private val attachmentService: AttachmentService,
    private val networkConnectivityService: NetworkConnectivityService,
    private val eventBus: Bus,
    private val workfileBusinessLogic: IWorkfileBusinessLogic,
    private val dispatcher: Dispatcher,
    private val lifecycle: Lifecycle,
    override val coroutineContext: CoroutineContext = Job(),
    private val appDialog: ApplicationDialog,
    private val isUserTechnician: Boolean,
    private val eaasSessionManager: EstimatingSessionManager) : IWorkfilePhotoManager, CoroutineScope,
    DefaultLifecycleObserver {

    /**
     * Re-reads the business logic state on each access and throws IllegalStateException while it
     * is null. Every method that touches workfile therefore needs that state set first, and two
     * reads in one method may see different models.
     */
    private val workfile: WorkFileModel
        get() = workfileBusinessLogic.workfileState.value
            ?: throw IllegalStateException("WorkfileBusinessLogic state has not been initialized.")

    /**
     * Counts the whole batch against the limit: 298 existing plus 2 gives 300, which is allowed,
     * while 298 plus 3 is refused.
     */
    override fun canAddPhotosFromLibrary(librarySize: Int) =
        workfile.attachments.size + librarySize <= maxPhotosPerWorkfile

    override fun canAddPhoto(): Boolean {
        // Strictly below the limit, because one more photo is about to be added: 299 allows it,
        // 300 refuses it.
        return workfile.attachments.size < maxPhotosPerWorkfile
    }

    override fun getPrimaryPhoto(): WorkFileAttachment? {
        return workfileBusinessLogic.primaryAttachment
    }

    override suspend fun createAttachmentAsync(metaData: WorkfilePhotoMetaData): WorkFileAttachment {
        // The full-size image (with its EXIF data) and then the thumbnail are cached under the
        // upper-cased guid before the attachment object exists. The attachment itself is created
        // with the guid as given.
        attachmentService.cacheJpegImageBufferAsync(
            metaData.fullsizeImage,
            metaData.guid.uppercase(),
            false,
            true,
            metaData.exifData
        )
        attachmentService.cacheJpegImageBufferAsync(
            metaData.thumbnail,
            metaData.guid.uppercase(),
            true,
            true
        )

        // A null or undefined classification gets a sequential label from the current unclassified
        // count, so with 4 unclassified photos it becomes "Photo 05". Otherwise the
        // classification's text is used. A label override, when present, beats both.
        val nonNullClassificationType =
            if (metaData.classificationType.isNullOrUndefinedType()) {
                generateNextAttachmentLabel()
            } else {
                metaData.classificationType.toString()
            }

        // isPrimary is passed as false here only to be set on the next step, once the existing
        // primary is known.
        val attachment = WorkfileAttachmentExtensions.create(
            metaData.createDateTime,
            metaData.guid,
            workfile.id,
            label = metaData.labelOverride ?: nonNullClassificationType,
            classificationType = metaData.classificationType,
            isVisibleInsurance = metaData.isVisibleInsurance,
            isPrimary = false,
            internalAttachmentTypeCode = metaData.internalAttachmentTypeCode
        )

        // An explicit isPrimary in the metadata always wins. Otherwise the attachment becomes
        // primary only when the workfile has no primary yet and the attachment reports it can
        // become one.
        attachment.isPrimary = metaData.isPrimary ?: (getPrimaryPhoto() == null && attachment.canBecomePrimary())
        attachment.isImageBufferDirty = true
        Tracer.traceDebug("WorkfileAttachmentFactory Created an attachment ${attachment.guid} $nonNullClassificationType isPrimary=${attachment.isPrimaryPhoto()}")

        return attachment
    }

    /**
     * Relabels every incoming attachment, overwriting any label it had, by numbering on from the
     * unclassified count read once before the loop. With 3 unclassified photos, a batch of two
     * becomes "Photo 04" and "Photo 05".
     */
    override suspend fun addAttachments(attachments: Array<WorkFileAttachment>): IResult<AttachmentBatchAddHeadersResponse?> {
        val unclassifiedCount = workfileBusinessLogic.unclassifiedAttachments.size
        attachments.forEachIndexed { index, attachment ->
            var label = generateAttachmentLabel(unclassifiedCount + index + 1)
            attachment.label = label
            Tracer.traceDebug("Label created: $label")

            Tracer.traceDebug("Unclassified count is " + workfileBusinessLogic.unclassifiedAttachments)
        }

        val attachmentRequest: AttachmentRequests = AttachmentRequests(workfile.id, attachments.toList())

        // The batch import runs on the IO dispatcher. An error is reported inside the ApiResult
        // rather than thrown, and is checked below.
        val result: ApiResult<AttachmentBatchAddHeadersResponse> = withContext(Dispatchers.IO) {
            attachmentService.importPhotosAsync(attachmentRequest)
        }

        // The workfile state and the event bus are touched on the main thread; when the import
        // result carries an error, it is returned as an error and nothing is added to the workfile.
        return withContext(Dispatchers.Main) {
            if (result.hasError()) {
                return@withContext Result<AttachmentBatchAddHeadersResponse?>(null, CCCBusinessLogicException(result.errorMessage, result.errorCode))
            }
            addAttachmentsToWorkfile(attachments.toList())
            // An update event is posted whenever any primary or next-primary attachment exists,
            // even if the batch did not change it.
            var primaryPhoto = updatePrimaryPhoto()
            if (primaryPhoto != null) {
                eventBus.post(WorkFileAttachmentUpdatedEvent(primaryPhoto, workfileBusinessLogic.workfileState.value!!))
            }
            Result(result.response, null)
        }
    }

    /**
     * The attachment enters workfile state before any network work, so each failure path further
     * down has to remove it again.
     */
    override suspend fun addAttachment(attachment: WorkFileAttachment): IResult<*> {
        addAttachmentsToWorkfile(arrayListOf(attachment))
        // Mark the estimating session dirty when a required photo type is added
        if (eaasSessionManager.isSessionOpened(workfile.id) &&
            TotalLossUtil.requiredPhotoTypes.contains(attachment.requireClassification())
        ) {
            eaasSessionManager.setSessionStateIsDirty(workfile.id, true)
        }

        // Online devices try a direct import, which may itself fall back to the offline queue;
        // offline devices go straight to the queue.
        return if (networkConnectivityService.isDeviceOnline) {
            tryQueueOnlineAttachment(attachment)
        } else queueOfflineAttachmentAsync(attachment)
    }

    override suspend fun storeAttachmentBackground(attachment: WorkFileAttachment): IResult<Unit> {
        // The whole body runs on Main. A queueing exception is traced and returned instead of
        // thrown, and because it is thrown before updateAttachment runs, workfile state is left
        // untouched in that case.
        return withContext(Dispatchers.Main) {
            Tracer.traceDebug("StoringAttachmentBackground: ${attachment.guid} ${attachment.label} workfileId=${attachment.workFileID}")
            try {
                attachmentService.queueAttachmentAsync(attachment)

                var primaryPhoto = updatePrimaryPhoto()

                workfileBusinessLogic.updateAttachment(attachment)
                // The event is posted only when the stored attachment is the one that is, or would
                // next be, primary.
                if (primaryPhoto != null && attachment.guid == primaryPhoto.guid) {
                    eventBus.post(WorkFileAttachmentUpdatedEvent(primaryPhoto, workfileBusinessLogic.workfileState.value!!))
                }

                Result<Unit>(null, null)
            } catch (exception: Exception) {
                this@WorkfilePhotosController.onAttachmentQueuedError(exception, "storeAttachmentBackground failed")
                Result<Unit>(null, exception)
            }
        }
    }

    override suspend fun removeAttachment(attachment: WorkFileAttachment): IResult<WorkfileAttachmentRemovedResult?> {
        // The service delete comes first, so local state changes only after it succeeds. An
        // exception from either step shows an error dialog, which is not awaited, and returns an
        // error result.
        try {
            attachmentService.deletePhotoAsync(attachment.guid, null)
            removeAttachmentFromWorkfile(attachment)
        } catch (e: Exception) {
            displayError(e)
            return Result(null, e)
        }
        // The result carries the workfile after removal together with whichever attachment is now
        // primary, possibly null.
        val workfileAttachmentRemovedResult = WorkfileAttachmentRemovedResult(
            workfileBusinessLogic.workfileState.value!!,
            attachment,
            getPrimaryPhoto()
        )

        return Result(workfileAttachmentRemovedResult, null)
    }

    override suspend fun replaceAttachment(imageGuid: String, newAttachment: WorkFileAttachment) {
        Tracer.traceDebug("Replacing existing attachment $imageGuid with new attachment ${newAttachment.guid}, label=${newAttachment.label}, isPrimary=${newAttachment.isPrimaryPhoto()}")
        // Matches the existing attachment by guid in current state and throws CCCException when
        // none matches.
        val attachment = workfile.attachments.firstOrNull { it.guid == imageGuid }
            ?: throw CCCException("tried to replace non-existant attachment $imageGuid")

        Tracer.traceDebug("Found existing attachment by guid: $imageGuid")
        // These writes change the attachment object held in workfile state itself, before the
        // retake request is sent.
        attachment.workFileID = workfile.id
        attachment.isImageBufferDirty = true

        attachmentService.retakePhotoAsync(workfile.id, newAttachment.guid, attachment)

        // This only launches the state update, so replaceAttachment returns before the workfile
        // list is actually replaced.
        replaceAttachmentFromWorkfile(attachment, newAttachment)
    }

    /**
     * Launched in the controller scope and not awaited, so callers get their result before this
     * runs, and it never runs if the scope is cancelled. Here updateAttachment is called on an
     * attachment already added by addAttachment.
     */
    private fun onAttachmentQueuedSuccess(workFileAttachment: WorkFileAttachment) {
        launch(Dispatchers.Main) {
            addAttachmentsToWorkfile(arrayListOf(workFileAttachment))

            var primaryPhoto = updatePrimaryPhoto()

            if (primaryPhoto != null && workFileAttachment.guid == primaryPhoto.guid)
            {
                Tracer.traceDebug("Primary Photo Event posted")
                eventBus.post(WorkFileAttachmentUpdatedEvent(primaryPhoto, workfileBusinessLogic.workfileState.value!!))
            }
        }
    }

    /**
     * Builds a new list of copies, removes by guid and hands the whole list back, rather than
     * editing the state's list in place. The primary check uses the flag on the passed object, not
     * on the stored copy.
     */
    private suspend fun removeAttachmentFromWorkfile(workFileAttachment: WorkFileAttachment) {
        withContext(Dispatchers.Main) {
            val attachments = workfileBusinessLogic.workfileState.value!!.attachments
            val attachmentsMutableCopy = attachments.map { attachment -> WorkFileAttachment(attachment) }.toMutableList()

            Tracer.traceDebug("Before Remove count: " + attachmentsMutableCopy.size)
            removeAttachment(attachmentsMutableCopy, workFileAttachment)

            Tracer.traceDebug("After Remove count: " + attachmentsMutableCopy.size)
            workfileBusinessLogic.updateAttachments(attachmentsMutableCopy)

            if (workFileAttachment.isPrimaryPhoto()) {
                Tracer.traceDebug("Removed Primary photo " + workFileAttachment.guid)
                var nextPrimaryPhoto = workfileBusinessLogic.nextPrimaryAttachment
                // With a next primary the views get an update event. When none is left,
                // PhotoDeletedEvent is sent with a null replacement.
                if (nextPrimaryPhoto != null) {
                    eventBus.post(
                        WorkFileAttachmentUpdatedEvent(
                            nextPrimaryPhoto,
                            workfileBusinessLogic.workfileState.value!!
                        )
                    )
                } else {
                    eventBus.post(
                        PhotoDeletedEvent(
                            workFileAttachment,
                            nextPrimaryPhoto,
                            workfileBusinessLogic.workfileState.value!!
                        )
                    )
                }
            }
        }
    }

    /**
     * Runs later on Main in the controller scope. If the workfile state or its attachment list is
     * null at that time, nothing is replaced and no event is posted.
     */
    private fun replaceAttachmentFromWorkfile(
        existingAttachment: WorkFileAttachment?,
        newAttachment: WorkFileAttachment
    ) {
        Tracer.traceDebug("ReplaceAttachment: existing: ${existingAttachment?.guid} ${existingAttachment?.label} isPrimary=${newAttachment.isPrimaryPhoto()}")
        Tracer.traceDebug("ReplaceAttachment: new: ${newAttachment.guid} ${newAttachment.label} isPrimary=${newAttachment.isPrimaryPhoto()}")
        launch(Dispatchers.Main) {
            workfileBusinessLogic.workfileState.value?.let { workFileModel ->
                workFileModel.attachments?.let { attachments ->
                    val attachmentsMutableCopy = attachments.map { attachment -> WorkFileAttachment(attachment) }.toMutableList()

                    Tracer.traceDebug("Before Replacing Attachments count: " + attachmentsMutableCopy.size)
                    attachmentsMutableCopy.forEach {
                        Tracer.traceDebug("WorkfileBusinessLogic attachment ${it.guid} label=${it.label} isPrimary=${it.isPrimaryPhoto()}")
                    }

                    // The old entry is removed by guid and a copy of the new attachment is
                    // appended at the end of the list, not placed in the old position.
                    removeAttachment(attachmentsMutableCopy, existingAttachment)
                    attachmentsMutableCopy.add(WorkFileAttachment(newAttachment))

                    Tracer.traceDebug("After Replacing Attachments count: " + attachmentsMutableCopy.size)
                    attachmentsMutableCopy.forEach {
                        Tracer.traceDebug("WorkfileBusinessLogic attachment ${it.guid} label=${it.label} isPrimary=${it.isPrimaryPhoto()}")
                    }

                    workfileBusinessLogic.updateAttachments(attachmentsMutableCopy)

                    // The event depends only on the new attachment's own primary flag.
                    if (newAttachment.isPrimaryPhoto()) {
                        Tracer.traceDebug("Replaced Primary photo with ${newAttachment.guid}")
                        eventBus.post(
                            WorkFileAttachmentUpdatedEvent(
                                newAttachment,
                                workfileBusinessLogic.workfileState.value!!
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the current primary attachment, or the business logic's next primary candidate when
     * there is none. Callers treat the result as the primary to announce.
     */
    internal fun updatePrimaryPhoto(): WorkFileAttachment? {
        return workfileBusinessLogic.primaryAttachment
            ?: workfileBusinessLogic.nextPrimaryAttachment
    }

    /**
     * Removes every entry whose guid equals the given attachment's guid, so a copy of an
     * attachment removes the stored original as well.
     */
    private fun removeAttachment(
        attachmentsMutableCopy: MutableList<WorkFileAttachment>,
        existingAttachment: WorkFileAttachment?
    ) {
        val guid = existingAttachment?.guid
        attachmentsMutableCopy.removeIf { attachment -> attachment.guid == guid }
    }

    /**
     * Applies one updateAttachment call per attachment on Main. This is how both new and re-queued
     * attachments enter workfile state.
     */
    private suspend fun addAttachmentsToWorkfile(workFileAttachments: List<WorkFileAttachment>) {
        withContext(Dispatchers.Main) {
            workFileAttachments.forEach {
                workfileBusinessLogic.updateAttachment(it)
            }
        }
    }

    /**
     * Only traces the failure. Any cleanup of state is left to the caller.
     */
    internal fun onAttachmentQueuedError(throwable: Throwable, message: String) {
        Tracer.traceError(throwable, message)
    }

    /**
     * Network and unauthorized errors fall back to the offline queue. Any other exception removes
     * the pre-added attachment and is rethrown, so addAttachment can throw.
     */
    private suspend fun tryQueueOnlineAttachment(workFileAttachment: WorkFileAttachment): IResult<*> {
        return try {
            queueOnlineAttachment(workFileAttachment)
        } catch (e: Exception) {
            if (e.isNetworkError() || e.isUnauthorizedError()) {
                queueOfflineAttachmentAsync(workFileAttachment)
            } else {
                removeAttachmentFromWorkfile(workFileAttachment)
                throw e
            }
        }
    }

    private suspend fun queueOnlineAttachment(workFileAttachment: WorkFileAttachment): IResult<*> {
        // Runs on Default. An error inside the ApiResult does not fall back to the offline queue;
        // it removes the attachment and returns a business-logic error.
        return withContext(Dispatchers.Default) {
            val result = attachmentService.importPhotosAsync(AttachmentRequests(workfile.id, listOf(workFileAttachment)))
            if (!result.hasError()) {
                onAttachmentQueuedSuccess(workFileAttachment)
                Result<Unit>(null, null)
            } else {
                removeAttachmentFromWorkfile(workFileAttachment)
                Result<Unit>(null, CCCBusinessLogicException(result.errorMessage, result.errorCode))
            }
        }
    }

    /**
     * Returns an error result when queueing fails, after tracing it and removing the attachment
     * added earlier by addAttachment from the workfile.
     */
    private suspend fun queueOfflineAttachmentAsync(workFileAttachment: WorkFileAttachment): IResult<*> {
        // On success the state refresh is only scheduled, and the empty success result is returned
        // straight away.
        try {
            attachmentService.queueAttachmentAsync(workFileAttachment)
            onAttachmentQueuedSuccess(workFileAttachment)
        } catch (exception: Exception) {
            this@WorkfilePhotosController.onAttachmentQueuedError(exception, "queueOfflineAttachmentAsync failed")
            removeAttachmentFromWorkfile(workFileAttachment)
            return Result<Unit>(null, exception)
        }

        return Result<Unit>(null, null)
    }

    /**
     * %02d pads to at least two digits: index 7 gives "Photo 07", or "Tech Photo 07" for
     * technicians, while 123 gives "Photo 123".
     */
    private fun generateAttachmentLabel(index: Int?): String {
        var label: String
        label = if (isUserTechnician) "Tech Photo %02d" else "Photo %02d"
        return String.format(label, index)
    }

    private fun generateNextAttachmentLabel() = generateAttachmentLabel(nextUnclassifiedAttachmentIndex)
    /**
     * Computed on every read, so it advances only once a new unclassified attachment is actually
     * in state.
     */
    private val nextUnclassifiedAttachmentIndex: Int get() = (workfileBusinessLogic.unclassifiedAttachments.size + 1)

    /**
     * Cancelling the scope drops any launched state updates and error dialogs still pending. The
     * observer is removed after that.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        coroutineContext.cancel()
        owner.lifecycle.removeObserver(this)
    }

    private fun displayError(error: Throwable, message: String = error.message ?: error.toString()): Job {
        // Prefer the session error when the failure was caused by an unauthorized session
        val sessionError = ExceptionUtilKt.unwrapExceptionToTypes(error, InvalidServerSessionException::class)
        val unauthorizedError = if (sessionError.isUnauthorizedError()) sessionError else null
        // The dialog is shown on the dispatcher's main context through a block tied to the
        // lifecycle. The returned Job is not awaited by callers here.
        return launch(dispatcher.main(), block = LifecycleAwareSuspendBlock(lifecycle) {
            this.appDialog.displayError(unauthorizedError ?: error, message)
        }.block)
    }

    companion object {
        /**
         * One ceiling shared by canAddPhoto and canAddPhotosFromLibrary.
         */
        const val maxPhotosPerWorkfile = 300
    }
}
