/*
 * Hosts the Jumpstart flow as a Compose navigation graph of four screens. InitLoading begins the
 * session, SelectParts loads questions for the chosen parts, SelectQuestions collects answers with
 * optional graphics, and BuildEstimate builds the estimate. Each loading step keeps its coroutine
 * scope in a local of the NavHost builder so its close action can cancel it. Exits go through
 * dismissJumpstart, which moves to the main dispatcher, or through finish. Failures share
 * appDialog: onBuildEstimateFailed pops back or dismisses, onSaveSessionError offers discard or
 * retry, and onWorkfileLocked offers discard or override. The bottom sheet adapters and dialogs
 * live in fields that the graphics listener callbacks update.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.belremex.cccone.app.ui.compose.theme.CCCOneTheme
import com.belremex.framework.core.common.tools.ExceptionUtilKt.unwrapExceptionToTypes
import com.belremex.framework.core.common.tools.ExceptionUtilKt.unwrappedExceptionIsType
import retrofit2.HttpException
import android.content.Context
import android.content.res.AssetManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.belremex.cccone.R
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.ui.compose.navigateOnce
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic
import com.belremex.cccone.businessLogic.WorkfileBusinessLogic
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.jumpstart.DisambiguationResponseDto
import com.belremex.cccone.domainobjects.jumpstart.JumpStartBeginResponseDto
import com.belremex.cccone.services.jumpstart.IJumpStartService
import com.belremex.cccone.services.jumpstart.JumpStartValidationError
import com.belremex.cccone.services.sso.IOktaService
import com.belremex.cccone.tools.BundleTooLargeHelper
import com.belremex.cccone.views.AuthenticatedActivityComponent
import com.belremex.cccone.views.workFile.AcquireWorkfileViewModelEvent
import com.belremex.cccone.views.workFile.WorkfileController
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerView
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.SVGRestApi
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg.SVGCache
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.viewmodels.IGraphicsGroupSelectViewModel
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.viewmodels.JumpstartGroupingModel
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.viewmodels.JumpstartSubgroupModel
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.views.DisambiguationGraphicsView
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.views.GraphicsGroupBottomSheetPickerAdapter
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.views.GraphicsGroupSelectListener
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.views.GraphicsGroupingUpdateListener
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.views.DisambiguationView
import com.belremex.cccone.views.workFile.areas.jumpstart.loading.JumpstartLoadingView
import com.belremex.cccone.views.workFile.areas.jumpstart.partUK.views.PartUkExpandableListView
import com.belremex.cccone.views.workFile.common.IWorkfileLockPrompt
import com.belremex.cccone.views.workFile.common.WorkfileActivityBase
import com.belremex.cccone.views.workFile.common.WorkfileLockPromptProvider
import com.belremex.cccone.views.workFile.common.WorkfileLockResult
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isDeviceOfflineNetworkError
import com.belremex.framework.ui.widget.bottomSheet.CCCBottomSheetDialog
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.squareup.otto.Bus
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sdk.pendo.io.Pendo

/**
 * Returns true only when the exception, unwrapped to an HttpException, has status 400. For
 * example, a wrapped HTTP 404 gives false, and so does any non-HTTP error.
 */
fun Exception.isBadRequest(): Boolean {
    val unwrappedEx = this.unwrapExceptionToTypes(HttpException::class)
    if (unwrappedEx.unwrappedExceptionIsType(HttpException::class) && (unwrappedEx as HttpException).code() == 400) return true
    return false
}

const val JUMPSTART_REQUEST_CODE = 9001
const val JUMPSTART_IS_UNSUPPORTED_EXTRA_KEY = "JUMPSTART_IS_UNSUPPORTED"
const val JUMPSTART_IS_ESTIMATE_READY_EXTRA_KEY = "JUMPSTART_IS_ESTIMATE_READY"
const val JUMPSTART_VALIDATION_ERROR_TITLE_EXTRA_KEY = "JUMPSTART_VALIDATION_ERROR_TITLE"
const val JUMPSTART_VALIDATION_ERROR_MESSAGE_EXTRA_KEY = "JUMPSTART_VALIDATION_ERROR_MESSAGE"

@Preview
@Composable
fun Preview_JumpstartActivity() {
    CCCOneTheme {
    }
}

/**
 * The activity is its own group-select and grouping-update listener, so graphics selections and
 * grouping changes call back into the overrides below.
 */
class JumpstartActivity : WorkfileActivityBase(), GraphicsGroupSelectListener, GraphicsGroupingUpdateListener {



