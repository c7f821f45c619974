/*
 * Turns the factory's quick-nav item models into configured buttons and routes their taps to a
 * QuickNavClickDelegate. configureButtons must run before any tap is handled: it stores the
 * delegate, binds each model to the view whose ID matches its target, and then hides the items the
 * factory reports as unavailable. onItemClicked sends enabled items to the delegate's navTo, and
 * sends disabled ones to onDisabledItemSelection with an error text chosen by target.
 */
package com.belremex.cccone.views.home.home_main.quickNav

import android.view.View
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.NavigationTarget
import com.belremex.cccone.views.common.ViewScope
import com.belremex.cccone.views.home.HomeTileButton
import com.belremex.cccone.views.home.viewModels.TileViewModel
import com.belremex.cccone.views.kpi.IKPIPermissionsHelper
import com.belremex.cccone.views.kpi.PermissionsErrorText
import java.lang.ref.WeakReference
import javax.inject.Inject

@ViewScope
class QuickNavViewModel @Inject constructor
    (private val itemModelFactory: QuickNavItemModelFactory,
     private val kpiPermissionsHelper: IKPIPermissionsHelper)
    : TileViewModel(), DiagnosticQuickNavItemHandler {

    // Held weakly so this view model does not keep the controller alive; it is set on each
    // configureButtons call and read on each click.
    private var delegateRef: WeakReference<QuickNavClickDelegate>? = null

    ///////////////////////////////////////////////////////////////////////////
    // Data
    ///////////////////////////////////////////////////////////////////////////

    private fun getItemModels(): ArrayList<QuickNavItemModel> {
        // Calls the factory on every configureButtons run instead of caching the list.
        return itemModelFactory.diagnosticQuickNavModels()
    }

    ///////////////////////////////////////////////////////////////////////////
    // Public Functions
    ///////////////////////////////////////////////////////////////////////////

    fun configureButtons(view: QuickNavView, delegate: QuickNavClickDelegate) {

        // Replaces any earlier delegate, so clicks go to the most recent caller.
        delegateRef = WeakReference(delegate)
        for (model in getItemModels()) {

            // Only these five targets have a view here; a model for any other target, such as HELP
            // or CARWISE, throws and stops configuration partway.
            val viewId =
                when (model.navigationTarget) {
                    NavigationTarget.VIN_SCAN -> R.id.scan_quick_nav_item_btn
                    NavigationTarget.FAST_ID -> R.id.fast_id_quick_nav_item_btn
                    NavigationTarget.CODE_SCAN -> R.id.code_scan_btn
                    NavigationTarget.KPIs -> R.id.kpi_dashboards_home_tile_btn
                    NavigationTarget.DIAGNOSTICS -> R.id.diagnostic_reports_home_tile_btn
                    else -> {
                        throw IllegalStateException("invalid quick nav item: ${model.navigationTarget}")
                    }
                }

            // The item can be either a quick-nav item or a home tile button
            val quickNavItem = view.findViewById<View>(viewId)
            // An ID missing from this layout is skipped, and a view of neither expected class is
            // left unconfigured; passing this as the handler makes a tap call onItemClicked.
            if (quickNavItem != null) {
                (quickNavItem as? QuickNavItemView)?.configureView(model, this)
                (quickNavItem as? HomeTileButton)?.configureView(model, this)
            }
        }

        // These run after binding, so the items are still configured but hidden with GONE, which
        // also removes the space they take in the layout.
        if (!itemModelFactory.isFastIdEnabled()) view.findViewById<QuickNavItemView>(R.id.fast_id_quick_nav_item_btn)?.visibility = View.GONE
        if (!itemModelFactory.isCodeScanAllowed()) view.findViewById<QuickNavItemView>(R.id.code_scan_btn)?.visibility = View.GONE
        if (!itemModelFactory.isKpiAvailable()) view.findViewById<HomeTileButton>(R.id.kpi_dashboards_home_tile_btn)?.visibility = View.GONE
        if (!itemModelFactory.isDiagnosticDashboardAllowed()) view.findViewById<HomeTileButton>(R.id.diagnostic_reports_home_tile_btn)?.visibility = View.GONE
    }

    ///////////////////////////////////////////////////////////////////////////
    // Item clicks
    ///////////////////////////////////////////////////////////////////////////

    override fun onItemClicked(model: QuickNavItemModel) {
        // Throws if configureButtons never ran or if the delegate has been garbage-collected.
        val delegate = delegateRef?.get()
                ?: throw IllegalArgumentException("missing quick-nav delegate")

        if (model.isEnabled) {
            delegate.navTo(model.navigationTarget)
        } else {
            // Only KPIs and CARWISE have error text, and a disabled item for any other target
            // throws; the KPI text comes from the helper and must not be null.
            val errorMessage = when (model.navigationTarget) {
                NavigationTarget.KPIs -> {
                    kpiPermissionsHelper.noPermissionsMessage()
                        ?: throw IllegalArgumentException("missing kpi-helper error message")
                }
                NavigationTarget.CARWISE -> {
                    PermissionsErrorText("Carwise disabled",
                                        "Carwise is disabled in your shop profile.")
                }
                else -> {
                    throw IllegalStateException("no error message for ${model.navigationTarget}")
                }
            }
            delegate.onDisabledItemSelection(errorMessage)
        }
    }
}
