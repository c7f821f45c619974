/*
 * Runs one workfile's estimating session against the estimating, jump-start and build-sheet HTTP
 * services, and turns their failures into EaaS error types through EaaSErrorFactory. The session
 * id is never stored here: each call reads it from the shared EstimatingSessionManager, which
 * openSession fills and closeSession clears, so every other request needs a session to be opened
 * first and checks for one before calling out. Saving and closing run on a dispatcher that allows
 * one task at a time, while the vehicle, jump-start, attachment and event calls run on the IO
 * dispatcher. A locked-workfile error on open or save shows the lock prompt on the main thread and
 * may retry with the lock overridden. Most calls rethrow cancellation, but open, save, close and
 * setVehicleInfo swallow it.
 */
package com.belremex.cccone.services.estimating

import retrofit2.HttpException
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.error.getErrorAnalyticsLabel
import com.belremex.cccone.app.net.CCCHttpException
import com.belremex.cccone.app.net.EstimatingApiProvider
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.estimating.CreateSessionRequest
import com.belremex.cccone.domainobjects.estimating.EstimatingWorkFileAttachment
import com.belremex.cccone.domainobjects.estimating.vehicle.TryApplyBuildSheetResult
import com.belremex.cccone.domainobjects.estimating.vehicle.UpdateSelectedVehicle
import com.belremex.cccone.domainobjects.estimating.vehicle.UpdateVehicleInformation
import com.belremex.cccone.domainobjects.estimating.vehicle.VehicleDamageInfo
import com.belremex.cccone.domainobjects.estimating.vehicle.VehicleOptions
import com.belremex.cccone.domainobjects.jumpstart.BuildEstimateRequest
import com.belremex.cccone.domainobjects.jumpstart.BuildEstimateResponse
import com.belremex.cccone.domainobjects.jumpstart.DisambiguationRequest
import com.belremex.cccone.domainobjects.jumpstart.DisambiguationResponse
import com.belremex.cccone.domainobjects.jumpstart.JumpStartBeginResponse
import com.belremex.cccone.domainobjects.vehicle.StandardVehicle
import com.belremex.cccone.domainobjects.vehicleOption.SaveVehicleOptionsRequest
import com.belremex.cccone.domainobjects.workfileEvent.WorkfileEvent
import com.belremex.cccone.services.jumpstart.JumpStartApi
import com.belremex.cccone.views.workFile.common.IWorkfileLockPromptProvider
import com.belremex.cccone.views.workFile.common.WorkfileLockResult
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.collections.compactMap
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.core.common.system.Guid
import com.belremex.framework.core.common.tools.DateTimeUtil
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isCancellationError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Reads the error body of a Retrofit HttpException so the error factory can inspect the server's
 * reply. Any other exception, or a response without an error body, gives null. string() consumes
 * the OkHttp body, so the body can be read this way only once.
 */
fun Exception.getHttpErrorBody(): String? {
    if (this is HttpException) {
        return this.response()?.errorBody()?.string()
    }
    return null
}

