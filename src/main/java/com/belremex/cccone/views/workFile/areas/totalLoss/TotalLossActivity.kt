/*
 * Shows a workfile's total-loss result in Compose and lets the user start JumpStart from it,
 * handing JumpStart's outcome back to whoever opened this screen. createComponent builds the
 * TotalLossComponent and the TotalLossViewModel, and inject copies the workfile view model and
 * business logic out of that component and builds the point-of-impact dialog. onCreate needs both
 * to have run, because it reads viewModel and renders a single "Result" destination. Starting
 * JumpStart runs validateForJumpstart first; when JumpStart returns OK, onActivityResult copies
 * its extras into this activity's own result and finishes. startTotalLossActivity opens the screen
 * for a result.
 */
package com.belremex.cccone.views.workFile.areas.totalLoss

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.belremex.cccone.R
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.preferences.IRFSharedPreferences
import com.belremex.cccone.app.ui.compose.theme.CCCOneTheme
import com.belremex.cccone.app.ui.edgeToEdge.EdgeToEdgeUtil
import com.belremex.cccone.app.ui.views.alerts.session.EaaSSessionAlertViewController
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic
import com.belremex.cccone.services.clientFeature.ClientFeatureService
import com.belremex.cccone.views.AuthenticatedActivityComponent
import com.belremex.cccone.views.workFile.AcquireWorkfileViewModelEvent
import com.belremex.cccone.views.workFile.areas.estimate.startJumpstartActivity
import com.belremex.cccone.views.workFile.areas.jumpstart.JUMPSTART_REQUEST_CODE
import com.belremex.cccone.views.workFile.areas.jumpstart.JumpStartValidator
import com.belremex.cccone.views.workFile.areas.jumpstart.loading.JumpStartPOIDialog
import com.belremex.cccone.views.workFile.areas.jumpstart.loading.POIDialogResult
import com.belremex.cccone.views.workFile.areas.totalLoss.result.TotalLossResultView
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.PointOfImpactOrdinal
import com.belremex.cccone.views.workFile.common.WorkfileActivityBase
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import com.google.accompanist.insets.ProvideWindowInsets
import com.squareup.otto.Bus
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sdk.pendo.io.Pendo
import android.app.Activity

class TotalLossActivity : WorkfileActivityBase() {
    private lateinit var viewModel: TotalLossViewModel

    @Inject
    lateinit var eventBus: Bus

    @Inject
    lateinit var networkConnectivityService: NetworkConnectivityService

    @Inject
    lateinit var userSettingsService: UserSettingsService

    @Inject
    lateinit var appViewModel: AppViewModel

    @Inject
    lateinit var sharedPreferences: IRFSharedPreferences

    @Inject
    lateinit var clientFeatureService: ClientFeatureService

    /**
     * Built on first use, so workfileBusinessLogic must already have been set by inject; reading
     * it earlier would throw on the unset lateinit.
     */
    private val validator by lazy {
        JumpStartValidator(workfileBusinessLogic, analyticsService)
    }

    private lateinit var workfileViewModel: WorkfileViewModel
    private lateinit var workfileBusinessLogic: IWorkfileBusinessLogic

    lateinit var eaaSSessionAlertViewController: EaaSSessionAlertViewController

    private lateinit var poiDialog: JumpStartPOIDialog

    override fun inject(instance: Any, component: IDaggerComponent?) {
        super.inject(instance, component)

        // The component-specific fields below are set only for a TotalLossComponent; with any
        // other component they stay unset, and later reads such as onDestroy's cast would throw.
        if (component is TotalLossComponent) {
            // Fills the @Inject fields, including networkConnectivityService, which the dialog
            // built below reads, so this call has to come first.
            TotalLossComponent.Graph.inject(instance, component)

            workfileViewModel = component.workfileViewModel
            workfileBusinessLogic = component.workfileBusinessLogic
            eaaSSessionAlertViewController = component.eaaSSessionAlertViewController
            poiDialog = JumpStartPOIDialog(
                activity as Context,
                workfileViewModel,
                networkConnectivityService,
                analyticsService,
                appDialog
            )
        }
    }

