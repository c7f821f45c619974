/*
 * Maps the factory's quick-nav item models onto fixed tile slots in QuickNavOriginalView and turns
 * tile taps into navigation or permission errors. configureButtons must run before any tap,
 * because it stores the weakly held delegate that onItemClicked reports to. The controller calls
 * it on run, on activation and on location changes. Which slot a model gets depends on whether
 * KPIs are available, and unused slots are hidden afterwards.
 */
package com.belremex.cccone.views.home.home_main.quickNav

import android.view.View
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.NavigationTarget
import com.belremex.cccone.views.common.ViewScope
import com.belremex.cccone.views.home.viewModels.TileViewModel
import com.belremex.cccone.views.kpi.IKPIPermissionsHelper
import com.belremex.cccone.views.kpi.PermissionsErrorText
import java.lang.ref.WeakReference
import javax.inject.Inject

@ViewScope
class QuickNavOriginalViewModel @Inject
constructor(private val itemModelFactory: QuickNavItemModelFactory,
            private val kpiPermissionsHelper: IKPIPermissionsHelper
)
    : TileViewModel(), DiagnosticQuickNavItemHandler {
    // Held weakly so this view-scoped model does not keep the controller alive; replaced on each
    // configureButtons call.
    private var delegateRef: WeakReference<QuickNavClickDelegate>? = null

    // Computed on each read, so every configureButtons call gets a fresh list from the factory.
    private val itemModels: ArrayList<QuickNavItemModel>
        get() {
            val models = itemModelFactory.diagnosticQuickNavOriginalModels()
            return models
        }

    fun configureButtons(rootView: QuickNavOriginalView, delegate: QuickNavClickDelegate) {
        delegateRef = WeakReference(delegate)
        for (itemModel in itemModels) {
            // Starting value only; each branch below either assigns a slot or throws.
            var viewResourceId = R.id.carwise_quick_nav_item_btn
            if (itemModelFactory.isKpiAvailable()) {
                when (itemModel.navigationTarget) {
                    NavigationTarget.VIN_SCAN -> viewResourceId = R.id.scan_quick_nav_item_btn
                    NavigationTarget.FAST_ID -> viewResourceId = R.id.fast_id_quick_nav_item_btn
                    NavigationTarget.DIAGNOSTICS -> viewResourceId = R.id.diagnostics_quick_nav_item_btn
                    NavigationTarget.KPIs -> viewResourceId = R.id.kpi_quick_nav_item_btn
                    NavigationTarget.HELP -> viewResourceId = R.id.help_quick_nav_item_btn
                    NavigationTarget.CARWISE -> viewResourceId = R.id.carwise_quick_nav_item_btn
                    else -> {
                        throw IllegalStateException("invalid quick nav item: " + itemModel.navigationTarget)
                    }
                }
            } else {
                // Without KPIs the remaining tiles shift one slot to the left
                when (itemModel.navigationTarget) {
                    NavigationTarget.VIN_SCAN -> viewResourceId = R.id.scan_quick_nav_item_btn
                    NavigationTarget.FAST_ID -> viewResourceId = R.id.fast_id_quick_nav_item_btn
                    NavigationTarget.DIAGNOSTICS -> viewResourceId = R.id.diagnostics_quick_nav_item_btn
                    // Example without KPIs: a HELP model lands in the kpi slot and a CARWISE model
                    // in the help slot, leaving the carwise slot to be hidden below; a KPIs model
                    // in this branch throws.
                    NavigationTarget.HELP -> viewResourceId = R.id.kpi_quick_nav_item_btn
                    NavigationTarget.CARWISE -> viewResourceId = R.id.help_quick_nav_item_btn
                    else -> {
                        throw IllegalStateException("invalid quick nav item: " + itemModel.navigationTarget)
                    }
                }
            }
            // The id chosen above must resolve to a QuickNavItemView; each tile is bound with this
            // view model as its click handler.
            val tileView: QuickNavItemView = rootView.findViewById(viewResourceId)
            tileView.configureView(itemModel, this)
        }
        // INVISIBLE rather than GONE keeps the slot's space, so the other tiles stay where the
        // layout puts them.
        if (!itemModelFactory.isFastIdEnabled()) {
            val view =
                rootView.findViewById<QuickNavItemView>(R.id.fast_id_quick_nav_item_btn)
            view.visibility = View.INVISIBLE
        }
        if (!itemModelFactory.isKpiAvailable()) {
            val view =
                rootView.findViewById<QuickNavItemView>(R.id.carwise_quick_nav_item_btn)
            view.visibility = View.INVISIBLE
        }
    }

    override fun onItemClicked(model: QuickNavItemModel) {
        val delegate = delegateRef?.get()
        // Throws IllegalArgumentException if configureButtons never ran or the delegate has been
        // collected.
        requireNotNull(delegate) { "missing quick-nav delegate".toString() }
        if (model.isEnabled) {
            delegate.navTo(model.navigationTarget)
        } else {
            val error: PermissionsErrorText
            // Only KPIs and CARWISE tiles have error text; a disabled tile with any other target
            // throws IllegalStateException. Both Carwise strings contain the word Carwise, so the
            // controller's text match still logs its event.
            when (model.navigationTarget) {
                NavigationTarget.KPIs -> {
                    val message = kpiPermissionsHelper.noPermissionsMessage()
                    requireNotNull(message) { "missing kpi-helper error message".toString() }
                    error = message
                }
                NavigationTarget.CARWISE ->
                    error = PermissionsErrorText("Carwise disabled", "Carwise is disabled in your shop profile.")
                else -> throw IllegalStateException("no error message for " + model.navigationTarget)
            }
            delegate.onDisabledItemSelection(error)
        }
    }
}