/**
 * Bound to a single workfile for its whole life. The three APIs are obtained from the provider
 * once, when the service is built.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
class EstimatingService(
    private val workfile: WorkFile,
    private val appViewModel: AppViewModel,
    estimatingApiProvider: EstimatingApiProvider,
    private val analyticsService: IAnalyticsService,
    override val sessionManager: EstimatingSessionManager,
    internal val workfileLockPromptProvider: IWorkfileLockPromptProvider
) : IEstimatingService {
    /**
     * Save and close work runs here one coroutine at a time. A network call suspends and frees the
     * dispatcher, so a second close can start while the first is waiting; isClosingSession guards
     * against that.
     */
    private val confinedDispatcher = Dispatchers.Default.limitedParallelism(1, "EaaSDispatcher")
    private val estimatingApi = estimatingApiProvider.provideEstimatingApi()
    private val jumpStartApi = estimatingApiProvider.provideJumpStartApi()
    private val buildSheetApi = estimatingApiProvider.provideBuildSheetApi()
    /**
     * Not cached: each access asks the manager, so the value follows opens and closes made through
     * any service that shares the same manager.
     */
    private val sessionId: String?
        get() = sessionManager.getSessionID(workfile.id)
    /**
     * For workfile id 42 this gives "WF=42". workfileIdMessage adds a leading space so the text
     * can be appended to an existing message.
     */
    private fun workfileIdString(): String = "WF=${workfile.id}"
    private fun workfileIdMessage(): String = " ${workfileIdString()}"
    /**
     * True only while a close request is in flight. It is set and cleared only by closeSession.
     */
    private val isClosingSession = AtomicBoolean(false)

    /**
     * True whenever the manager holds an entry for this workfile, which is from an open until the
     * next close or clearAll.
     */
    override val isSessionOpen: Boolean
        get() = sessionManager.isSessionOpened(workfile.id)

    /**
     * Uses the internal defaults: a non-native workfile is rejected, and a lock error shows the
     * prompt. requireSelectedRepairFacility is evaluated before any request is sent.
     */
    override suspend fun openSession() = openSessionInternal(
        userId = appViewModel.userId,
        repairerId = appViewModel.repairer.id,
        repairFacilityId = appViewModel.requireSelectedRepairFacility().id,
    )

    /**
     * Lets the caller accept non-native workfiles, or receive the lock error as a thrown
     * EaaSWorkfileLockedError instead of a prompt.
     */
    override suspend fun openSession(
        allowNonNativeWorkfile: Boolean,
        handleWorkfileLockError: Boolean
    ) = openSessionInternal(
        userId = appViewModel.userId,
        repairerId = appViewModel.repairer.id,
        repairFacilityId = appViewModel.requireSelectedRepairFacility().id,
        allowNonNativeWorkfile = allowNonNativeWorkfile,
        handleWorkfileLockError = handleWorkfileLockError
    )

    /**
     * Opens a session and records its id in the manager. When lock handling is on, a lock error
     * shows the prompt on the main thread. Override calls this method again with overrideLock set
     * to true, and Discard throws a CancellationException out to the caller. Every other failure
     * is rethrown as the error built by EaaSErrorFactory.
     */
    private suspend fun openSessionInternal(
        userId: Long,
        repairerId: Int,
        repairFacilityId: Int,
        overrideLock: Boolean = false,
        allowNonNativeWorkfile: Boolean = false,
        handleWorkfileLockError: Boolean = true
    ) {
        // Runs before any network work. Passing allowNonNativeWorkfile as true skips this check.
        if (!allowNonNativeWorkfile && !workfile.isNative) {
            throw CCCBusinessLogicException("Estimating services, open session, Non native workfile ${workfileIdString()}")
        }
        // overrideLock is false on the first attempt and true only on the retry after an Override
        // choice.
        val request = CreateSessionRequest(
            "RF",
            userId,
            repairFacilityId,
            repairerId,
            "WorkfileId",
            workfile.id,
            overrideLock = overrideLock
        )
        try {
            @Suppress("BlockingMethodInNonBlockingContext")
            val response = estimatingApi.openSession(uuid = Guid.newGuid(), request = request)
            val newSessionId = response.sessionId
                ?: throw CCCException("OpenSession did not return a sessionId")
            // Only a successful open reaches the manager. It replaces any earlier state for this
            // workfile with a clean, open state and posts an event.
            sessionManager.onSessionOpened(workfile.id, newSessionId)
        } catch (e: CancellationException) {
            Tracer.traceInfo("OpenSession was cancelled by user")
        } catch (e: Exception) {
            val error = EaaSErrorFactory.createError(
                "Unable to open a new session ${workfileIdString()}",
                e,
                e.getHttpErrorBody()
            )
            // Lock errors are handled only when asked for. With handleWorkfileLockError set to
            // false, they fall through to the throw like any other error.
            if (handleWorkfileLockError && error is EaaSWorkfileLockedError) {
                // The prompt is UI, so it runs on the main dispatcher, and the Override retry is
                // also started from there.
                withContext(Dispatchers.Main) {
                    val result = workfileLockPromptProvider.get().show(error.lockInfo)
                    // Override retries with the lock overridden but keeps the default
                    // handleWorkfileLockError of true, so a second lock error would prompt again.
                    // Discard throws a CancellationException; it is raised inside this catch
                    // block, so nothing here catches it.
                    when (result) {
                        is WorkfileLockResult.Override -> openSessionInternal(
                            userId = userId,
                            repairerId = repairerId,
                            repairFacilityId = repairFacilityId,
                            overrideLock = true,
                            allowNonNativeWorkfile = allowNonNativeWorkfile
                        )

                        is WorkfileLockResult.Discard -> throw CancellationException()
                    }
                }
            } else {
                throw error
            }
        }
    }

    /**
     * Save estimating session
     *
     * @param overrideLock When true overrides workfile solely for workfile save operation (use with caution!!)
     * @return the saved workfile id, or null when the save was cancelled or the workfile is locked.
     * @throws EaaSError (or sub class of EaaSError) when save session fails or no sessionId exists for the workfile.
     */
    override suspend fun saveSession(
        overrideLock: Boolean
    ): Long? = withContext(confinedDispatcher) {
        saveSessionInternal(overrideLock)
    }

    /**
     * Save estimating session
     *
     * @param overrideLock When true overrides workfile solely for workfile save operation (use with caution!!)
     * @return the saved workfile id, or null when the save was cancelled or the workfile is locked.
     * @throws EaaSError (or sub class of EaaSError) when save session fails or no sessionId exists for the workfile.
     */
    internal suspend fun saveSessionInternal(
        overrideLock: Boolean = false
    ): Long? = withContext(confinedDispatcher) {
        // A missing session throws EaaSSessionClosedError directly, outside the try, so it is
        // neither turned into null nor passed to the factory.
        @Suppress("BlockingMethodInNonBlockingContext")
        if (this@EstimatingService.sessionId == null) {
            throw EaaSSessionClosedError(
                "Attempting to save estimating service session without a sessionId ${workfileIdString()}.  IsSessionOpen = $isSessionOpen",
                CCCBusinessLogicException("sessionId is null")
            )
        }

        try {
            // sessionId is read again here. The token is new on every call, including the Override
            // retry.
            val response = estimatingApi.saveSession(
                sessionId = sessionId!!,
                uuid = Guid.newGuid(),
                overrideLock = overrideLock
            )
            return@withContext response.workfileId
        } catch (e: CancellationException) {
            Tracer.traceInfo("Saving estimate session was cancelled")
            return@withContext null
        } catch (ex: Exception) {
            val error = EaaSErrorFactory.createError(
                "Unable to save estimating service session changes to workfile ${workfileIdString()}",
                ex,
                ex.getHttpErrorBody()
            )
            // Unlike in openSession, lock errors are always offered to the prompt here. Whichever
            // choice is made, this branch returns null. Override first runs a nested save with
            // overrideLock set to true: its returned id is dropped, but an exception it throws
            // still reaches the caller.
            if (error is EaaSWorkfileLockedError) {
                withContext(Dispatchers.Main) {
                    // Let the user decide whether to override the lock and save again
                    when (workfileLockPromptProvider.get().show(error.lockInfo)) {
                        is WorkfileLockResult.Override -> saveSessionInternal(overrideLock = true)
                        is WorkfileLockResult.Discard -> null
                    }
                }
                return@withContext null
            }
            // Every failure other than a lock error is rethrown as the error built by the factory.
            throw error
        }
    }

    /**
     * Closes the current network session.  Does nothing if a close session attempt is already in progress.
     * @throws EaaSCloseSessionError when no session is open or closing the session fails.
     */
    override suspend fun closeSession() = withContext(confinedDispatcher) {
        // The flag is checked and set on the confined dispatcher. The close request below
        // suspends, though, so a second close can enter in the meantime; it sees the flag and
        // returns without doing anything.
        if (isClosingSession.get()) {
            Tracer.traceWarning("Attempt to close estimating session not allowed.  There already is a close session attempt in progress.")
            return@withContext
        }

        // The missing-session check throws before the flag is set, so the flag stays false.
        if (this@EstimatingService.sessionId == null) {
            throw EaaSCloseSessionError(
                "Attempting to close estimating service session without a sessionId ${workfileIdString()}",
                CCCBusinessLogicException("sessionId is null, IsSessionOpen = $isSessionOpen")
            )
        }

        try {
            // The flag is set inside the try so that the finally clears it on every way out,
            // including failure and cancellation.
            isClosingSession.set(true)
            Tracer.traceInfo("Attempting to close estimating session...")

            val response = estimatingApi.closeSession(sessionId = sessionId!!)
            // The manager forgets the session as soon as any response arrives, before its status
            // is checked. Even a rejected close therefore leaves no local session and posts a
            // closed-state event.
            sessionManager.onSessionClosed(workfile.id)
            // A non-2xx reply becomes a CCCHttpException carrying the error body text, or the
            // status message when there is no body. The catch below then wraps it in
            // EaaSCloseSessionError.
            if (!response.isSuccessful) {
                throw CCCHttpException(
                    response.code(),
                    response.errorBody()?.string() ?: response.message()
                )
            } else {
                Tracer.traceInfo("Successfully closed session")
            }
        } catch (e: Exception) {
            // Cancellation, as judged by isCancellationError, is only traced, so the close returns
            // normally. If the request itself was cancelled, the session-closed step above never
            // ran and the manager still holds the session.
            if (!e.isCancellationError()) {
                throw EaaSCloseSessionError(
                    "Unable to close estimating service session ${workfileIdString()}",
                    e
                )
            } else {
                Tracer.traceInfo("EstimatingService::closeSession was cancelled")
            }
        } finally {
            isClosingSession.set(false)
        }
    }

    /**
     * Returns the body of a successful reply, and that body can be null. A missing session throws
     * CCCBusinessLogicException before any request is made.
     */
    override suspend fun getVehicleOptions(): VehicleOptions? =
        withContext(Dispatchers.IO) {
            if (this@EstimatingService.sessionId == null) {
                throw CCCBusinessLogicException("Attempting to get vehicle options without a sessionId ${workfileIdString()}")
            }

            // This first try covers only the request itself. Transport and Retrofit failures
            // become EaaS errors here, while cancellation is rethrown untouched.
            val response = try {
                @Suppress("BlockingMethodInNonBlockingContext")
                estimatingApi.getVehicleOptions(
                    sessionId = this@EstimatingService.sessionId!!,
                    uuid = Guid.newGuid()
                )
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                throw EaaSErrorFactory.createError(
                    "Failed to get vehicle options",
                    ex,
                    ex.getHttpErrorBody()
                )
            }

            // A non-2xx status is thrown as a CCCHttpException, with the workfile id appended to
            // the status message, and then passed through the same factory.
            try {
                if (!response.isSuccessful) {
                    throw CCCHttpException(response.code(), response.message() + workfileIdMessage())
                } else {
                    Tracer.traceInfo("Get vehicle options success")
                }

                return@withContext response.body()
            } catch (ex: Exception) {
                throw EaaSErrorFactory.createError(
                    "Failed to get vehicle options",
                    ex,
                    ex.getHttpErrorBody()
                )
            }
        }

    /**
     * Sends both lists in one SaveVehicleOptionsRequest. The missing-session check sits before the
     * try, so it throws CCCBusinessLogicException unwrapped.
     */
    override suspend fun setVehicleOptions(
        options: List<String>,
        packages: List<String>
    ) =
        withContext(Dispatchers.IO) {
            if (this@EstimatingService.sessionId == null) {
                throw CCCBusinessLogicException("Attempting to save vehicle options without a sessionId ${workfileIdString()}")
            }

            val request = SaveVehicleOptionsRequest(options, packages)

            try {
                @Suppress("BlockingMethodInNonBlockingContext")
                val response =
                    estimatingApi.saveOptions(
                        sessionId = sessionId!!,
                        uuid = Guid.newGuid(),
                        request = request
                    )
                if (!response.isSuccessful) {
                    throw CCCHttpException(response.code(), response.message() + workfileIdMessage())
                } else {
                    Tracer.traceInfo("Saved options success")
                }
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                // Every failure here other than cancellation is wrapped in VehicleOptionError and
                // not passed through EaaSErrorFactory.
                throw VehicleOptionError("Unable to save vehicle options${workfileIdMessage()}", ex)
            }
        }

    /**
     * Copies the standard vehicle's identifying fields into the request and fails on a non-2xx
     * reply. The error text uses the error body when there is one, and the status message
     * otherwise.
     */
    override suspend fun setInspectedVehicle(vehicle: StandardVehicle) = withContext(Dispatchers.IO) {
        if (this@EstimatingService.sessionId == null) {
            throw CCCBusinessLogicException("Attempting to set inspected vehicle without a sessionId ${workfileIdString()}")
        }

        try {
            // Each field marked with !! is required. A null one throws NullPointerException inside
            // the try, which the factory turns into an EaaS error before any request is sent.
            // modelNumber, regionCode and the two motor ids are passed through without that check.
            val updateSelectedVehicle = UpdateSelectedVehicle(
                standardVehicleId = vehicle.standardVehicleId!!,
                typeCode = vehicle.typeCode!!,
                year = vehicle.year!!,
                makeCode = vehicle.makeCode!!,
                makeName = vehicle.makeName!!,
                modelName = vehicle.modelName!!,
                modelNumber = vehicle.modelNumber,
                modelCode = vehicle.modelCode!!,
                bodyStyleCode = vehicle.bodyStyleCode!!,
                bodyStyleName = vehicle.bodyStyleName!!,
                engineCode = vehicle.engineCode!!,
                engineName = vehicle.engineName!!,
                optionGroupCode = vehicle.optionGroupCode!!,
                regionCode = vehicle.regionCode,
                motorChapterId = vehicle.motorChapterId,
                motorSubId = vehicle.motorSubId
            )
            val response = estimatingApi.setInspectedVehicle(
                sessionId = sessionId!!,
                uuid = Guid.newGuid(),
                request = updateSelectedVehicle
            )

            if (!response.isSuccessful) {
                throw CCCHttpException(
                    response.code(),
                    response.errorBody()?.string() ?: response.message()
                )
            } else {
                Tracer.traceInfo("Set inspected vehicle success")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw EaaSErrorFactory.createError(
                "Unable to set inspected vehicle to workfile ${workfileIdString()}",
                e,
                e.getHttpErrorBody()
            )
        }
    }

    /**
     * Sends the vehicle's details and a damage summary built from the workfile vehicle. A
     * cancelled call is only traced, so the caller sees a normal return.
     */
    override suspend fun setVehicleInfo(vehicle: Vehicle) = withContext(Dispatchers.IO) {
        @Suppress("BlockingMethodInNonBlockingContext")
        if (this@EstimatingService.sessionId == null) {
            throw CCCBusinessLogicException("Attempting to set vehicle info without a sessionId ${workfileIdString()}")
        }

        try {
            // Only an explicit true gives "Yes"; both false and null give "No".
            val drivableString =
                if (vehicle.isDrivable == true) "Yes" else "No"
            // A null condition is sent as "Unknown", and any other condition as its toString text.
            // The points of impact are sent as their names, or as null when absent.
            val conditionString = vehicle.condition?.toString() ?: "Unknown"
            val primaryPoi = vehicle.primaryPOI?.name
            val secondaryPoi = vehicle.secondaryPOI?.name
            val info = VehicleDamageInfo(
                drivability = drivableString,
                primaryPointOfImpact = primaryPoi,
                secondaryPointOfImpact = secondaryPoi,
                condition = conditionString,
                impactNotes = vehicle.impactNote,
                priorDamageNotes = vehicle.unrelatedPriorDamageNote
            )
            // Both dates use the same pattern: year-month-day, a literal T, hour:minute:second and
            // a literal Z. The result is typed String? and may be null.
            val planExpDate: String? =
                DateTimeUtil.convertToString(
                    vehicle.licensePlateExpirationDate,
                    "yyyy-MM-dd'T'HH:mm:ss'Z'"
                )
            val prodDate: String? =
                DateTimeUtil.convertToString(vehicle.productionDate, "yyyy-MM-dd'T'HH:mm:ss'Z'")
            // The vehicle's trimCode, paintCode and license plate fields go to exteriorTrim,
            // exteriorPaintCode, license, licenseExpDate and state.
            val vehicleInfo = UpdateVehicleInformation(
                exteriorColor = vehicle.exteriorColor,
                exteriorTrim = vehicle.trimCode,
                fuelIndicatorValue = vehicle.fuelLevel,
                interiorColor = vehicle.interiorColor,
                exteriorPaintCode = vehicle.paintCode,
                license = vehicle.licensePlateNumber,
                licenseExpDate = planExpDate,
                mileageIn = vehicle.mileageIn,
                productionDate = prodDate,
                state = vehicle.licensePlateStateCode,
                damage = info,
                vin = vehicle.vin
            )
            val response = estimatingApi.setVehicleInfo(
                sessionId = sessionId!!,
                uuid = Guid.newGuid(),
                request = vehicleInfo
            )
            if (!response.isSuccessful) {
                throw CCCHttpException(
                    response.code(),
                    response.errorBody()?.string() ?: response.message()
                )
            } else {
                Tracer.traceInfo("Set vehicle information success")
            }
        } catch (e: CancellationException) {
            Tracer.traceInfo("User cancelled the set vehicle info network call")
            // Swallow and do nothing here
        } catch (e: Exception) {
            throw EaaSErrorFactory.createError(
                "Unable to set vehicle information to workfile ${workfileIdString()}",
                e,
                e.getHttpErrorBody()
            )
        }
    }

    /**
     * The jump-start, build-sheet, attachment and event calls share one shape: check for a
     * session, make one call, rethrow cancellation, and pass any other failure through
     * EaaSErrorFactory. Only the exception for a missing session differs: EaaSError here and in
     * getDisambiguationQuestions, and CCCException in the rest.
     */
    override suspend fun beginJumpStart(): JumpStartBeginResponse = withContext(Dispatchers.IO) {
        @Suppress("BlockingMethodInNonBlockingContext")
        if (sessionId == null) {
            throw EaaSError("Attempting to begin jump start without a sessionId ${workfileIdString()}")
        }

        try {
            jumpStartApi.beginJumpstart(sessionId = sessionId!!)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw EaaSErrorFactory.createError(
                "Failed to begin jumpstart ${workfileIdString()}",
                e,
                e.getHttpErrorBody()
            )
        }
    }

    /**
     * vin is not sent; it is used only in the failure message.
     */
    override suspend fun getDisambiguationQuestions(
        request: DisambiguationRequest,
        vin: String
    ): DisambiguationResponse = withContext(Dispatchers.IO) {
        @Suppress("BlockingMethodInNonBlockingContext")
        if (sessionId == null) {
            throw EaaSError("Attempting to get jumpstart questions without a sessionId ${workfileIdString()}")
        }

        try {
            jumpStartApi.getDisambiguationQuestions(sessionId = sessionId!!, request = request)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            // On failure, the message lists the workfile, the VIN and each operation's debug
            // description joined with commas. An analytics event with the error's label is sent
            // before the error is thrown.
            val jsOp =
                request.operations.compactMap { it.debugDescription() }
                    .joinToString(",")
            val message = "${workfileIdString()} VIN=$vin, $jsOp"
            analyticsService.trackEvent(
                category = "Estimate",
                action = "js_error_questions",
                label = ex.getErrorAnalyticsLabel()
            )
            throw EaaSErrorFactory.createError(
                "Unable to get jump start disambiguation questions. $message",
                ex,
                ex.getHttpErrorBody()
            )
        }
    }

    override suspend fun buildEstimate(request: BuildEstimateRequest): BuildEstimateResponse =
        withContext(Dispatchers.IO) {
            @Suppress("BlockingMethodInNonBlockingContext")
            if (sessionId == null) {
                throw CCCException("Attempting to build jumpstart estimate without a sessionId ${workfileIdString()}")
            }

            try {
                jumpStartApi.buildEstimate(sessionId = sessionId!!, request = request)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                throw EaaSErrorFactory.createError(
                    "Failed to build jumpstart estimate ${workfileIdString()}",
                    e,
                    e.getHttpErrorBody()
                )
            }
        }

    override suspend fun tryApplyBuildSheet(): TryApplyBuildSheetResult =
        withContext(Dispatchers.IO) {
            @Suppress("BlockingMethodInNonBlockingContext")
            if (sessionId == null) {
                throw CCCException("Attempting to apply build sheet without a sessionId ${workfileIdString()}")
            }

            try {
                buildSheetApi.tryApplyBuildSheet(sessionId = sessionId!!, uuid = Guid.newGuid())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                throw EaaSErrorFactory.createError(
                    "Failed to apply build sheets to workfile: ${workfileIdString()}",
                    e,
                    e.getHttpErrorBody()
                )
            }
        }

    override suspend fun getWorkfileAttachments(): List<EstimatingWorkFileAttachment> =
        withContext(Dispatchers.IO) {
            @Suppress("BlockingMethodInNonBlockingContext")
            if (sessionId == null) {
                throw CCCException("Attempting to get attachments without a sessionId ${workfileIdString()}")
            }
            try {
                val result = estimatingApi.getWorkfileAttachments(
                    sessionId = sessionId!!,
                    uuid = Guid.newGuid()
                )
                if (!result.isSuccessful) {
                    throw CCCHttpException(
                        result.code(),
                        result.errorBody()?.string() ?: result.message()
                    )
                }
                // A successful reply without a body counts as a failure: the CCCException thrown
                // here is caught below and wrapped like any other error.
                return@withContext result.body() ?: throw CCCException("Response body is empty")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                throw EaaSErrorFactory.createError(
                    "Failed to get attachments to workfile: ${workfileIdString()}",
                    e,
                    e.getHttpErrorBody()
                )
            }
        }

    override suspend fun getWorkfileEvents(): List<WorkfileEvent> = withContext(Dispatchers.IO) {
        @Suppress("BlockingMethodInNonBlockingContext")
        if (sessionId == null) {
            throw CCCException("Attempting to get workfile events without a sessionId ${workfileIdString()}")
        }
        try {
            val result = estimatingApi.getWorkfileEvents(sessionId = sessionId!!)
            if (!result.isSuccessful) {
                throw CCCHttpException(
                    result.code(),
                    result.errorBody()?.string() ?: result.message()
                )
            }
            // Same empty-body rule as for attachments, so a normal return always yields a list,
            // though it may be empty.
            return@withContext result.body() ?: throw CCCException("Response body is empty")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw EaaSErrorFactory.createError(
                "Failed to get events to workfile: ${workfileIdString()}",
                e,
                e.getHttpErrorBody()
            )
        }
    }
}
