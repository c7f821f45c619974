/*
 * Hosts two Compose screens, the time card detail and a read-only RO punch history detail, in one
 * NavHost, and saves enough state to rebuild them after process death. onCreate first reads the
 * saved date and RO item id, then waits for authenticated modules before fetching
 * TimeClockHomeCardViewModel from Koin and setting content. The detail view model comes from that
 * home card view model and is kept in a SharedViewModelStoreOwner that onDestroy clears.
 * onSaveInstanceState stores the selected date as UTC epoch millis, and stores the RO item id only
 * while the RO route is showing.
 */
package com.belremex.cccone.views.home.timeclock.detail

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.belremex.cccone.R
import com.belremex.cccone.app.BaseRFActivity
import com.belremex.cccone.app.CCCOneApplication
import com.belremex.cccone.app.ui.compose.navigateOnce
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.edgeToEdge.EdgeToEdgeUtil
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.TimeClockHomeCardViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.PunchHistoryItemModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.TimeCardDetailViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.roPunchHistoryDetail.ROPunchHistoryDetailViewModel
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.core.ui.SharedViewModelStoreOwner
import kotlin.time.Instant
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import org.koin.android.ext.android.getKoin
import sdk.pendo.io.Pendo

class TimeCardDetailActivity : BaseRFActivity() {


    /**
     * Nullable because it is assigned only inside the coroutine after the await, so a save that
     * happens before then writes no date.
     */
    private var detailViewModel: TimeCardDetailViewModel? = null
    /**
     * Stays uninitialized if the coroutine finishes early or has not resumed yet, which is why
     * onDestroy checks isInitialized.
     */
    private lateinit var detailOwner: SharedViewModelStoreOwner<TimeCardDetailViewModel>

    /**
     * Assigned during composition, so it can still be unset when onSaveInstanceState runs.
     */
    private lateinit var navHostController: NavHostController

    // RO item id of the open ROPunchHistoryDetail screen, saved so it can be restored after
    // process death.
    private var openRoItemId: String? = null