    lateinit var workfileBusinessLogic: WorkfileBusinessLogic

    /**
     * The Jumpstart graph injects on top of the base injection, and only when the component is a
     * JumpStartComponent.
     */
    override fun inject(instance: Any, component: IDaggerComponent?) {
        super.inject(instance, component)
        if (component is JumpStartComponent) {
            JumpStartComponent.Graph.inject(instance, component)
        }
    }

    /**
     * A Jumpstart component and the view model are built only when the parent is an authenticated
     * component and a workfile is present. Otherwise the base component is returned and viewModel
     * stays uninitialized.
     */
    override fun createComponent(parentComponent: IDaggerComponent?): IDaggerComponent? {
        if (parentComponent is AuthenticatedActivityComponent) {
            if (getWorkfile() != null) {
                val component = parentComponent.jumpStartComponentFactory.create(this, getWorkfile()!!)
                val workfileController: WorkfileController = component.getWorkfileController()
                val jumpstartWorkfile: WorkFile = getWorkfile()!!
                val workfileBusinessLogic: IWorkfileBusinessLogic = component.getWorkfileBusinessLogic()
                val jumpStartService: IJumpStartService = component.getJumpStartService()
                // These read lateinit injected fields. They must already be set when this runs, or
                // the read throws.
                val oktaService: IOktaService = this.oktaService
                // The activity is handed to the view model as its grouping update listener, so
                // grouping changes reach this activity's overrides.
                val groupUpdateListener: GraphicsGroupingUpdateListener = this
                val appViewModel = this.appViewModel
                val analyticsService = analyticsService
                val userSettingsService = this.userSettingsService
                val assetManager = this.assetManager
                val svgCache = this.svgCache
                val svgRestApi = this.svgRestApi
                viewModel = JumpStartViewModel(workfileController, jumpstartWorkfile, workfileBusinessLogic, jumpStartService, oktaService, groupUpdateListener, appViewModel, analyticsService, userSettingsService, assetManager, svgCache, svgRestApi)
                return component
            }
        }
        return super.createComponent(parentComponent)
    }

    lateinit var viewModel: JumpStartViewModel

    internal val jumpstartErrorTitle: String = "An error occurred"
    internal val jumpstartErrorMessage: String = "Please try again"
    /**
     * Bundle keys that onSaveInstanceState writes the parts and question responses under and
     * onRestoreInstanceState reads back.
     */
    private val partUkListParcelKey = "WORKFILE_JUMPSTART.partUkList"
    private val disambiguationParcelKey = "WORKFILE_JUMPSTART.disambiguation"

    @Inject
    lateinit var oktaService: IOktaService

    @Inject
    lateinit var assetManager: AssetManager

    @Inject
    lateinit var networkConnectivityService: NetworkConnectivityService

    @Inject
    lateinit var svgRestApi: SVGRestApi

    @Inject
    lateinit var svgCache: SVGCache

    @Inject
    lateinit var appViewModel: AppViewModel

    @Inject
    lateinit var userSettingsService: UserSettingsService

    @Inject
    lateinit var eventBus: Bus

    @Inject
    lateinit var workfileLockPromptProvider: WorkfileLockPromptProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A recreated activity is closed instead of being restored
        if (savedInstanceState != null) {
            finish()
            return
        }

        // Otto delivers the event during post, so currentState can be read right after. When it is
        // null, no vehicle state is copied into the Jumpstart view model.
        val acquireVMEvent = AcquireWorkfileViewModelEvent()
        eventBus.post(acquireVMEvent)
        acquireVMEvent.currentState?.let {
            viewModel.workfileController.apply {
                viewModel.vehicleViewModel.copyDirtyState(it.vehicleViewModel)
                viewModel.vehicleViewModel.standardVehicle = it.vehicleViewModel.standardVehicle
            }
        }

