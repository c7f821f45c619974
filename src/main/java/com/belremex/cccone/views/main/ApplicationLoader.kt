/*
 * Loads the data a user session needs at startup by running coroutine tasks in a private
 * background scope, and suspends the caller until they finish. loadDataAsync first awaits the
 * reference-data task and may start the time-management refresh. It then awaits all other tasks
 * together and joins the refresh. Each task builder wraps one service call in a Deferred; most are
 * lazy and run only once awaited, but the labor-accounts and reference-data tasks start as soon as
 * they are built. Several tasks turn their own failures into null, while failures in the search,
 * calendar or reference-data tasks fail the whole load.
 */
package com.belremex.cccone.views.main

import android.content.Context
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.CCCOneApplication
import com.belremex.cccone.app.UserSessionScope
import com.belremex.cccone.app.beamer.BeamerFeedViewModel
import com.belremex.cccone.app.camera.fusionai.FusionAIModelLoader
import com.belremex.cccone.app.camera.fusionai.LoadModelResult
import com.belremex.cccone.app.pendo.IAndroidPendoService
import com.belremex.cccone.domainobjects.ReferenceData
import com.belremex.cccone.domainobjects.RepairFacility
import com.belremex.cccone.domainobjects.WorkfileSearchResults
import com.belremex.cccone.domainobjects.payroll.LaborAccount
import com.belremex.cccone.domainobjects.repairer.RepairerSetting
import com.belremex.cccone.permissions.PermissionUtil
import com.belremex.cccone.services.accounts.ICoreLaborAccountsService
import com.belremex.cccone.services.beamer.BeamerFeedResponse
import com.belremex.cccone.services.calendar.CalendarEventsResult
import com.belremex.cccone.services.calendar.ICalendarService
import com.belremex.cccone.services.referenceData.ReferenceDataService
import com.belremex.cccone.services.repairerSettings.ICoreRepairerSettingsService
import com.belremex.cccone.services.workfile.IWorkfileSearchService
import com.belremex.cccone.views.repairMethods.IRepairMethodsService
import com.belremex.cccone.xrfmobile.core.pendo.PendoSessionData
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService
import com.belremex.framework.core.android.base.ForApplication
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import com.belremex.framework.core.common.exceptions.CCCException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Implements IApplicationLoader; the work it starts runs in defaultScope, not in the caller's
 * coroutine scope.
 */
