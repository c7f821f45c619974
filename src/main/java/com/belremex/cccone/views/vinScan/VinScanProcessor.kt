package com.belremex.cccone.views.vinScan

import android.graphics.Bitmap

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.net.EstimatingApiProvider
import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.CustomerVisitStageType
import com.belremex.cccone.domainobjects.OpportunityCreateRequest
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.domainobjects.WorkfileContact
import com.belremex.cccone.domainobjects.vehicle.StandardVehicle
import com.belremex.cccone.rfmobilex.error.IErrorReportFactory
import com.belremex.cccone.rfmobilex.error.IErrorReportingService
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.cccone.services.estimating.EaaSWorkfileAccessError
import com.belremex.cccone.services.estimating.EstimatingService
import com.belremex.cccone.services.estimating.EstimatingSessionManager
import com.belremex.cccone.services.workfile.IWorkfileService
import com.belremex.cccone.services.workfile.WorkfileMetaData
import com.belremex.cccone.views.vinScan.qrCodeTextParser.VehicleQRCodeTextParserFactory
import com.belremex.cccone.views.workFile.common.WorkfileLockPromptProvider
import com.belremex.framework.barcodeScanner.VinCaptureInfo
import com.belremex.framework.barcodeScanner.VinCaptureMode
import com.belremex.framework.barcodeScanner.captureHandler.DataCaptureSource
import com.belremex.framework.barcodeScanner.toAnalyticsLabel
import com.belremex.framework.core.android.device.DeviceOrientation
import com.belremex.framework.core.android.imaging.ImageUtil
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.core.common.objectmodel.Size
import com.belremex.framework.core.common.system.Guid
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions
import com.belremex.framework.core.common.tools.SamplingHelper

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Responsible for processing and uploading the VIN and associated photo for the purposes of creating an Opportunity.
 */
