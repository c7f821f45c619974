/*
 * Lists the quick-navigation entry kinds, with an id and a display title derived for each.
 */
package com.belremex.cccone.views.home.home_main.quickNav.quickNavEdit

import com.belremex.framework.core.common.objectmodel.Identifiable

enum class QuickNavSettingType: Identifiable<Int> {
    Scan,
    FastID,
    KPIs,
    Diagnostics,
    MyPay,
    Invoices;

    /**
     * Equal to the declaration index, so Scan is 0 and Invoices is 5.
     */
    override val id: Int
        get() = ordinal

    val title: String
        get() {
            return when (this) {
                Scan -> "Scan"
                FastID -> "Fast ID"
                KPIs -> "KPIs"
                Diagnostics -> "Diagnostics"
                MyPay -> "My Pay"
                // Singular here, matching the default title given to Invoices.
                Invoices -> "Invoice"
            }
        }
}