        window.decorView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
        setContent{
            CCCOneTheme {

                val systemUiController = rememberSystemUiController()
                systemUiController.setStatusBarColor(
                    color = Color.White, darkIcons = true
                )
                val navController = rememberNavController()
                var showDisambiguationGraphics by remember { mutableStateOf(false) }
                // Set on first composition and again on every resume, so Pendo gets this
                // controller back after the activity returns to the foreground.
                Pendo.setComposeNavigationController(navController)
                LifecycleResumeEffect(null) {
                    Pendo.setComposeNavigationController(navController)
                    onPauseOrDispose {
                    }
                }
                ProvideWindowInsets {
                    // Screens move forward only by navigateOnce after a step succeeds, and move
                    // back by popBackStack or by dismissal.
                    NavHost(navController, startDestination = "InitLoading") {
                        // Scopes of the running loading steps, cancelled when the user closes them
                        var initLoadingScope: CoroutineScope? = null
                        var selectPartsScope: CoroutineScope? = null
                        var buildEstimateScope: CoroutineScope? = null

                        composable("InitLoading") {
                            val scope = rememberCoroutineScope()
                            // Recomposes the loading title with each new loadingTitle value.
                            val loadingMessage by viewModel.loadingTitle.collectAsState()
                            JumpstartLoadingView(
                                title = loadingMessage, onClosed = {
                                    viewModel.trackCloseLoadingPartsEvent()
                                    initLoadingScope?.cancel()
                                }
                            )
                            // The constant key starts the effect once per entry to this
                            // destination. Its scope is stored so onClosed can cancel
                            // beginJumpStart.
                            LaunchedEffect("InitLoading") {
                                initLoadingScope = this
                                try {
                                    viewModel.beginJumpStart()
                                    navController.navigateOnce("SelectParts")
                                } catch (e: CancellationException) {
                                    // The dismissal runs on the remembered composable scope
                                    // because the effect scope is cancelled. The exception is
                                    // rethrown so the effect ends as cancelled.
                                    scope.launch { dismissJumpstart(closeSession = true) }
                                    throw e
                                } catch (e: Exception) {
                                    // closeSession true makes the error dialog dismiss Jumpstart
                                    // and close the session, without popping back, since this is
                                    // the start destination.
                                    onBuildEstimateFailed(e, scope, closeSession = true, navController = navController)
                                }
                            }
                        }
                        // Reached only after beginJumpStart succeeds. partUkListViewModel is read
                        // with !!, so it must be set by then.
                        composable("SelectParts") {
                            val scope = rememberCoroutineScope()
                            PartUkExpandableListView(
                                vm = viewModel.partUkListViewModel!!,
                                shouldShowCloud = showDisambiguationGraphics,
                                onBack = {
                                    viewModel.trackCloseViewingPartsEvent()
                                    onPartsViewBackPressed(navController)
                                },
                                onLoadingQuestionsBack = {
                                    viewModel.trackCloseLoadingQuestionsEvent()
                                    selectPartsScope?.cancel()
                                },
                                onNext = {
                                    if (viewModel.partUkListViewModel!!.validate()) {
                                        // Shows the loading cloud over the parts list while
                                        // questions load. The flag is reset on failure here and on
                                        // arrival at SelectQuestions.
                                        showDisambiguationGraphics = true
                                        // The question load runs in its own coroutine. Its scope
                                        // is stored so onLoadingQuestionsBack can cancel it.
                                        launch {
                                            selectPartsScope = this
                                            try {
                                                viewModel.getQuestions()
                                                navController.navigateOnce("SelectQuestions")
                                            } catch (e: CancellationException) {
                                                showDisambiguationGraphics = false
                                                throw e
                                            } catch (e: Exception) {
                                                showDisambiguationGraphics = false
                                                // closeSession stays false, so after the error
                                                // dialog the user pops back to the parts list
                                                // instead of leaving Jumpstart.
                                                onBuildEstimateFailed(e, scope, navController = navController)
                                            }
                                        }
                                    } else {
                                        // Shown when validate returns false, and no questions are
                                        // loaded.
                                        appDialog.displayOkAlert(
                                            "At least one part must be selected.",
                                            "Unable to continue",
                                            null
                                        )
                                    }
                                })
                        }
                        // Reached only after getQuestions succeeds. disambiguationViewModel is
                        // read with !! below.
                        composable("SelectQuestions") {
                            // Null when there is no disambiguation view model, and then the
                            // graphics pager is never composed.
                            val showPager = viewModel.disambiguationViewModel?.getShouldShowPagerFlow()?.collectAsState()

                            // Clears the cloud flag once on arrival, so it is hidden if the user
                            // pops back to SelectParts.
                            LaunchedEffect(Unit) {
                                showDisambiguationGraphics = false
                            }

                            DisambiguationView(
                                model = viewModel.disambiguationViewModel!!,
                                onBack = {
                                    if (!navController.popBackStack()) {
                                        finish()
                                    }
                                },
                                onNext = {
                                    if (viewModel.disambiguationViewModel!!.validate()) {
                                        // Building starts only after every question passes
                                        // validate.
                                        navController.navigateOnce("BuildEstimate")
                                    } else {
                                        appDialog.displayOkAlert(
                                            "Please answer all questions first.",
                                            "Unable to continue",
                                            null
                                        )
                                    }
                                }
                            )

                            // The pager is composed only while the flow value is true. visible is
                            // always true, so it slides in on entry and is removed when this
                            // condition turns false. Both slides cover half the view's height over
                            // 1000 ms, so a view 800 px tall starts 400 px below its place.
                            if (showPager != null && showPager.value) {
                                AnimatedVisibility(
                                    visible = true,
                                    modifier = Modifier.fillMaxWidth(),
                                    enter = slideInVertically(
                                        animationSpec = tween(1000, easing = LinearEasing),
                                        initialOffsetY = { it / 2 }),
                                    exit = slideOutVertically(
                                        animationSpec = tween(1000, easing = LinearEasing),
                                        targetOffsetY = { it / 2 }),
                                ) {
                                    // When there is no graphics view model, nothing is drawn
                                    // inside the animation.
                                    viewModel.getDisambiguationGraphicsViewModel()?.let { graphicsViewModel ->
                                        DisambiguationGraphicsView(
                                            viewModel = graphicsViewModel,
                                            bottomSheetGroupCallback = { showGroupBottomSheet() },
                                            bottomSheetSubgroupCallback = { showSubgroupBottomSheet() },
                                            onClosed = {
                                                viewModel.disambiguationViewModel?.shouldShowPager = false
                                            },
                                            onError = { e ->
                                                if (e.isDeviceOfflineNetworkError()) {
                                                    // Offline errors are shown to the user. Any other
                                                    // graphics error is only traced.
                                                    appDialog.displayError(
                                                        e,
                                                        jumpstartErrorTitle
                                                    )
                                                } else {
                                                    Tracer.traceError(
                                                        e,
                                                        "An error occurred while showing JS Graphics"
                                                    )
                                                }


                                            }
                                        )
                                    }
                                }
                            }
                        }
                        composable("BuildEstimate") {
                            val scope = rememberCoroutineScope()
                            JumpstartLoadingView(
                                title = "Building estimate.",
                                subTitle = "This may take a minute.",
                                onClosed = {
                                    launch {
                                        // Cancelling the build first means its
                                        // CancellationException is just rethrown, so only this
                                        // dismissal runs, with the session closed.
                                        buildEstimateScope?.cancel()
                                        dismissJumpstart(closeSession = true)
                                    }
                                }
                            )
                            LaunchedEffect("BuildEstimate") {
                                // Stored so the close action above can cancel the build.
                                buildEstimateScope = this
                                try {
                                    // 3-process builds the estimate from the answers, then saves the session.
                                    dismissJumpstart(isEstimateReady = viewModel.buildEstimate())
                                } catch (e: CancellationException) {
                                    // No dismissal happens here because the close action that
                                    // cancels the build already dismisses.
                                    throw e
                                } catch (e: Exception) {
                                    // closeSession stays false, so after the dialog the user
                                    // returns to the questions screen when it is on the back
                                    // stack.
                                    onBuildEstimateFailed(e, scope, navController = navController)
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Shows the error with the shared title and message, and runs the follow-up on cancelScope
     * from the dialog's callback. With closeSession true, Jumpstart is dismissed with the session
     * closed. Otherwise it pops one screen and dismisses only when nothing can be popped.
     */
    fun onBuildEstimateFailed(
        ex: Exception,
        cancelScope: CoroutineScope,
        closeSession: Boolean = false,
        navController: NavHostController
    ) {
        appDialog.displayError(ex, jumpstartErrorTitle, jumpstartErrorMessage) {
            cancelScope.launch {
                // || short-circuits, so with closeSession true no pop happens at all.
                if (closeSession || !navController.popBackStack()) {
                    dismissJumpstart(closeSession = closeSession)
                }
            }
        }
    }

    /**
     * Without permission to override the lock, this shows the error and dismisses. Otherwise the
     * prompt's result decides: Discard dismisses with the session closed, and Override saves over
     * the lock and dismisses with the estimate ready. Exceptions from saveWorkfile are not caught
     * here; BuildEstimateAndDismiss catches a JumpStartSaveSessionError from this call.
     */
    suspend fun onWorkfileLocked(ex: Exception) {
        if(!viewModel.canOverrideLock) {
            this@JumpstartActivity.displayErrorAndDismiss(ex)
            return
        }
        val lockPrompt: IWorkfileLockPrompt = workfileLockPromptProvider.get()
        // Results other than Discard and Override fall through with no action.
        when (lockPrompt.show(null)) {
            is WorkfileLockResult.Discard -> {
                this@JumpstartActivity.dismissJumpstart(closeSession = true)
            }
            is WorkfileLockResult.Override -> {
                viewModel.saveWorkfile(true)
                this@JumpstartActivity.dismissJumpstart(isEstimateReady = true)
            }
        }
    }

    private fun displayErrorAndDismiss(ex: Exception) {
        appDialog.displayError(ex, jumpstartErrorTitle, jumpstartErrorMessage) {
            // Launched on the application UI scope, which does not depend on any composable's
            // lifetime.
            CoroutineApplicationScope.uiThreadScope.launch {
                dismissJumpstart()
            }
        }
    }

    /**
     * Traces the error, then offers discard or retry. Discard dismisses with the given ready flag
     * and closes the session. Retry saves again with the same overrideLock and calls this method
     * again on any exception, so the dialog returns until a save succeeds or the user discards.
     */
    fun onSaveSessionError(error: Exception, estimateReady: Boolean, overrideLock: Boolean = false) {
        Tracer.traceError(error, "Save EaaS Session error")

        appDialog.displayNegativePositivePickerDialog(
            R.string.jumpstart_session_save_estimate_failed,
            "",
            R.string.discardButton,
            R.string.retry_all_caps
        ) { dialog, which ->
            when (which) {
                -2 -> {
                    // -2 and -1 are Android's DialogInterface negative and positive button ids,
                    // here used for discard and retry.
                    dialog.dismiss()
                    launch {
                        dismissJumpstart(isEstimateReady = estimateReady, closeSession = true)
                    }
                }

                -1 -> {
                    launch {
                        try {
                            viewModel.saveWorkfile(overrideLock)
                            dismissJumpstart(isEstimateReady = estimateReady)
                        } catch (e: Exception) {
                            onSaveSessionError(e, estimateReady, overrideLock)
                        }
                    }
                }
            }
        }
    }

    /**
     * Pops the parts screen, then dismisses with no ready estimate and without closing the
     * session.
     */
    private fun onPartsViewBackPressed(navController: NavController) {
        navController.popBackStack()
        launch {
            dismissJumpstart(false, false)
        }
    }

    /**
     * Moves to Dispatchers.Main before finishing, so callers on any dispatcher or scope can use
     * it. The arguments go to dismissJumpstartAndFinish by position in that method's order, with
     * closeSession first.
     */
    suspend fun dismissJumpstart(
        isEstimateReady: Boolean = false,
        isUnsupported: Boolean = false,
        validationError: JumpStartValidationError? = null,
        closeSession: Boolean = false,
    ) {
        withContext(Dispatchers.Main) {
            dismissJumpstartAndFinish(closeSession, isEstimateReady, isUnsupported, validationError)
        }
    }

    //region disambiguation graphics
    private var groupBottomSheetAdapter: GraphicsGroupBottomSheetPickerAdapter? = null
    /**
     * initGroupingBottomSheetAdapters builds the adapters. The dialogs hold the sheet last shown
     * so that a click can dismiss it.
     */
    private var subgroupBottomSheetAdapter: GraphicsGroupBottomSheetPickerAdapter? = null
    private var groupDialog: CCCBottomSheetDialog? = null
    private var subgroupDialog: CCCBottomSheetDialog? = null


    private fun showGroupBottomSheet() {
        // Does nothing until the adapters are built. Each call creates and shows a new dialog and
        // replaces the stored reference.
        if (groupBottomSheetAdapter == null) return
        groupDialog = CCCBottomSheetDialog(activity as Context, R.style.BottomSheetDialogTheme)
            .initContentView(
                BottomSheetPickerView(activity as Context, R.string.group)
                    .initBottomSheetPickerAdapter(groupBottomSheetAdapter!!)
            ).also { it.show() }
    }

    private fun showSubgroupBottomSheet() {
        if (subgroupBottomSheetAdapter == null) return
        subgroupDialog = CCCBottomSheetDialog(activity as Context, R.style.BottomSheetDialogTheme)
            .initContentView(
                BottomSheetPickerView(activity as Context, R.string.subgroup)
                    .initBottomSheetPickerAdapter(subgroupBottomSheetAdapter!!)
            ).also { it.show() }
    }

    /**
     * Rebuilds both adapters from the current selection view model, with this activity as listener
     * and that model as provider. When there is no selection view model, the old adapters stay.
     */
    override fun initGroupingBottomSheetAdapters() {
        viewModel.getDisambiguationSelectionViewModel()?.let {
            val groupListener = this as GraphicsGroupSelectListener
            val modelProvider = it as IGraphicsGroupSelectViewModel
            groupBottomSheetAdapter = GraphicsGroupBottomSheetPickerAdapter(
                it.toGroupBottomSheetPickerItem().toMutableList(),
                groupListener,
                modelProvider
            )
            subgroupBottomSheetAdapter = GraphicsGroupBottomSheetPickerAdapter(
                it.toSubgroupBottomSheetPickerItem().toMutableList(),
                groupListener,
                modelProvider,
                isSubgroup = true
            )
        }
    }

    /**
     * A swipe updates both adapters' selections, then the view model through the Updated handlers.
     * Unlike the click handlers, these dismiss no dialog and pass false as a third argument.
     */
    override fun updateGroupingSubgroupFromSwipe(
        group: JumpstartGroupingModel,
        sub: JumpstartSubgroupModel,
        vm: IGraphicsGroupSelectViewModel
    ) {
        groupBottomSheetAdapter?.updateGroupSelection(group)
        onGroupItemUpdated(
            newName = group.name,
            newGroup = group,
            vm = vm
        )


        subgroupBottomSheetAdapter?.updateSubgroupSelection(sub)
        onSubgroupItemUpdated(
            newName = sub.name,
            newSubGroup = sub,
            vm = vm
        )
    }


    /**
     * Returns -1 when the subgroup adapter is not built; otherwise returns whatever updateItems
     * returns.
     */
    override fun updateSubgroupFromClickedGroup(group: JumpstartGroupingModel): Int {
        return subgroupBottomSheetAdapter?.updateItems(
            newItems = group.toSubgroupBottomSheetPickerItem(),
            subgroup = group.selectedSubgroup
        ) ?: -1
    }

    /**
     * A click closes the open group sheet, then applies the selection in the view model.
     */
    override fun onGroupItemClicked(
        newName: String,
        newGroup: JumpstartGroupingModel,
        vm: IGraphicsGroupSelectViewModel
    ) {
        groupDialog?.dismiss()
        vm.onGroupNameSelected(
            newName,
            newGroup
        )
    }

    /**
     * Same as the group click, for the subgroup sheet.
     */
    override fun onSubgroupItemClicked(
        newName: String,
        newSubGroup: JumpstartSubgroupModel,
        vm: IGraphicsGroupSelectViewModel
    ) {
        subgroupDialog?.dismiss()
        vm.onSubgroupNameSelected(
            newName,
            newSubGroup
        )
    }

    override fun onGroupItemUpdated(
        newName: String,
        newGroup: JumpstartGroupingModel,
        vm: IGraphicsGroupSelectViewModel
    ) {
        vm.onGroupNameSelected(newName, newGroup, false)
    }

    override fun onSubgroupItemUpdated(
        newName: String,
        newSubGroup: JumpstartSubgroupModel,
        vm: IGraphicsGroupSelectViewModel
    ) {
        vm.onSubgroupNameSelected(newName, newSubGroup, false)
    }
    //endregion


    override fun onDestroy() {
        (this.daggerComponent as JumpStartComponent).getWorkfileViewModel().dispose()
        // The cast needs a JumpStartComponent, which createComponent builds only when a workfile
        // exists.
        super.onDestroy()
    }

    /**
     * Saves the parts and question responses as parcelable DTOs. If the bundle is too large,
     * everything is cleared, including the base state, so nothing is saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        viewModel.partUkListViewModel?.let {
            outState.putParcelable(partUkListParcelKey, it.response.toDto())
        }

        viewModel.disambiguationViewModel?.let {
            outState.putParcelable(disambiguationParcelKey, it.response.toDto())
        }

        if (BundleTooLargeHelper.isTooLarge(outState)) {
            outState.clear()
        }
    }

    /**
     * Each response is restored only when its key is present; a missing key leaves that view model
     * unchanged.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        savedInstanceState.getParcelable<JumpStartBeginResponseDto>(partUkListParcelKey)?.let {
            viewModel.restoreUkListViewModel(it.toDomainObject())
        }

        savedInstanceState.getParcelable<DisambiguationResponseDto>(disambiguationParcelKey)
            ?.let {
                viewModel.restoreDisambiguationViewModel(it.toDomainObject())
            }
    }
}