    override fun createComponent(parentComponent: IDaggerComponent?): IDaggerComponent? {
        // Without a workfile the base class builds the component, and viewModel is left unset.
        if (
            parentComponent is AuthenticatedActivityComponent &&
                getWorkfile() != null
        ) {
            val component =
                parentComponent.totalLossComponentFactory
                    .create(this, getWorkfile()!!)
            // Otto delivers a post to its subscribers before post returns, so a subscriber can
            // store the current workfile view model on the event here. When one does, it replaces
            // the controller's view model and this screen shares that state.
            val event = AcquireWorkfileViewModelEvent()
            eventBus.post(event)

            event.getCurrentState()?.let {
                component.workfileController.viewModel = it
            }

            val workfileController = component.workfileController
            // Wrapped after the possible swap above, so the total-loss model reads the shared
            // workfile view model rather than a fresh one.
            viewModel = TotalLossViewModel(workfileController.viewModel)

            return component
        }

        return super.createComponent(parentComponent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-null bundle means the system is recreating the activity, so it closes instead of
        // building a second view.
        if (savedInstanceState != null) {
            finish()
            // we don't want to continue and replace the view if we are recreating an
            // existing activity.
            return
        }

        try {
            // the TotalLossResultViewModel has to exist before being able to render
            // the main view.
            val isJumpstartAssignment =
                intent.extras?.getBoolean("EXTRA_JUMPSTART_AVAILABLE") ?: false
            viewModel.setJumpstartAvailable(isJumpstartAssignment)

            // Without a result model there is nothing to render, so the activity logs a warning
            // and closes before setContent.
            if (viewModel.resultViewModel == null) {
                tracerX.traceWarning(
                    "Workfile# ${viewModel.workfileId} - " +
                        "TotalLossResultViewModel is null."
                )
                finish()
                return
            }
        } catch (exception: IllegalArgumentException) {
            // An IllegalArgumentException raised while preparing the model is logged with the
            // workfile id, and the screen closes instead of crashing.
            tracerX.traceError(
                message = "TotalLossActivity#onCreate - " +
                    "Failed to load PTL result from workfile# ${viewModel.workfileId}",
                ex = exception
            )
            finish()
            return
        }

        setContent {
            CCCOneTheme {
                val controller = rememberNavController()
                // The controller is handed to Pendo on first composition and again on every
                // resume, and cleared on pause or dispose, so Pendo never keeps a controller from
                // a paused or disposed screen.
                Pendo.setComposeNavigationController(controller)
                LifecycleResumeEffect(key1 = null) {
                    Pendo.setComposeNavigationController(controller)
                    onPauseOrDispose {
                        Pendo.setComposeNavigationController(null)
                    }
                }

                ProvideWindowInsets {
                    NavHost(controller, startDestination = "Result") {
                        composable("Result") {
                            val scope = rememberCoroutineScope()
                            // onCreate has already checked this for null, so the throw fires only
                            // if the model becomes null afterwards.
                            val resultViewModel =
                                viewModel.resultViewModel
                                    ?: throw IllegalArgumentException(
                                        "TotalLossResult-VM null at ViewResult"
                                    )
                            val linesExist =
                                workfileViewModel.workfile.linesExist
                            TotalLossResultView(
                                model = resultViewModel,
                                onJumpStartBegin = {
                                    scope.launch {
                                        val isValid = validateForJumpstart()
                                        if (isValid) {
                                            startJumpstartActivity(
                                                getWorkfileId()
                                            )
                                        }
                                    }
                                },
                                onClosed = {
                                    scope.launch {
                                        dismissTotalLoss()
                                    }
                                },
                                hasEstimateLines = linesExist
                            )
                        }
                    }
                }
            }
        }

        EdgeToEdgeUtil.configureComposeSystemBarColorAndPadding(
            activity = this,
            systemBarColor = R.color.white
        )
    }

    /**
     * With the default dismissOnly = true the activity just finishes without calling setResult, so
     * the caller gets Android's default RESULT_CANCELED. Otherwise it returns RESULT_OK with the
     * four JumpStart extras that onActivityResult read.
     */
    private suspend fun dismissTotalLoss(
        dismissOnly: Boolean = true,
        isEstimateReady: Boolean = false,
        isUnsupported: Boolean = false,
        errorTitle: String? = null,
        errorMessage: String? = null
    ) {
        // Switches to the main thread because setResult and finish act on the activity, whichever
        // coroutine this is called from.
        withContext(Dispatchers.Main) {
            if (dismissOnly) {
                finish()
            } else {
                setResult(
                    RESULT_OK,
                    Intent()
                        .putExtra("JUMPSTART_IS_ESTIMATE_READY", isEstimateReady)
                        .putExtra("JUMPSTART_IS_UNSUPPORTED", isUnsupported)
                        .putExtra("JUMPSTART_VALIDATION_ERROR_TITLE", errorTitle)
                        .putExtra("JUMPSTART_VALIDATION_ERROR_MESSAGE", errorMessage)
                )

                // The result set above is delivered when this activity finishes.
                finish()
            }
        }
    }

    @VisibleForTesting
    suspend fun validateForJumpstart(): Boolean {
        val validationResult = validator.validate()
        return when {
            validationResult == null -> true
            validationResult.title == "Primary impact required" -> {
                when (val result = poiDialog.show(validationResult)) {
                    is POIDialogResult.PrimaryPOISelected -> {
                        workfileViewModel.vehicleViewModel.onChangePoi(
                            result.primaryPOI,
                            PointOfImpactOrdinal.Primary
                        )
                        true
                    }
                    is POIDialogResult.Cancelled -> false
                }
            }
            else -> {
                appDialog.displayOkAlert(
                    validationResult.message,
                    validationResult.title,
                    null
                )
                false
            }
        }
    }

    /**
     * Only an OK result from JumpStart is handled; any other request code or result code leaves
     * this screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == JUMPSTART_REQUEST_CODE && resultCode == RESULT_OK) {
            // data can be null, so each flag falls back to false and the texts to null when they
            // are forwarded below.
            val isEstimateReady = data?.getBooleanExtra(
                "JUMPSTART_IS_ESTIMATE_READY",
                false
            )
            val isUnsupported = data?.getBooleanExtra(
                "JUMPSTART_IS_UNSUPPORTED",
                false
            )
            val errorTitle = data?.getStringExtra("JUMPSTART_VALIDATION_ERROR_TITLE")
            val errorMessage = data?.getStringExtra("JUMPSTART_VALIDATION_ERROR_MESSAGE")
            // dismissTotalLoss is a suspend function, so it is started in a coroutine; passing
            // false makes it set the result before finishing.
            launch {
                dismissTotalLoss(
                    false,
                    isEstimateReady ?: false,
                    isUnsupported ?: false,
                    errorTitle,
                    errorMessage
                )
            }
        }
    }

    override fun onDestroy() {
        // The cast assumes createComponent returned a TotalLossComponent, which holds only when a
        // workfile was present. The shared workfile view model is disposed before the base class
        // tears down.
        val component = daggerComponent as TotalLossComponent
        component.workfileViewModel.dispose()

        super.onDestroy()
    }
}

/** The unique request code used to start the TL Activity. */
const val TOTAL_LOSS_REQUEST_CODE = 9002

/** Pass whether or not JumpStart PTL is available as an intent. */
const val EXTRA_JUMPSTART_AVAILABLE = "EXTRA_JUMPSTART_AVAILABLE"

/**
 * Start [TotalLossActivity] for a result with the given workfile id and JumpStart availability.
 */
internal fun Activity.startTotalLossActivity(workfileId: Long, jumpStartPermitted: Boolean) {
    // The workfile id goes under the "WORKFILE_ID" key, and the caller's onActivityResult receives
    // the outcome under TOTAL_LOSS_REQUEST_CODE (9002), with the JumpStart extras when the result
    // is RESULT_OK.
    val intent = Intent(this, TotalLossActivity::class.java)
    intent.putExtra("WORKFILE_ID", workfileId)
    intent.putExtra(EXTRA_JUMPSTART_AVAILABLE, jumpStartPermitted)
    startActivityForResult(intent, TOTAL_LOSS_REQUEST_CODE)
}
