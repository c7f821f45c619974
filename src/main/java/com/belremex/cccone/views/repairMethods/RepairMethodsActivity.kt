/*
 * Screen that shows repair methods for one vehicle. startRepairMethodsActivity packs the vehicle
 * fields, workfile id and optional search term into a RepairMethodsArgumentsParcel extra. onCreate
 * reads the parcel back, builds a Vehicle and a RepairMethodsViewModel from the injected services
 * and the selected environment's repairMethodsConfig, and hosts RepairMethodsView in Compose. If
 * the parcel is missing, or repairMethodsService was not injected, the activity finishes at once.
 */
package com.belremex.cccone.views.repairMethods

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.BaseRFActivity
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import javax.inject.Inject
import org.koin.android.ext.android.getKoinScope

/**
 * The one intent key shared by the launcher function and onCreate. Both must use it or the parcel
 * is not found.
 */
private const val EXTRA_REPAIR_METHODS_PARCEL = "EXTRA_REPAIR_METHODS_PARCEL"

/**
 * Represents the repair methods activity.
 */
class RepairMethodsActivity : BaseRFActivity() {
    @Inject
    lateinit var appViewModel: AppViewModel

    @Inject
    lateinit var networkConnectivityService: NetworkConnectivityService

    @Inject
    lateinit var repairMethodsCache: RepairMethodsCache

    @Inject
    lateinit var repairMethodsService: IRepairMethodsService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On Android 13 (TIRAMISU) and above the typed getParcelableExtra overload is used;
        // earlier versions use the deprecated untyped one. Both return null when the extra is
        // absent.
        fun Intent.getRepairMethodsParcel(): RepairMethodsArgumentsParcel? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra(
                    EXTRA_REPAIR_METHODS_PARCEL,
                    RepairMethodsArgumentsParcel::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                getParcelableExtra(EXTRA_REPAIR_METHODS_PARCEL)
            }

        val repairMethodsArgs = this.intent.getRepairMethodsParcel()

        // finish() does not end onCreate, so the return is needed to skip building the view model
        // and the UI.
        if (repairMethodsArgs == null || !this::repairMethodsService.isInitialized) {
            finish()
            return
        }

        // Resolved from the Koin scope rather than by field injection. Its selected environment
        // supplies the repair methods config.
        val environmentSettingsService: IEnvironmentSettingsService = getKoinScope().get()
        val viewModel = RepairMethodsViewModel(
            repairMethodsService = repairMethodsService,
            repairMethodsCache = repairMethodsCache,
            config = environmentSettingsService.selectedEnvironment.repairMethodsConfig,
            appViewModel = appViewModel,
            analyticsService = analyticsService,
            networkConnectivityService = networkConnectivityService,
            vehicle = Vehicle().apply {
                // Only these six parcel fields are copied into a fresh Vehicle; cccRefId is
                // assigned to cccRefID.
                this.cccRefID = repairMethodsArgs.cccRefId
                this.vin = repairMethodsArgs.vin
                this.makeCode = repairMethodsArgs.makeCode
                this.modelName = repairMethodsArgs.modelName
                this.engineName = repairMethodsArgs.engineName
                this.year = repairMethodsArgs.year
            },
            workfileId = repairMethodsArgs.workfileId,
            searchTerm = repairMethodsArgs.searchTerm,
        )

        setContent {
            val systemUiController = rememberSystemUiController()
            // Called directly in composition, so it runs again on each recomposition and keeps the
            // status bar white with dark icons.
            systemUiController.setStatusBarColor(color = Color.White, darkIcons = true)

            // onClosed finishes with the exit transition, and onHideKeyboard delegates to
            // keyboardManager.
            RepairMethodsView(
                viewModel = viewModel,
                appDialog = appDialog,
                onClosed = ::finishAfterTransition,
                onHideKeyboard = { keyboardManager.hideKeyboard() },
            )
        }
    }
}

/**
 * Builds the intent and starts it at once from the given Context. year is a required Int;
 * modelName, engineName and workfileId may be null, and searchTerm defaults to null.
 */
fun Context.startRepairMethodsActivity(cccRefId: String,
                                       vin: String,
                                       year: Int,
                                       makeCode: String,
                                       modelName: String?,
                                       engineName: String?,
                                       workfileId: Long?,
                                       searchTerm: String? = null) {
    Intent(this, RepairMethodsActivity::class.java).apply {
        // Arguments are passed by position, so their order must match the
        // RepairMethodsArgumentsParcel constructor: cccRefId, vin, year, makeCode, modelName,
        // engineName, workfileId, searchTerm.
        putExtra(EXTRA_REPAIR_METHODS_PARCEL, RepairMethodsArgumentsParcel(
            cccRefId,
            vin,
            year,
            makeCode,
            modelName,
            engineName,
            workfileId,
            searchTerm
        ))
    }.also { this.startActivity(it) }
}
