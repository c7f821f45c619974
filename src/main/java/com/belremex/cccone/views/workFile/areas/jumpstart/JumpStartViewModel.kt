/*
 * Runs the jump-start estimating flow for one workfile and holds the child view models each step
 * produces. beginJumpStart runs the pre-begin hook, which validates the workfile, saves it or
 * makes sure the user is signed in, and pushes vehicle info and options to the estimating session.
 * It then calls the service and wraps the response in a PartUkListViewModel. getQuestions turns
 * the operations selected in that model into a disambiguation request and stores a
 * DisambiguationViewModel, whose answers buildEstimate sends on. So beginJumpStart or
 * restoreUkListViewModel must run before getQuestions, while buildEstimate and the graphics
 * getters tolerate a missing disambiguation model. The loading title flow reports which phase is
 * running.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart

import android.content.Context
import android.content.res.AssetManager
import androidx.lifecycle.ViewModel
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.error.getErrorAnalyticsLabel
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.jumpstart.BuildEstimateRequest
import com.belremex.cccone.domainobjects.jumpstart.DisambiguationQuestion
import com.belremex.cccone.domainobjects.jumpstart.DisambiguationRequest
import com.belremex.cccone.domainobjects.jumpstart.DisambiguationResponse
import com.belremex.cccone.domainobjects.jumpstart.JumpStartBeginResponse
import com.belremex.cccone.domainobjects.jumpstart.UniversalKeyOperation
import com.belremex.cccone.services.jumpstart.IJumpStartService
import com.belremex.cccone.services.jumpstart.JumpStartCancelledError
import com.belremex.cccone.services.jumpstart.JumpStartSaveSessionError
import com.belremex.cccone.services.jumpstart.JumpStartSetVehicleInfoError
import com.belremex.cccone.services.jumpstart.JumpStartSetVehicleOptionsError
import com.belremex.cccone.services.jumpstart.JumpStartSettingsService
import com.belremex.cccone.services.jumpstart.JumpStartValidationError
import com.belremex.cccone.services.sso.IOktaService
import com.belremex.cccone.services.sso.SSOError
import com.belremex.cccone.views.workFile.WorkfileController
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.SVGRestApi
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg.SVGCache
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.viewmodels.DisambiguationGraphicsViewModel
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.viewmodels.GraphicsGroupSelectViewModel
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.views.GraphicsGroupingUpdateListener
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.viewmodels.DisambiguationViewModel
import com.belremex.cccone.views.workFile.areas.jumpstart.partUK.viewmodels.PartUkListViewModel
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.collections.compactMap
import com.belremex.framework.core.common.exceptions.CCCException
import com.okta.authfoundation.credential.Token
import com.okta.webauthenticationui.WebAuthenticationClient
import java.lang.ref.WeakReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * The controller is not kept as a property; it is held only through a weak reference, and the
 * other collaborators are kept as given.
 */
