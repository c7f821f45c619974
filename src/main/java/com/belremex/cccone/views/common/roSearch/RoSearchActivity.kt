/*
 * Hosts a Compose repair-order search screen and hands the picked work file back to the caller as
 * a JSON-encoded RepairOrderDetails. onCreate builds a RepairOrderSearchViewModel from injected
 * services, then shows a light-themed NavHost whose single "RoSearch" destination renders
 * RoSearchView. Picking a result goes through setSearchResult and going back goes through
 * quitWithoutResult, and both finish the activity. The nav controller reaches child composables
 * through LocalNavController and is registered with Pendo only while the screen is resumed.
 * Dependencies come from a RoSearchComponent that createComponent builds when the parent is an
 * AuthenticatedActivityComponent.
 */
package com.belremex.cccone.views.common.roSearch

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.BaseRFActivity
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog
import com.belremex.cccone.app.ui.compose.theme.CCCOneTheme
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.services.workfile.IWorkfileSearchService
import com.belremex.cccone.views.AuthenticatedActivityComponent
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchViewModel
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchItemViewModel
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkfileSearchViewModel
import com.belremex.cccone.views.parts.invoicing.invoiceDetail.toRepairOrderDetails
import com.belremex.cccone.views.roSearch.IRoSearchModel
import com.belremex.cccone.views.roSearch.RepairOrderSearchViewModel
import com.belremex.cccone.xrfmobile.app.composeUI.LocalNavController
import com.belremex.cccone.xrfmobile.common.repairOrder.RepairOrderDetails
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import javax.inject.Inject
import kotlinx.serialization.json.Json
import sdk.pendo.io.Pendo

/**
 * Screen that allows the user to search the repair order and returns the choice back to the calling activity
 */
class RoSearchActivity : BaseRFActivity() {

    /**
     * RoSearchActivityContract uses RO_NUMBER_EXTRA_KEY to put its input on the launch intent, and
     * uses WF_RO_DETAILS_JSON_KEY to read back the JSON that setSearchResult writes.
     */
    companion object {
        const val RO_NUMBER_EXTRA_KEY = "RO_NUMBER_EXTRA_KEY"
        const val WF_RO_DETAILS_JSON_KEY = "WF_RO_DETAILS_KEY"
    }

    /**
     * Assigned inside the composition rather than in onCreate, so it is only usable once
     * setContent has composed.
     */
    private lateinit var navHostController: NavHostController

    @Inject
    lateinit var searchViewModel : WorkfileSearchViewModel

    @Inject
    lateinit var workfileSearchService : IWorkfileSearchService

    @Inject
    lateinit var appViewModel: AppViewModel

    @Inject
    lateinit var attachmentService: AttachmentService

    @Inject
    lateinit var quickSearchViewModel: QuickSearchViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created outside setContent, so recompositions reuse this one instance and do not build a
        // new view model.
        val model = RepairOrderSearchViewModel(appViewModel, analyticsService, workfileSearchService)


        setContent {

            CCCOneTheme(isDarkTheme = false) {
                val systemUiController = rememberSystemUiController()
                systemUiController.setStatusBarColor(
                    color = Color.White,
                    darkIcons = true
                )
                // rememberNavController keeps the same controller across recompositions, so
                // reassigning the field here does not swap controllers.
                navHostController = rememberNavController()
                Pendo.setComposeNavigationController(navHostController);

                // A null key keeps the effect from restarting on recomposition. It re-registers
                // the controller on every resume and clears it on pause or dispose, so Pendo never
                // keeps a controller from a paused or destroyed screen.
                LifecycleResumeEffect(null) {

                    Pendo.setComposeNavigationController(navHostController);
                    onPauseOrDispose(
                        onPauseOrDisposeEffect = {
                            Pendo.setComposeNavigationController(null);
                        }
                    )
                }

                ProvideWindowInsets {
                    CompositionLocalProvider(
                        LocalAppDialog provides appDialog,
                        LocalNavController provides navHostController
                    ) {
                        // The start destination string must match the route declared below, or the
                        // NavHost has nothing to show.
                        NavHost(navHostController, "RoSearch") {

                            composable("RoSearch") {
                                // The search result handler turns a tapped item into this
                                // activity's result, and the back action cancels it.
                                RoSearchView(
                                    model as IRoSearchModel,
                                    attachmentService,
                                    wfSearchResultHandler = { wfSearchResult: WorkFileSearchItemViewModel -> setSearchResult(
                                        wfSearchResult
                                    ) },
                                    onBackAction = ::quitWithoutResult)
                            }

                            // add other destinations here
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the result and finishes the activity, so the caller receives this value.
     */
    private fun setSearchResult(wfSearchResultItem: WorkFileSearchItemViewModel) {
        // The selected item is converted to RepairOrderDetails so that the caller gets that type
        // and not the search view model.
        val workFileSearchResult = wfSearchResultItem.searchResult
        val wfResultRO = workFileSearchResult.toRepairOrderDetails()

        // It is encoded with the same serializer that RoSearchActivityContract.parseResult uses to
        // decode, so changing either side breaks the round trip.
        val jsonString = Json.encodeToString(RepairOrderDetails.serializer(), wfResultRO)

        val data = Intent().putExtra(WF_RO_DETAILS_JSON_KEY, jsonString)
        // The result has to be set before finishing for the caller to receive it.
        setResult(RESULT_OK, data)
        finishAfterTransition()
    }


    fun quitWithoutResult() {
        // No intent is attached, so parseResult gets a null intent and returns null to the caller.
        setResult(RESULT_CANCELED)
        finishAfterTransition()
    }

    override fun inject(instance: Any, component: IDaggerComponent?) {
        super.inject(instance, component)
        // The screen-specific injection runs only when the component is a RoSearchComponent. For
        // any other component, only the base injection applies.
        if (component is RoSearchComponent) {
            RoSearchComponent.inject(instance, component)
        }
    }

    override fun createComponent(parentComponent: IDaggerComponent?): IDaggerComponent? {
        // Under an authenticated parent, this screen gets its own RoSearchComponent. Any other
        // parent falls back to the base activity's component.
        return when (parentComponent) {
            is AuthenticatedActivityComponent -> parentComponent.roSearchComponentFactory.create()
            else -> super.createComponent(parentComponent)
        }
    }
}
