/*
 * Maps each entry type to its drawable and a square icon size in dp, for example Scan at 18 by 18
 * and FastID at 13 by 13. It is called on every read of a model's iconInfo, so a new object is
 * returned each time.
 */
@file:JvmName("QuickNavSettingModelKt")

package com.belremex.cccone.views.home.home_main.quickNav.quickNavEdit

import androidx.compose.ui.unit.dp
import com.belremex.cccone.R

fun iconInfoForType(type: QuickNavSettingType): IconInfo {
    // Has no else branch, so each enum constant needs its own mapping here.
    return when(type) {
        QuickNavSettingType.Scan -> IconInfo(icon = R.drawable.diag_quicknav_ic_vinscan, width = 18.dp, height = 18.dp)
        QuickNavSettingType.FastID -> IconInfo(icon = R.drawable.diag_quicknav_ic_fastid, width = 13.dp, height = 13.dp)
        QuickNavSettingType.KPIs -> IconInfo(icon = R.drawable.diag_quicknav_ic_kpi, width = 15.dp, height = 15.dp)
        QuickNavSettingType.Diagnostics -> IconInfo(icon = R.drawable.diag_quicknav_ic_diagnostics, width = 15.dp, height = 15.dp)
        QuickNavSettingType.MyPay -> IconInfo(icon = R.drawable.ic_quick_mypay, width = 14.dp, height = 14.dp)
        QuickNavSettingType.Invoices -> IconInfo(icon = R.drawable.ic_quick_invoice, width = 14.dp, height = 14.dp)
    }
}
