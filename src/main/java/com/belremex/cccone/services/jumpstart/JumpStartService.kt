/*
 * Drives the jumpstart flow for one workfile by delegating each step to the estimating service and
 * reporting outcomes to analytics under the "Estimate" category. jumpStartBegin runs the caller's
 * preparation callback, opens the estimating session if needed and begins.
 * getDisambiguationQuestions passes straight through, and buildEstimate builds and then saves the
 * session. Failures are wrapped in jumpstart-specific EaaS errors, while coroutine cancellation is
 * rethrown unchanged.
 */
package com.belremex.cccone.services.jumpstart

import com.belremex.cccone.app.error.getErrorAnalyticsLabel
import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.jumpstart.BuildEstimateRequest
import com.belremex.cccone.domainobjects.jumpstart.DisambiguationRequest
import com.belremex.cccone.domainobjects.jumpstart.DisambiguationResponse
import com.belremex.cccone.domainobjects.jumpstart.JumpStartBeginResponse
import com.belremex.cccone.services.estimating.IEstimatingService
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.analytics.IPerfTrace
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import kotlinx.coroutines.CancellationException

class JumpStartService(
    private val workfile: WorkFile,
    private val estimatingService: IEstimatingService,
    private val analyticsService: IAnalyticsService,
    private val jsPerfTracer: IPerfTrace
) : IJumpStartService {

    private var currentVin = "[not-set]"

    override fun getEstimatingService(): IEstimatingService {
        return estimatingService
    }

    override fun workfileIdString(): String {
        return "WF=${workfile.id}"
    }

    override suspend fun jumpStartBegin(
        userId: Long,
        repairerId: Int,
        repairFacilityId: Int,
        vin: String,
        onBeforeJumpStartBegin: suspend () -> Boolean
    ): JumpStartBeginResponse? {
        currentVin = vin

        // Let the caller run its preparation step first; abort if it did not succeed
        if (!onBeforeJumpStartBegin()) {
            return null
        }

        // Now proceed w/ the begin STP request...

        if (!estimatingService.isSessionOpen) {
            // Runs only when no session is open, so a session that is already open is reused
            // rather than opened again.
            estimatingService.openSession()
        }

        // A null result is returned as is, with no analytics event. Otherwise the response is
        // returned unchanged after one event records whether predictions came back, with null and
        // empty lists both counted as empty.
        return estimatingService.beginJumpStart()?.also {
            when(it.predictions.isNullOrEmpty()) {
                true -> {
                    // For empty predictions, the label records whether the required photos were
                    // taken, as worked out below.
                    analyticsService.trackEvent("Estimate", "js_predictions_empty", workfile.getEmptyPredictionsAnalyticsLabel())
                }
                else -> {
                    analyticsService.trackEvent("Estimate", "js_predictions_available", null)
                }
            }
        }
    }

    /**
     * Returns "missing_photos" as soon as any of the seven listed classifications has no
     * attachment, using a return out of the inline forEach. Only when every one is present does it
     * return "photos_taken". For example, a workfile with all angles but no DamageCenter photo
     * gets "missing_photos".
     */
    private fun WorkFile.getEmptyPredictionsAnalyticsLabel(): String {
        arrayOf(
            AttachmentClassificationType.RightFront,
            AttachmentClassificationType.RightRear,
            AttachmentClassificationType.LeftFront,
            AttachmentClassificationType.LeftRear,
            AttachmentClassificationType.DamageLeft,
            AttachmentClassificationType.DamageRight,
            AttachmentClassificationType.DamageCenter
        ).forEach { attachmentType ->
            this.attachments.firstOrNull { it.classification == attachmentType }
                ?: return "missing_photos"
        }
        return "photos_taken"
    }

    override suspend fun getDisambiguationQuestions(
        request: DisambiguationRequest,
        vin: String
    ): DisambiguationResponse? {
        return estimatingService.getDisambiguationQuestions(request, vin)
    }

    override suspend fun buildEstimate(request: BuildEstimateRequest): Boolean {
        // First call build estimate endpoint
        try {
            // An unsuccessful response becomes an exception here, so the catch below wraps and
            // reports it like any failed call.
            if (!estimatingService.buildEstimate(request).isSuccess) {
                throw CCCBusinessLogicException(
                    "Server did not successfully generate the estimate ${workfileIdString()}"
                )
            }

        } catch (ex: CancellationException) {
            // Cancellation is rethrown untouched, so the coroutine stops without being tracked or
            // wrapped as a build error.
            throw ex
        } catch (ex: Exception) {
            val buildEstimateEx =
                JumpStartBuildEstimateError("Failed to build jumpstart estimate ${workfileIdString()}", ex)
            trackEstimateBuildError(buildEstimateEx)
            throw buildEstimateEx
        }
        // Now that the estimate is successfully built, save the session
        val savedWorkfileId: Long?
        try {
            // The workfile lock is not overridden.
            savedWorkfileId = estimatingService.saveSession(overrideLock = false)
        } catch (ex: CancellationException) {
            // As above, cancellation passes through before the general catch.
            throw ex
        } catch (ex: Exception) {
            analyticsService.trackEvent("Estimate", "js_error_save_end", ex.getErrorAnalyticsLabel())
            throw JumpStartSaveSessionError("Failed to save jumpstart session ${workfileIdString()}", ex)
        }
        // A null id is reported as a build error labelled "server", and the method returns false
        // instead of throwing. The perf trace is stopped only on success.
        if (savedWorkfileId != null) {
            analyticsService.trackEvent("Estimate", "js_success", null)
            jsPerfTracer.stop()
        } else {
            trackEstimateBuildError(label = "server")
        }
        return savedWorkfileId != null
    }

    /**
     * The event label is the given label or, when that is empty, the exception's analytics label.
     * With neither, the label is null. For example, "server" is used even if an exception is also
     * passed.
     */
    private fun trackEstimateBuildError(ex: Exception? = null, label: String = "") {
        analyticsService.trackEvent(
            "Estimate",
            "js_error_build_estimate",
            label.ifEmpty {
                ex?.getErrorAnalyticsLabel()
            }
        )
    }
}