@UserSessionScope
class ApplicationLoader @Inject constructor(
    @ForApplication private val context: Context,
    private val appViewModel: AppViewModel,
    private val analyticsService: IAnalyticsService,
    private val workfileSearchService: IWorkfileSearchService,
    private val referenceDataService: ReferenceDataService,
    private val calendarService: ICalendarService,
    private val repairMethodsService: IRepairMethodsService,
    private val beamerFeedViewModel: BeamerFeedViewModel,
    private val coreRepairerSettingsService: ICoreRepairerSettingsService,
    private val environmentSettingsService: IEnvironmentSettingsService,
    private val coreLaborAccountsService: ICoreLaborAccountsService,
    private val pendoService: IAndroidPendoService,
    private val permissionUtil: PermissionUtil,
) : IApplicationLoader {

    /**
     * SupervisorJob keeps one failed task from cancelling its siblings in this scope, and
     * Dispatchers.Default runs them off the calling thread. Because this is not the caller's
     * scope, cancelling the caller does not by itself cancel tasks already running here.
     */
    private val defaultScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override suspend fun loadDataAsync() {
        Tracer.traceInfo("Loading application data...")
        // Building either list starts the labor-accounts task at once, because it is not lazy; the
        // lazy tasks wait until awaitAll. Service writers also get the calendar task, and the
        // other six tasks are the same in both branches.
        val dependentTasks: List<Deferred<Any?>>
        if (appViewModel.isUserServiceWriter) {
            dependentTasks = listOf(
                getLoadSearchResultsTask(),
                getLoadCalendarEventsTask(),
                getPreloadFusionAIModelTask(),
                getLoadBeamerNewFeed(),
                getLoadRepairerSettingTask(),
                getLoadLaborAccountsTask(),
                getStartPendoSessionTask(),
            )
        } else {
            dependentTasks = listOf(
                getLoadSearchResultsTask(),
                getPreloadFusionAIModelTask(),
                getLoadBeamerNewFeed(),
                getLoadRepairerSettingTask(),
                getLoadLaborAccountsTask(),
                getStartPendoSessionTask(),
            )
        }

        try {
            Tracer.traceInfo("Running ApplicationLoader Dependent Tasks...")
            // Reference data is loaded and awaited alone before any lazy task starts; if it
            // throws, the lazy tasks are never started and the error goes to the catch below.
            getLoadReferenceDataTask().await()

            // startTimeManagementRefresh is called only when the time clock is available;
            // otherwise the job is null and the join is skipped.
            var timeManagementJob = if (permissionUtil.isTimeClockAvailable) {
                CCCOneApplication.getCCCOneApplication(context)
                    .startTimeManagementRefresh()
            } else {
                null
            }

            Tracer.traceInfo("Running ApplicationLoader Parallel Tasks...")
            // awaitAll starts the lazy deferreds and waits for all of them, failing as soon as any
            // one fails, in which case the join below is not reached.
            dependentTasks.awaitAll()
            timeManagementJob?.join()
            Tracer.traceInfo("Successfully loaded application data.")
        } catch (t: Throwable) {
            // Any failure is logged here and rethrown, so the caller decides how a failed load is
            // handled.
            Tracer.traceError(t, "Failed to load application data.")
            throw t
        }
    }

    private fun getLoadSearchResultsTask(): Deferred<WorkfileSearchResults?> =
        defaultScope.async(start = CoroutineStart.LAZY) {
            // No catch here: a missing repair facility or a search error fails this task and
            // therefore awaitAll.
            workfileSearchService.searchAsync(
                getRepairFacility().id,
            )
        }

    /**
     * Preload the Fusion AI model asynchronously during application initialization.
     */
    private fun getPreloadFusionAIModelTask(): Deferred<Any> =
        defaultScope.async(start = CoroutineStart.LAZY) {
            val modelLoader = FusionAIModelLoader.shared
            // Success only logs, and a Failure ends the task normally, so a failed preload never
            // fails the load; the block's value is Unit in both cases.
            val result = modelLoader.loadModel(context.applicationContext)
            when (result) {
                is LoadModelResult.Success -> {
                    tracerX.traceDebug("ApplicationLoader: Fusion AI model preloaded successfully")
                }
                is LoadModelResult.Failure -> {
                    // A failed preload is ignored here
                }
            }
        }

    /**
     * Not lazy, so it starts when created and is awaited directly by loadDataAsync.
     */
    private fun getLoadReferenceDataTask(): Deferred<ReferenceData> = defaultScope.async {
        Tracer.traceInfo("Starting ApplicationLoader ReferenceData Task...")
        try {
            val repairFacility = getRepairFacility()
            val referenceData = referenceDataService.getAllReferenceDataAsync(
                appViewModel.repairer.id,
                repairFacility.id,
            )
            // A non-null clientUrls in the fresh response is read as a sign that a newer Repair
            // Methods script exists.
            val hasUpdatedScriptFile = referenceData.clientUrls != null
            if (hasUpdatedScriptFile) {
                Tracer.traceDebugC(
                    "RepairMethods",
                    "An updated version of Repair Methods script is available.",
                )
            }
            // The download is given the cached data's clientUrls, not those of the fresh response,
            // together with the flag; nothing is downloaded when no cached data exists.
            val repairMethodsData = referenceDataService.getCachedReferenceData()
            if (repairMethodsData != null) {
                repairMethodsService.downloadScriptFileAsync(
                    hasUpdatedScriptFile,
                    repairMethodsData.clientUrls,
                )
            }
            // Runs only after the fetch and the download call have completed without throwing.
            appViewModel.updateUsingReferenceData()
            Tracer.traceInfo("Finished ApplicationLoader ReferenceData Task")
            return@async referenceData
        } catch (e: CCCBusinessLogicException) {
            Tracer.traceError(
                e,
                "failed to get reference data",
            )
            throw e
        }
    }

    /**
     * Built only for service writers; errors are logged and rethrown, so they fail awaitAll.
     */
    private fun getLoadCalendarEventsTask(): Deferred<CalendarEventsResult> = defaultScope.async(start = CoroutineStart.LAZY) {
        try {
            calendarService.getCalendarAsync(
                getRepairFacility().id,
            )
        } catch (e: CCCBusinessLogicException) {
            Tracer.traceError(
                e,
                "failed to get calendar events",
            )
            throw e
        }
    }

    private fun getLoadBeamerNewFeed(): Deferred<BeamerFeedResponse?> = defaultScope.async(start = CoroutineStart.LAZY) {
        try {
            return@async beamerFeedViewModel.getNotificationFeedInfo()
        } catch (e: Exception) {
            Tracer.traceWarning("failed to get beamer unread count info: ${e.localizedMessage ?: e.message}")
            analyticsService.trackEvent("Home", "error_beamer_api", null)
        }
        return@async null
    }

    private fun getLoadRepairerSettingTask(): Deferred<RepairerSetting?> = defaultScope.async(start = CoroutineStart.LAZY) {
        try {
            return@async coreRepairerSettingsService.getRepairerSetting(
                appViewModel.repairer.id,
                appViewModel.userId.toInt(),
            )
        } catch (e: Exception) {
            // Any exception inside the try, including one from converting userId, yields a null
            // setting so the load goes on.
            Tracer.traceError(e, "failed to get repairer settings")
            return@async null
        }
    }

    private fun getLoadLaborAccountsTask(): Deferred<List<LaborAccount>?> = defaultScope.async {
        try {
            coreLaborAccountsService.getLaborAccounts(appViewModel.userId.toInt())
        } catch (e: Exception) {
            // Errors give a null list rather than failing the load; this task may already have
            // finished before awaitAll is reached.
            Tracer.traceError(e, "failed to get labor accounts")
            null
        }
    }

    private fun getStartPendoSessionTask(): Deferred<PendoSessionData?> {
        // The environment is read when the task is built, not when it runs. For example, "Prod"
        // lowercases to "prod" and enables the session, while "Dev" becomes "dev" and the task
        // returns null without calling the Pendo service.
        val selectedEnvironment = environmentSettingsService.selectedEnvironment.name
        val isPendoEnabled = selectedEnvironment.lowercase(Locale.getDefault()).let { it == "qa" || it == "prod" }

        return defaultScope.async(start = CoroutineStart.LAZY) {
            return@async if (isPendoEnabled) {
                try {
                    pendoService.startPendoSession()
                } catch (e: Exception) {
                    Tracer.traceError(e, "failed to get Pendo session data and start the session")
                    null
                }
            } else {
                null
            }
        }
    }

    /**
     * Used by the search, calendar and reference-data tasks; it throws CCCException when
     * appViewModel has no selected repair facility, which fails whichever task called it.
     */
    @Throws(CCCException::class)
    private fun getRepairFacility(): RepairFacility =
        appViewModel.selectedRepairFacility
            ?: throw CCCException("Selected RepairFacility cannot be found.")
}