class VinScanProcessor constructor(
    val vinCaptureInfo: VinCaptureInfo,
    var workfile: WorkFile? = null,
    private val workFileService: IWorkfileService,
    private val attachmentService: AttachmentService,
    private val appViewModel: AppViewModel,
    private val analyticsService: IAnalyticsService,
    private val clientFeatureService: IClientFeatureService,
    private val estimatingApiProvider: EstimatingApiProvider,
    private val estimatingSessionManager: EstimatingSessionManager,
    private val workfileLockPromptProvider: WorkfileLockPromptProvider
): KoinComponent {

    var contact: WorkfileContact? = null
    var standardVehicle: StandardVehicle? = null
    var vehicle: Vehicle? = null

    // The captured VIN image.
    val vinImage: Bitmap? = vinCaptureInfo.vinImage
    var vin: String = vinCaptureInfo.vin
    val captureMode: VinCaptureMode = vinCaptureInfo.captureMode
    private val sampling = SamplingHelper(10)

    suspend fun addVinImageAsync(): WorkFile = withContext(Dispatchers.Default) {
        // Ensure we have a workfile.
        workfile ?: throw CCCException("Workfile cannot be null when adding a vin image")
        val currentWorkfile = workfile!!

        // The image is added only once: a workfile that already has a VinNumber attachment is
        // returned unchanged.
        if (vinImage != null &&
            currentWorkfile.attachments.none { it.classification == AttachmentClassificationType.VinNumber }) {
            val imageGuid = Guid.newGuid()
            // Create an empty attachment and assign image metadata.
            val attachment = createWorkfileAttachmentHeader(currentWorkfile, imageGuid)

            // Pre-process image.
            val bitmap = preProcessVinImageAsync(vinImage, imageGuid)

            // Indicate that we need to upload the image content.
            attachment.isImageBufferDirty = true

            // Add the attachment to the workfile.
            try {
                val attachmentResponse = storeVinImageAsync(attachment)
                currentWorkfile.addAttachment(attachmentResponse)
            }
            catch (ex: Exception) {
                // An exception was encountered while uploading the VIN image;
                // however, we can continue uploading it in the background.
                // Add the attachment to the workfile.
                currentWorkfile.addAttachment(attachment)
            }
            finally {
                // If we created a full size image, clean it up now.
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                    Tracer.traceDebug("recycled full size bitmap for attachment (%s)", imageGuid)
                }
            }
        }

        currentWorkfile
    }

    suspend fun processAsync(): WorkFile? {
        if (workfile?.stage == CustomerVisitStageType.CUSTOMER_VISIT_STAGE_ASSIGNMENT) {
            // Determine if the client feature for EaaS conversion is enabled.
            val isCmEstimateEdsParser = clientFeatureService.isClientFeatureEnabled("28e5155c-032c-4516-b6dc-dda48cea3750")
            // Both branches must produce a workfile. A null from either one fails at checkNotNull.
            val refreshedWorkfile = if (isCmEstimateEdsParser) {
                convertAssignmentToEaaSOpportunity(
                    workfile!!,
                    standardVehicle
                )
            } else {
                workFileService.updateWorkFileAsync(workfile!!)
            }
            checkNotNull(refreshedWorkfile)

            // Without a captured image, the refreshed assignment is returned without adding a VIN
            // attachment.
            if (vinImage == null) return refreshedWorkfile

            val vinImageGuid = Guid.newGuid()

            // Create an empty attachment and assign image metadata.
            val attachment = createWorkfileAttachmentHeader(refreshedWorkfile, vinImageGuid)

            try {
                // Pre-process image.
                val fullSizeImage = preProcessVinImageAsync(vinImage, vinImageGuid)

                // Indicate that we need to upload the image content.
                attachment.isImageBufferDirty = true

                // Upload the VIN image.
                val attachmentResponse = storeVinImageAsync(attachment)
                refreshedWorkfile.addAttachment(attachmentResponse)

                // If we created a full size image, clean it up now.
                if (!fullSizeImage.isRecycled) {
                    fullSizeImage.recycle()
                    Tracer.traceDebug("recycled full size bitmap for attachment (%s)", vinImageGuid)
                }
            } catch (ex: Exception) {
                // An exception was encountered while processing or uploading the VIN image;
                // however, we can continue uploading it in the background.
                // Add the attachment to the workfile.
                refreshedWorkfile.addAttachment(attachment)
            }

            return refreshedWorkfile
        }

        // If a workfile exists, save it to the recently accessed workfiles and return it.
        if (workfile != null) {
            // An existing non-assignment workfile is only recorded as recently used. Its VIN image
            // is not uploaded on this path.
            workFileService.saveWorkfileToMruAsync(workfile!!)
            return workfile!!
        }

        // The opportunity doesn't exist, so we must create it via uploadOpportunityAsync.
        // The VIN Image; however, can still be uploaded in the background.
        if (vinImage != null) {
            val vinImageGuid = Guid.newGuid()

            // Pre-process image.
            val fullSizeImage = preProcessVinImageAsync(vinImage, vinImageGuid)

            // Create an empty attachment and assign image metadata.
            val attachment = createWorkfileAttachmentHeader(null, vinImageGuid)

            val refreshedWorkfile = uploadOpportunityAsync()
            checkNotNull(refreshedWorkfile)

            // Assign the recently created opportunity id to the zero id assigned to the metadata.
            attachment.workFileID = refreshedWorkfile.id

            // Indicate that we need to upload the image content.
            attachment.isImageBufferDirty = true

            // Add the attachment to the workfile.
            try {
                val attachmentResponse = storeVinImageAsync(attachment)
                refreshedWorkfile.addAttachment(attachmentResponse)
                // Update the recently accessed workfiles to indicate that we have selected one.
                workFileService.saveWorkfileToMruAsync(refreshedWorkfile)
            }
            catch (ex: Exception) {
                // An exception was encountered while uploading the VIN image;
                // however, we can continue uploading it in the background.
                // Add the attachment to the workfile.
                refreshedWorkfile.addAttachment(attachment)
                // Update the recently accessed workfiles to indicate that we have selected one.
                workFileService.saveWorkfileToMruAsync(refreshedWorkfile)
            }
            finally {
                // If we created a full size image, clean it up now.
                if (!fullSizeImage.isRecycled) {
                    fullSizeImage.recycle()
                    Tracer.traceDebug("recycled full size bitmap for attachment (%s)", vinImageGuid)
                }
            }

            return refreshedWorkfile
        }

        return uploadOpportunityAsync()
    }

    /**
     * Uses the provided standard vehicle to update the assignment workfile using EaaS.
     * Falls back to updating the assignment through the workfile service if EaaS fails.
     */
    suspend fun convertAssignmentToEaaSOpportunity(
        assignment: WorkFile,
        standardVehicle: StandardVehicle?
    ): WorkFile {
        val estimatingService = EstimatingService(assignment, appViewModel, estimatingApiProvider, analyticsService, estimatingSessionManager, workfileLockPromptProvider)
        val downloadErrorMessage = "Workfile download error"
        try {
            estimatingService.openSession(true, false)
            if (standardVehicle != null) {
                estimatingService.setInspectedVehicle(standardVehicle)
            }
            // A null id from saveSession is turned into an exception, which reaches the legacy
            // fallback below unless it is a network or authorization error.
            val opportunityId = estimatingService.saveSession(false) ?: throw CCCException("SaveSession did not return a workfileId")
            // The session is closed only when the saved id equals the assignment id; a close
            // failure is only traced so it cannot undo a successful save.
            if (opportunityId == assignment.id) {
                // Make sure session is close in this case.
                try {
                    estimatingService.closeSession()
                } catch (ex: Exception) {
                    Tracer.traceError(ex, "Failed to close session after converting assignment to opportunity using EaaS.")
                }
            }
            // Wrap download failures so they can be recognized below.
            try {
                return workFileService.downloadWorkfileAsync(opportunityId, { workFile -> WorkfileMetaData(workFile!!, appViewModel.isUserTechnician) }) ?:
                    throw CCCException("Downloaded workfile is null from service")
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                // Every download failure, including a null result, is rewrapped with the fixed
                // message so the outer catch can tell it apart from EaaS failures. By this point
                // the conversion has already been saved, so falling back to updating the
                // assignment would be wrong.
                throw CCCException(downloadErrorMessage, ex)
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            // The match is on the message text, so this only recognises the wrapper thrown just
            // above; changing downloadErrorMessage or the wrapper's message silently routes
            // download failures into the legacy fallback instead.
            if (ex.localizedMessage == downloadErrorMessage) {
                throw VinScanProcessorError.ConvertedAssignmentWorkfileLoadFailed("Failed to load workfile.  Please rescan the VIN to select the new workfile.", ex)
            }

            // Special exception for EaaS error to provide more relevant error message to user.
            if (ex is EaaSWorkfileAccessError) {
                throw VinScanProcessorError.AssignmentConversionFailed("Assignment has already been converted to an opportunity.  Please rescan the VIN to select the new workfile.", ex)
            }

            // Network and authorization errors are passed on to the caller.
            if (with(ExceptionUtilExtensions) { ex.isNetworkError() || ex.isUnauthorizedError() }) {
                throw ex
            }
            Tracer.traceError(ex, "Failed to convert assignment to opportunity using EaaS.  Using RFCloud instead.")
            // Otherwise fall back to updating the assignment using the legacy method.
            return workFileService.updateWorkFileAsync(assignment) ?: throw CCCException("Unable to download workfile from service")
        }
    }

    private fun createWorkfileAttachmentHeader(workFile: WorkFile?, imageGuid: String): WorkFileAttachment {
        // The constructor receives 0 when there is no workfile, but workFileID is then set to the
        // nullable id below.
        val attachment = WorkFileAttachment(workFile?.id ?: 0L)
        attachment.classification = AttachmentClassificationType.VinNumber
        attachment.let {
            it.label = "VIN Number"
            it.tagType = WorkFileAttachment.DEFAULT_TAG_TYPE
            it.setIsVisibleCustomer(false)
            it.ensureSharingDefaults()
            it.workFileID = workFile?.id
            it.guid = imageGuid
        }

        return attachment
    }

    private suspend fun preProcessVinImageAsync(image: Bitmap, guid: String): Bitmap {
        // Resize the captured image before caching it.
        val capturedImageResized = ImageUtil.resizeImage(image, Size(2048, 1536))

        // Rotate image based on screen rotation
        val degrees = when (vinCaptureInfo.deviceOrientation) {
            DeviceOrientation.Portrait -> 90f
            DeviceOrientation.LandscapeRight -> 180f
            DeviceOrientation.PortraitUpsideDown -> -90f
            else -> 0f
        }

        // The rotated bitmap is returned even when no rotation applies, so callers may recycle the
        // resized copy, never the caller's vinImage directly. This holds only if resizeImage
        // returns a new bitmap.
        val rotatedImage = if (degrees != 0f) ImageUtil.createRotatedBitmap(capturedImageResized, degrees, false) else capturedImageResized

        attachmentService.cacheBitmapAsync(rotatedImage, guid, false, true)
        Tracer.traceDebugC("VinScanProcessor", "VinScan full bitmap size = ${rotatedImage.byteCount}")

        // Create and cache the thumbnail.
        val thumbnail = ImageUtil.resizeImage(rotatedImage, Size(150,150))
        // The thumbnail is cached under the same guid as the full image. The boolean argument
        // tells the two apart.
        attachmentService.cacheBitmapAsync(thumbnail, guid, true, true)
        Tracer.traceDebugC("VinScanProcessor", "VinScan thumbnail bitmap size = ${thumbnail.byteCount}")

        return rotatedImage
    }

    private suspend fun storeVinImageAsync(attachment: WorkFileAttachment): WorkFileAttachment = withContext(Dispatchers.IO) {
        val workFileID = attachment.workFileID
        val guid = attachment.guid
        Tracer.traceDebug("Storing Vin Image for workfile $workFileID $guid")

        try {
            // On success the same attachment instance is returned, not a service response object.
            attachmentService.addAttachmentAsync(attachment, null)
        }
        catch (ex: CancellationException) {
            attachmentService.queueAttachmentAsync(attachment)
            throw ex
        }
        catch (ex: Exception) {
            Tracer.traceError(ex, "Vin image upload failed, sending to backgroundTaskService to retry...")

            // Queue the attachment so the upload is retried.
            attachmentService.queueAttachmentAsync(attachment)

            throw CCCException("Failed to upload VinImage for workfileId: ${attachment.workFileID}", ex)
        }

        attachment
    }

    private suspend fun uploadOpportunityAsync(): WorkFile? {
        // create an opportunity with captured data and return to caller
        val request = opportunityRequest()
        val result = workFileService.createOpportunityAsync(request, vinCaptureInfo.captureMode)

        // The event is tracked even when createOpportunityAsync returns null.
        analyticsService.trackEvent("Workfile", "workfile_created", getEventLabel(this))

        return result
    }

    private fun getEventLabel(processor: VinScanProcessor): String? {
        // Manual captures use the mode's label. Otherwise a barcode reader reports the barcode
        // format, a missing source gives null, and any other source gives its name.
        return when (processor.captureMode) {
            VinCaptureMode.Manual -> processor.captureMode.analyticsLabel()
            else -> when (processor.vinCaptureInfo.captureSource)  {
                DataCaptureSource.BarcodeReader -> processor.vinCaptureInfo.barcodeFormat?.toAnalyticsLabel()
                null -> null
                else -> processor.vinCaptureInfo.captureSource.toString()
            }
        }
    }

    private fun opportunityRequest(): OpportunityCreateRequest {
        // Both contact and vehicle must be assigned before an opportunity is created, or
        // checkNotNull throws IllegalStateException.
        val contact = checkNotNull(contact)
        val vehicle = checkNotNull(vehicle)
        val request = OpportunityCreateRequest()

        // Choose repair facility.
        val repairFacility = checkNotNull(appViewModel.selectedRepairFacility)
        request.repairFacilityID = repairFacility.id

        // Set Owner Insured.
        request.isVehicleOwnerInsured = contact != null

        // Choose owner contact.
        request.vehicleOwnerContact = contact

        // Setup loss vehicle
        request.vehicle = vehicle

        // Set the default License Plate State on the vehicle
        val licensePlateState = appViewModel.defaultLicenseStateCode
        // The default state is applied only when one is configured and the vehicle has no state of
        // its own.
        if (licensePlateState.isNotEmpty()) {
            if (request.vehicle.licensePlateStateCode.isNullOrEmpty()) {
                request.vehicle.licensePlateStateCode = appViewModel.defaultLicenseStateCode
            }
        }

        // Check the QR code text for GM data, and add additional information if found
        if (vinCaptureInfo.barcodeData != null && vinCaptureInfo.barcodeData!!.length > 20) {
            val qrCodeParser = VehicleQRCodeTextParserFactory.getParser(vehicle.makeCode)
            qrCodeParser?.tryParse(vinCaptureInfo.barcodeData!!)?.let {
                // Only sampled parses are reported, using SamplingHelper(10); the report is a
                // trace, not a failure.
                if(sampling.trySample()) {
                    get<IErrorReportingService>().insertError(get<IErrorReportFactory<Any>>().createInstance(CCCException("Vehicle QRCode Text Parse"), "GMQRCodeTrace\n\n$it", false), false)
                }
                // Map what we can to the VIN vehicle
                val gmVehicle = it.toVehicle()
                // Only the paint code and production date are copied from the parsed vehicle.
                request.vehicle.paintCode = gmVehicle.paintCode
                request.vehicle.productionDate = gmVehicle.productionDate
            }
        }


        return request
    }

    class Factory(
        private val workFileService: IWorkfileService,
        private val attachmentService: AttachmentService,
        private val appViewModel: AppViewModel,
        private val analyticsService: IAnalyticsService,
        private val clientFeatureService: IClientFeatureService,
        private val estimatingApiProvider: EstimatingApiProvider,
        private val estimatingSessionManager: EstimatingSessionManager,
        private val workfileLockPromptProvider: WorkfileLockPromptProvider
    ) {
        fun createInstance(
            vinCaptureInfo: VinCaptureInfo,
            workfile: WorkFile? = null
        ): VinScanProcessor {
            return VinScanProcessor(
                vinCaptureInfo,
                workfile,
                workFileService,
                attachmentService,
                appViewModel,
                analyticsService,
                clientFeatureService,
                estimatingApiProvider,
                estimatingSessionManager,
                workfileLockPromptProvider)
        }
    }
}