class JumpStartViewModel(
    workfileController: WorkfileController,
    private val workfile: WorkFile,
    private val workfileBusinessLogic: IWorkfileBusinessLogic,
    private val jumpStartService: IJumpStartService,
    private val oktaService: IOktaService,
    private val groupingUpdateListener: GraphicsGroupingUpdateListener,
    private val appViewModel: AppViewModel,
    private val analyticsService: IAnalyticsService,
    private val userSettingsService: UserSettingsService,
    private val assetManager: AssetManager,
    private val svgCache: SVGCache,
    private val svgRestApi: SVGRestApi
) : ViewModel() {

    /**
     * Null until getQuestions or restoreDisambiguationViewModel sets it; buildEstimate and the two
     * getters at the bottom handle the null case.
     */
    var disambiguationViewModel: DisambiguationViewModel? = null
    /**
     * Set by beginJumpStart or restoreUkListViewModel; getQuestions force-unwraps it and throws if
     * neither has run.
     */
    var partUkListViewModel: PartUkListViewModel? = null

    /**
     * Held weakly so this view model does not keep the controller alive beyond its own lifetime.
     */
    private val weakWorkfileController = WeakReference(workfileController)

    /**
     * Each read can throw once the controller is collected, and onBeforeJumpstartBegin reads it
     * several times during one run.
     */
    val workfileController: WorkfileController
        get() = weakWorkfileController.get() ?: throw CCCException("WorkfileController has been deallocated")

    private val partsTitle = "Getting parts data..."
    /**
     * Starts on the parts title; onBeforeJumpstartBegin switches it to a saving message while the
     * workfile saves, then puts the parts title back.
     */
    private val _loadingTitle: MutableStateFlow<String> =
        MutableStateFlow(partsTitle)
    var loadingTitle: StateFlow<String> = _loadingTitle.asStateFlow()

    /**
     * Computed once at construction; when the workfile has no vehicle info or VIN, the literal
     * text "null" is what reaches the service calls.
     */
    private val currentVin = workfile.vehicleInfo?.vin ?: "null"

    suspend fun closeSession() {
        // Returns early when no session is open, and a failed close is only traced, so callers
        // carry on either way.
        if (!jumpStartService.getEstimatingService().isSessionOpen) {
            return
        }

        try {
            jumpStartService.getEstimatingService().closeSession()
        } catch (ex: Exception) {
            Tracer.traceError(CCCException("Failed to close session from jumpstart", ex),
                "An error occurred while closing the estimating session")
        }
    }

    /**
     * True only when the current user holds the lock-override permission; callers can use it to
     * decide the flag passed to saveWorkfile.
     */
    val canOverrideLock: Boolean
        get() = appViewModel.user.hasPermission("OVERRIDE_WORKFILE_LOCK")

    suspend fun beginJumpStart(): PartUkListViewModel {
        Tracer.traceInfo("Starting jumpstart...")
        // Written by the hook lambda below, so a null response can be told apart as a veto by the
        // hook or some other failure.
        var cancelled = false
        // Fails before any service call when no repair facility is selected.
        val repairFacilityId = appViewModel.selectedRepairFacility?.id ?: throw IllegalArgumentException("Required value was null.")
        val userId = appViewModel.userId
        val orgUnitId = appViewModel.repairer.id

        // The hook lambda stores the negated result of onBeforeJumpstartBegin in cancelled and
        // returns the result itself, so false means the pre-begin work did not complete.
        val jsResponse = jumpStartService.jumpStartBegin(
            userId,
            orgUnitId,
            repairFacilityId,
            currentVin,
            onBeforeJumpStartBegin = {
                cancelled = !onBeforeJumpstartBegin()
                !cancelled
            }
        )

        if (jsResponse != null) {
            // The settings service combines the response's own settings with the user settings
            // service, the same way restoreUkListViewModel does.
            partUkListViewModel = PartUkListViewModel(
                jsResponse,
                settings = JumpStartSettingsService(
                    jsResponse.settings,
                    this.userSettingsService
                ),
                analyticsService
            )

            return partUkListViewModel!!

        } else {
            // Example: if the workfile save returned false, cancelled is true and a null response
            // gives JumpStartCancelledError; otherwise it gives a plain CCCException.
            if (cancelled) {
                throw JumpStartCancelledError("Cancelled due to error saving workfile or discarding during workfile lock " + jumpStartService.workfileIdString())
            } else {
                throw CCCException("Begin Jumpstart returned a null response " + jumpStartService.workfileIdString())
            }
        }
    }

    /**
     * Returns false only when the workfile save fails; validation failures and failures pushing
     * vehicle data throw instead.
     */
    private suspend fun onBeforeJumpstartBegin(): Boolean {
        // Validate the current vehicle session and workfile state.
        val jumpstartValidator = JumpStartValidator(workfileBusinessLogic, analyticsService)
        // A null result means validation passed; otherwise its title and message become a
        // JumpStartValidationError.
        val validationError = jumpstartValidator.validate()
        if (validationError != null) {
            throw JumpStartValidationError(
                validationError.title,
                validationError.message.toString()
            )
        }

        // Check if the workfile needs to be saved
        if (
            !workfileController.viewModel.vehicleViewModel.isDirty()
                && !jumpStartService.getEstimatingService().sessionManager.isSessionStateDirty(
                    workfile.id!!
                )
        ) {
            /**
             * No need to save, we just need to check if we need to login
             */
            refreshTokenIfNecessaryAsync()
        } else {
            // Reached when either the vehicle view model or the session state for this workfile id
            // is dirty; the id is force-unwrapped there. On this branch the token refresh is
            // skipped and only the save runs.
            _loadingTitle.value = "Saving workfile..."
            if (
                !workfileController.saveWorkfile(
                    null,
                    null,
                    false,
                    false,
                    false,
                    true,
                    false
                )
            ) {
                // Makes beginJumpStart's hook record cancelled as true.
                return false
            }
        }

        //Save Vehicle
        _loadingTitle.value = partsTitle

        // Vehicle info is pushed only when the current workfile state has some; the session is
        // opened on demand first.
        workfileBusinessLogic.workfileState.value?.vehicleInfo?.let {
            try {
                if (!jumpStartService.getEstimatingService().isSessionOpen) {
                    jumpStartService.getEstimatingService().openSession()
                }

                jumpStartService.getEstimatingService().setVehicleInfo(it)
            } catch (ex: CancellationException) {
                // Cancellation is rethrown unchanged before the generic catch, which would
                // otherwise wrap it, since it is also an Exception.
                throw ex
            } catch (ex: Exception) {
                throw JumpStartSetVehicleInfoError(
                    "Failed to set vehicle information for jumpstart " + jumpStartService.workfileIdString(), ex
                )
            }
        }

        // set vehicle options
        val vehicleOptionViewModel = workfileController.viewModel.vehicleOptionViewModel

        // Options are pushed only when the option view model is dirty, using the same
        // open-on-demand session step.
        if (vehicleOptionViewModel.isDirty()) {
            // The selected packages are passed as the style id, and a null value becomes an empty
            // string in the call below.
            val vehicleStyleId = vehicleOptionViewModel.vehicle?.selectedPackages
            val options =
                vehicleOptionViewModel.getCurrentSelectedCodes().toList()
            try {
                if (!jumpStartService.getEstimatingService().isSessionOpen) {
                    jumpStartService.getEstimatingService().openSession()
                }

                jumpStartService.getEstimatingService().setVehicleOptions(options, vehicleStyleId.orEmpty())
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                throw JumpStartSetVehicleOptionsError(
                    "Failed to set vehicle options for jumpstart " + jumpStartService.workfileIdString(), ex
                )
            }
        }

        return true
    }

    /**
     * Runs on the Default dispatcher, initializes the SSO service and then starts sign-in with the
     * listener cast to a Context, so that listener must also be a Context or the cast throws.
     */
    private suspend fun startSSOSignInAsync(): Token? {
        return withContext(Dispatchers.Default) {
            oktaService.initializeAsync()
            return@withContext try {
                oktaService.startSigninFlowAsync(groupingUpdateListener as Context)
            } catch (cre: SSOError) {
                // A user-cancelled flow yields null; any other SSO error propagates to the caller.
                if (cre.error is WebAuthenticationClient.FlowCancelledException) {
                    Tracer.traceInfo("Sign-in attempt was cancelled by user")
                    null
                } else {
                    throw cre
                }
            }
        }
    }

    /**
     * No cached token leads to sign-in; a cached unexpired token is returned; an expired one is
     * refreshed. The caller in this class ignores the returned token.
     */
    private suspend fun refreshTokenIfNecessaryAsync(): Token? {
        val currentToken = oktaService.getCachedTokenAsync()

        if (currentToken == null) {
            Tracer.traceInfo("Okta access token does not exist.  Will attempt to sign-in...")
            return startSSOSignInAsync()
        }

        if (!oktaService.isTokenExpiredAsync()) {
            Tracer.traceInfo("Okta access token is not expired.  Cached token will be used.")
            // Reads the cache a second time rather than reusing currentToken.
            return oktaService.getCachedTokenAsync()
        }

        Tracer.traceInfo("Okta access token is expired.  Will request a refresh token now...")
        try {
            val newToken = oktaService.refreshTokenAsync()
            Tracer.traceInfo("Okta token was refreshed successfully.")

            return newToken
        } catch (ssoError: SSOError) {
            // An invalid grant means the refresh token itself expired, so it falls back to
            // interactive sign-in; other SSO errors are rethrown.
            if (ssoError.isInvalidGrant()) {
                //This means our refresh token has expired.  In this case, we need to ask the user to sign in again
                return startSSOSignInAsync()
            }
            throw ssoError
        }
    }

    /**
     * Returns the questions from the response, which may be null, and replaces any earlier
     * disambiguation model as a side effect.
     */
    suspend fun getQuestions(): List<DisambiguationQuestion>? {
        val operations = mutableListOf<UniversalKeyOperation>()

        Tracer.traceInfo("Getting jumpstart questions...")

        /**
         * uses selected ops from ukList
         */

        val viewModel = partUkListViewModel!!

        // Example: a group with three part keys, one whose selected operation has an empty
        // estimateOperationType, adds two operations; the empty one maps to null and compactMap
        // drops it.
        viewModel.partUkGroupsFlow.value.forEach { group ->
            operations.addAll(
                group.partKeys.compactMap { item ->
                    val op = item.selectedOperationFlow.value
                    if (op.estimateOperationType != "") {
                        UniversalKeyOperation(
                            op.universalKey,
                            op.location,
                            op.estimateOperationType,
                            op.laborHours
                        )
                    } else null
                }
            )
        }

        val request = DisambiguationRequest(operations)

        // A null response throws with the workfile id attached, and the disambiguation model is
        // left as it was.
        val disambiguationResponse = jumpStartService.getDisambiguationQuestions(request, currentVin)
            ?: throw CCCException("Failed to get disambiguation questions " + jumpStartService.workfileIdString())

        disambiguationViewModel = DisambiguationViewModel(
            disambiguationResponse,
            analyticsService = analyticsService,
            svgCache,
            groupingUpdateListener,
            assetManager,
            svgRestApi
        )

        return disambiguationResponse.questions
    }

    /**
     * overrideLock is passed straight to saveSession; any failure other than cancellation becomes
     * JumpStartSaveSessionError.
     */
    suspend fun saveWorkfile(overrideLock: Boolean) {
        Tracer.traceInfo("saving workfile...")

        try {
            jumpStartService.getEstimatingService().saveSession(overrideLock)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            throw JumpStartSaveSessionError("Failed to save workfile", ex)
        }
    }

    /**
     * With no disambiguation model, the request goes out with an empty answer list; the service's
     * boolean result is returned unchanged.
     */
    suspend fun buildEstimate(): Boolean {
        Tracer.traceInfo("Building jumpstart estimate...")

        val buildEstimateResponse = jumpStartService.buildEstimate(
            BuildEstimateRequest(
                disambiguationViewModel?.getAnswers() ?: emptyList()
            )
        )

        return buildEstimateResponse
    }

    /**
     * Every tracking method uses the Estimate category; only this error event sends a label,
     * derived from the exception.
     */
    fun trackErrorOnGettingPartsEvent(ex: Exception) {
        analyticsService.trackEvent(
            category = "Estimate",
            action = "js_error_parts",
            label = ex.getErrorAnalyticsLabel()
        )
    }

    fun trackCloseLoadingPartsEvent() {
        analyticsService.trackEvent(
            category = "Estimate",
            action = "js_close_loading_parts",
            label = null
        )
    }

    fun trackCloseViewingPartsEvent() {
        analyticsService.trackEvent(
            category = "Estimate",
            action = "js_close_viewing_parts",
            label = null
        )
    }

    fun trackCloseLoadingQuestionsEvent() {
        analyticsService.trackEvent(
            category = "Estimate",
            action = "js_close_loading_questions",
            label = null
        )
    }

    fun trackCloseBuildingEstimateEvent() {
        analyticsService.trackEvent(
            category = "Estimate",
            action = "js_close_building_est",
            label = null
        )
    }

    fun trackCloseSaveErrorEvent() {
        analyticsService.trackEvent(
            category = "Estimate",
            action = "js_close_save_error",
            label = null
        )
    }

    /**
     * Use for Back Navigation States to restore the JumpStart Parts Model
     *
     */
    fun restoreUkListViewModel(response: JumpStartBeginResponse) {
        // Rebuilds the parts model from a saved begin response without calling the service,
        // replacing any current model.
        partUkListViewModel = PartUkListViewModel(
            response,
            JumpStartSettingsService(
                response.settings,
                this.userSettingsService
            ),
            analyticsService
        )
    }

    /**
     * Use for Back Navigation States to restore the JumpStart Disambiguation Model
     *
     */
    fun restoreDisambiguationViewModel(response: DisambiguationResponse) {
        // Rebuilds the disambiguation model from a saved response with the same collaborators
        // getQuestions uses.
        disambiguationViewModel = DisambiguationViewModel(
            response = response,
            analyticsService = analyticsService,
            svgCache = svgCache,
            groupingUpdateListener = groupingUpdateListener,
            assetManager = assetManager,
            svgRestApi = svgRestApi
        )
    }

    /**
     * Both getters return null when no disambiguation model exists yet.
     */
    fun getDisambiguationGraphicsViewModel() : DisambiguationGraphicsViewModel? = disambiguationViewModel?.graphicsViewModel
    fun getDisambiguationSelectionViewModel() : GraphicsGroupSelectViewModel? = disambiguationViewModel?.graphicsViewModel?.selectionModel
}
