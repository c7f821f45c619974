/*
 * Updates each setting's availability and enabled flags in place from PermissionUtil, choosing the
 * fields by setting type. Scan and Invoices set only isEnabled, while FastID, Diagnostics and
 * MyPay set only isAvailable. KPIs set both, so a KPI setting can be available yet disabled. Any
 * field that a type does not assign keeps whatever value it had before.
 */
package com.belremex.cccone.views.home.home_main.quickNav

import com.belremex.cccone.permissions.PermissionUtil
import com.belremex.cccone.views.home.home_main.quickNav.quickNavEdit.QuickNavSettingModel
import com.belremex.cccone.views.home.home_main.quickNav.quickNavEdit.QuickNavSettingType

class QuickNavUtil {
    companion object {
        fun configureSettingItems(items: List<QuickNavSettingModel>, permissionUtil: PermissionUtil) {
            for (item in items) {
                when (item.type) {
                    QuickNavSettingType.Scan -> {
                        item.isEnabled = permissionUtil.userCanVinScan
                    }
                    QuickNavSettingType.KPIs -> {
                        item.isAvailable = permissionUtil.isKpiAvailable
                        item.isEnabled = permissionUtil.isKpiEnabled
                    }
                    QuickNavSettingType.FastID -> {
                        item.isAvailable = permissionUtil.isFastIdEnabled
                    }
                    QuickNavSettingType.Diagnostics -> {
                        item.isAvailable = permissionUtil.isDiagnosticDashboardAllowed
                    }
                    QuickNavSettingType.MyPay -> {
                        item.isAvailable = permissionUtil.isMyPayAvailable
                    }
                    QuickNavSettingType.Invoices -> {
                        item.isEnabled = permissionUtil.doesUserHaveInvoiceAccess
                    }
                }
            }
        }
    }
}
