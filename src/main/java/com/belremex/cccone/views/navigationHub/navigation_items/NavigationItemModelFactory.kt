/*
 * Builds the ordered list of navigation menu entries for the current user. The injected
 * PermissionUtil decides which entries appear and which are shown disabled. Home, My Account,
 * Carwise and Help are always added, in that relative order. Diagnostics, KPIs, My Pay and Invoice
 * each depend on their own permission flag.
 */
package com.belremex.cccone.views.navigationHub.navigation_items

import com.belremex.cccone.app.ui.NavigationTarget
import com.belremex.cccone.permissions.PermissionUtil
import com.belremex.framework.ui.R

import javax.inject.Inject

class NavigationItemModelFactory @Inject constructor (
    private val permissionUtil: PermissionUtil
        ){

    //add new menu items - just add a new item to the list.
    fun createNavigationItemModels(): ArrayList<NavigationItemModel>{

        val retVal = ArrayList<NavigationItemModel>()
        retVal.add(NavigationItemModel("Home", R.drawable.ic_home, false, NavigationTarget.HOME))

        if(permissionUtil.isDiagnosticDashboardAllowed)
            retVal.add(NavigationItemModel("Diagnostics", R.drawable.quick_nav_ic_diagnostic, false, NavigationTarget.DIAGNOSTICS))

        if(permissionUtil.isKpiAvailable)
            // Availability decides whether KPIs is listed, and isKpiEnabled decides its enabled
            // flag. A listed but disabled KPIs entry gets the KPI error text from the adapter.
            retVal.add(NavigationItemModel("KPIs", R.drawable.ic_path_43, false, NavigationTarget.KPIs, permissionUtil.isKpiEnabled))

        retVal.add(NavigationItemModel("My Account", com.belremex.cccone.R.drawable.ic_account_menu, false, NavigationTarget.ACCOUNT))

        if(permissionUtil.isMyPayAvailable)
            retVal.add(NavigationItemModel("My Pay", com.belremex.cccone.R.drawable.ic_side_mypay, false, NavigationTarget.PAY))

        if(permissionUtil.doesUserHaveInvoiceAccess)
            retVal.add(NavigationItemModel("Invoice", com.belremex.cccone.R.drawable.invoice, false, NavigationTarget.INVOICES))

        // Carwise is always listed with an arrow. When isCarwiseEnabled is false, the entry is
        // greyed out and tapping it reports the Carwise error text.
        retVal.add(NavigationItemModel("Carwise", com.belremex.cccone.R.drawable.ic_carwise,true , NavigationTarget.CARWISE, permissionUtil.isCarwiseEnabled))
        retVal.add(NavigationItemModel("Help", R.drawable.ic_help, true, NavigationTarget.HELP))

        return retVal
    }
}