    /**
     * Restored values are read synchronously, but view model binding and setContent wait in a
     * coroutine, so the window is blank until authenticatedModulesReady completes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read from savedInstanceState here and captured by value by the launch{} block below.
        val restoredSelectedDate: LocalDateTime? =
            savedInstanceState?.getLong(KEY_SELECTED_DATE_MILLIS, NO_SAVED_DATE)
                ?.takeIf { it != NO_SAVED_DATE }
                ?.let { Instant.fromEpochMilliseconds(it).toLocalDateTime(TimeZone.UTC) }
        // Null when there is no bundle or the key was never written.
        val restoredRoItemId =
            savedInstanceState?.getString(KEY_RO_ITEM_ID)

        // Process-death restore can race the authenticated module bootstrap, so wait for it
        // before binding the view models.
        lifecycleScope.launch {
            (application as CCCOneApplication).authenticatedModulesReady.await()

            // getOrNull yields null instead of throwing when the definition is not registered.
            val timeClockHomeCardViewModel = getKoin().getOrNull<TimeClockHomeCardViewModel>()
            if (timeClockHomeCardViewModel == null) {
                tracerX.traceError(
                    "TimeCardDetailActivity#onCreate",
                    IllegalStateException("TimeClockHomeCardViewModel not bound after authenticatedModulesReady (process-death restore racing auth bootstrap)")
                )
                // Without a home card view model the screen cannot be built, so the activity
                // closes with no content set and detailOwner stays uninitialized.
                finish()
                return@launch
            }
            // The details view model is owned by the home card view model and also kept in
            // detailViewModel so onSaveInstanceState can read the selected date from it.
            val detailsViewModel = timeClockHomeCardViewModel.getDetailsViewModel()
            detailViewModel = detailsViewModel
            detailOwner = SharedViewModelStoreOwner(detailsViewModel)

            // Set up the compose content after the view model is created
            setContent {
                // rememberNavController returns the same controller on recomposition, so this
                // reassignment keeps the field pointing at the live controller.
                navHostController = rememberNavController()

                // The null key means no restart on recomposition, and the body runs on every
                // resume, so Pendo tracks this controller only while the activity is resumed.
                LifecycleResumeEffect(null) {
                    Pendo.setComposeNavigationController(navHostController)

                    onPauseOrDispose {
                        Pendo.setComposeNavigationController(null)
                    }
                }

                // Plain remember does not survive recreation, so after process death this is null
                // and the RO route takes its pop-back branch.
                val roPunchHistoryDetailViewModelToPresent = remember {
                    mutableStateOf<ROPunchHistoryDetailViewModel?>(null)
                }

                MaterialTheme(
                    colorScheme = lightColorScheme(
                        primary = primaryBlue,
                        // White for any usage of `surface` color or `surfaceContainerHigh`
                        surface = Color.White,
                        surfaceContainerHigh = Color.White,
                    )
                ) {
                    CompositionLocalProvider(LocalAppDialog provides appDialog) {
                        NavHost(
                            navController = navHostController,
                            startDestination = "TimeCardDetail",
                        ) {
                            // Only the detail view receives the restored date and RO item id, and
                            // the RO screen is rebuilt only through the selection callback.
                            composable(route = "TimeCardDetail") {
                                TimeCardDetailView(
                                    detailViewModel = detailOwner.getInstance(),
                                    timeClockHomeCardViewModel = timeClockHomeCardViewModel,
                                    onBackButtonPressed = {
                                        finish()
                                    },
                                    onROPunchHistoryDetailSelected = { item: PunchHistoryItemModel ->
                                        openRoItemId = item.id
                                        roPunchHistoryDetailViewModelToPresent.value =
                                            PunchHistoryItemModel.buildROPunchHistoryDetailViewModel(item.punchItem)
                                        navHostController.navigateOnce(targetRoute = "ROPunchHistoryDetail")
                                    },
                                    initialSelectedDate = restoredSelectedDate,
                                    initialOpenRoItemId = restoredRoItemId,
                                )
                            }

                            // The view model is read from remembered state rather than route
                            // arguments, so the route itself carries no item data.
                            composable(route = "ROPunchHistoryDetail") { navBackStackEntry ->
                                val roPunchHistoryDetailViewModel =
                                    roPunchHistoryDetailViewModelToPresent.value

                                if (roPunchHistoryDetailViewModel == null) {
                                    // No view model exists to populate this screen (e.g. restored
                                    // directly from process-death state), so pop back to TimeCardDetail.
                                    LaunchedEffect(Unit) {
                                        // Non-inclusive pop leaves TimeCardDetail on top of the
                                        // back stack.
                                        navHostController.popBackStack(
                                            route = "TimeCardDetail",
                                            inclusive = false
                                        )
                                    }
                                } else {
                                    // Scope this view model's lifetime to this back-stack entry, so it is
                                    // cleared when leaving this destination rather than when the whole
                                    // activity is destroyed.
                                    val roItemOwner = remember(navBackStackEntry) {
                                        // Keyed on the back-stack entry so a new visit to this
                                        // route gets a new owner and does not reuse a cleared one.
                                        SharedViewModelStoreOwner(roPunchHistoryDetailViewModel)
                                    }
                                    // Clearing the store when the entry leaves composition
                                    // releases the RO view model when the user navigates away from
                                    // this screen.
                                    DisposableEffect(navBackStackEntry) {
                                        onDispose {
                                            roItemOwner.viewModelStore.clear()
                                        }
                                    }

                                    // Only the in-screen back button resets openRoItemId, and the
                                    // route check in onSaveInstanceState keeps a stale id from
                                    // being saved after other kinds of exit.
                                    ROPunchHistoryDetailView(
                                        roPunchHistoryDetailViewModel = roItemOwner.getInstance(),
                                        onBackButtonPressed = {
                                            openRoItemId = null
                                            navHostController.popBackStack()
                                        },
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Runs after setContent inside the same coroutine, so system bar styling is applied
            // only when content was actually created.
            EdgeToEdgeUtil.configureComposeSystemBarColorAndPadding(
                activity = this@TimeCardDetailActivity,
                systemBarColor = R.color.primaryBlue,
                isDark = false
            )
        }
    }

    /**
     * The LocalDateTime is treated as UTC in both directions, so 1970-01-01T00:00:01 is saved as
     * 1000 and read back as the same value in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Mirror the selected date and the open RO item into the bundle for process-death restore.
        detailViewModel?.model?.value?.selectedDateItem?.date?.let { selectedDate ->
            outState.putLong(
                KEY_SELECTED_DATE_MILLIS,
                selectedDate.toInstant(TimeZone.UTC).toEpochMilliseconds()
            )
        }

        // Guards against a save that arrives before composition has assigned the controller.
        if (::navHostController.isInitialized) {
            // The id is written only while the RO route is current, so a value left over from
            // leaving that screen another way is not saved.
            if (navHostController.currentDestination?.route == "ROPunchHistoryDetail") {
                openRoItemId?.let { outState.putString(KEY_RO_ITEM_ID, it) }
            }
        }
    }

    /**
     * Clearing detailOwner's store when the activity is destroyed releases the detail view model,
     * and the check skips this if setup never reached it.
     */
    override fun onDestroy() {
        if (::detailOwner.isInitialized) {
            detailOwner.viewModelStore.clear()
        }
        super.onDestroy()
    }

    private companion object {
        /**
         * Default for getLong when no date was saved, filtered out in onCreate so a missing entry
         * restores as null.
         */
        const val NO_SAVED_DATE: Long = -1L

        /**
         * Keys are prefixed so they do not clash with other entries in the shared instance-state
         * bundle.
         */
        const val KEY_SELECTED_DATE_MILLIS = "TC_DETAIL_SELECTED_DATE_MILLIS"
        const val KEY_RO_ITEM_ID = "TC_DETAIL_RO_ITEM_ID"
    }
}
