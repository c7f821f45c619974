/*
 * Builds the ordered list of home-screen quick nav buttons from user permissions and saved quick
 * nav settings. getAllAvailableNavModels creates fresh models for the permitted features. When
 * saved settings exist, the mapping step reorders those models to match the settings and keeps
 * only favourites; otherwise every permitted model is shown. An Edit button may be appended at the
 * end. configureSettings stores a permission-based settings set through the same
 * userSettingsService that loadSettings reads.
 */
package com.belremex.cccone.views.home.home_main.quickNav

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.NavigationTarget
import com.belremex.cccone.permissions.PermissionUtil
import com.belremex.cccone.views.home.home_main.quickNav.quickNavEdit.QuickNavEditViewModel
import com.belremex.cccone.views.home.home_main.quickNav.quickNavEdit.QuickNavSettingModel
import com.belremex.cccone.views.home.home_main.quickNav.quickNavEdit.QuickNavSettingType
import com.belremex.cccone.views.home.home_main.quickNav.quickNavEdit.QuickNavSettings
import com.belremex.framework.core.android.configuration.UserSettingsService
import javax.inject.Inject

class QuickNavItemModelFactory @Inject constructor(
    private val permissionUtil: PermissionUtil,
    private val userSettingsService: UserSettingsService
) {
    /**
     * Background colours for items that can be shown greyed out, which are Scan and KPIs.
     */
    private val enabledIconBgColor = R.color.primaryBlue
    private val disabledIconBgColor = R.color.grey68

    /**
     * A single instance that is reused by every call and appended last. Its colours are reversed:
     * a blue icon on a white background.
     */
    private val editQuickNavItemModel = QuickNavItemModel(
        NavigationTarget.EDIT,
        "Edit",
        R.drawable.ic_quick_edit,
        R.color.primaryBlue,
        R.color.white
    )

    fun quickNavNewModels(): List<QuickNavItemModel> {
        val allQuickNavItemModels = getAllAvailableNavModels()
        val quickNavSettings = loadSettings()

        // With settings present, the result follows the settings' order and holds only the matched
        // favourites. Without settings, it is the full permission-based list.
        val finalModels = quickNavSettings?.let {
            // Runs before both the mapping and the availability filter below, so both of them read
            // the items after this call.
            QuickNavUtil.configureSettingItems(it.items, permissionUtil)
            mapSettingsToQuickNavItemModel(it, allQuickNavItemModels)
        } ?: allQuickNavItemModels

        // Holds a list, not a number. Example: with no settings and six permitted models, 6 > 4,
        // so Edit is appended and seven buttons result. With saved settings where three items are
        // available and two are favourites, neither condition holds, so no Edit is added. With
        // zero favourites, finalModels is empty, so Edit is added and is the only button.
        val modelsAvailableCount = quickNavSettings?.items?.filter { it.isAvailable } ?: allQuickNavItemModels
        if (modelsAvailableCount.size > 4 || finalModels.isEmpty()) {
            finalModels.add(editQuickNavItemModel)
        }
        return finalModels
    }

    /**
     * Scan is always added, either enabled or greyed out. KPIs are added when available and are
     * greyed out unless KPIs are enabled. Every other item appears only with its permission. The
     * order is Scan, Fast ID, Diagnostics, Invoice, My Pay, KPIs, giving one to six entries.
     */
    private fun getAllAvailableNavModels(): MutableList<QuickNavItemModel> {
        val allQuickNavItemModels = mutableListOf<QuickNavItemModel>()

        if (permissionUtil.userCanVinScan) {
            allQuickNavItemModels.add(
                (QuickNavItemModel(
                NavigationTarget.VIN_SCAN,
                "Scan",
                R.drawable.diag_quicknav_ic_vinscan,
                R.color.white,
                enabledIconBgColor,
                true)))
        } else {
            allQuickNavItemModels.add(QuickNavItemModel(
                NavigationTarget.VIN_SCAN,
                "Scan",
                R.drawable.diag_quicknav_ic_vinscan,
                R.color.white,
                disabledIconBgColor,
                false)
            )
        }

        if (permissionUtil.isFastIdEnabled) {
            allQuickNavItemModels.add(
                QuickNavItemModel(
                NavigationTarget.FAST_ID,
                "Fast ID",
                R.drawable.diag_quicknav_ic_fastid,
                R.color.white,
                R.color.primaryBlue))
        }

        if (permissionUtil.isDiagnosticDashboardAllowed) {
            allQuickNavItemModels.add(
                QuickNavItemModel(
                NavigationTarget.DIAGNOSTICS,
                "Diagnostics",
                R.drawable.diag_quicknav_ic_diagnostics,
                R.color.white,
                R.color.primaryBlue))
        }

        if (permissionUtil.doesUserHaveInvoiceAccess) {
            allQuickNavItemModels.add((
                QuickNavItemModel(
                NavigationTarget.INVOICES,
                "Invoice",
                R.drawable.ic_quick_invoice,
                R.color.white,
                R.color.primaryBlue,
                isNew = true)))
        }

        if (permissionUtil.isMyPayAvailable) {
            allQuickNavItemModels.add(
                QuickNavItemModel(
                NavigationTarget.PAY,
                "My Pay",
                R.drawable.ic_quick_mypay,
                R.color.white,
                R.color.primaryBlue))
        }

        if (permissionUtil.isKpiAvailable) {
            allQuickNavItemModels.add(
                QuickNavItemModel(
                NavigationTarget.KPIs,
                "KPIs",
                R.drawable.diag_quicknav_ic_kpi,
                R.color.white,
                if (permissionUtil.isKpiEnabled) enabledIconBgColor else disabledIconBgColor,
                permissionUtil.isKpiEnabled))
        }

        return allQuickNavItemModels
    }

    /**
     * Settings whose type has no permitted model are dropped, and so are models left disabled
     * after matching.
     */
    private fun mapSettingsToQuickNavItemModel(
        quickNavSettings: QuickNavSettings,
        allQuickNavItemModels: List<QuickNavItemModel>
    ): MutableList<QuickNavItemModel> {
        val finalList = mutableListOf<QuickNavItemModel>()

        quickNavSettings.items.forEach { setting ->
            val quickNavItemModel = getQuickNavItemModelForSetting(allQuickNavItemModels, setting)
            quickNavItemModel?.let {
                if (it.isEnabled) {
                    finalList.add(it)
                }
            }
        }

        return finalList
    }

    private fun loadSettings(): QuickNavSettings? {
        return QuickNavEditViewModel.loadSavedSettings(userSettingsService)
    }


    /**
     * Updates the matched model in place: isNew and isEnabled are taken from the setting, so
     * isEnabled now reflects whether the item is a favourite.
     */
    private fun getQuickNavItemModelForSetting(models: List<QuickNavItemModel>, quickNavSettingModel: QuickNavSettingModel) : QuickNavItemModel? {
        val navTarget = getNavTargetForSettingType(quickNavSettingModel.type)
        // indexOfFirst returns -1 when no permitted model has this target.
        val indexOfMatchingModel = models.indexOfFirst{it.navigationTarget == navTarget}
        return if (indexOfMatchingModel != -1) {
            val model = models[indexOfMatchingModel]
            model.apply {
                isNew = quickNavSettingModel.isNew
                isEnabled = quickNavSettingModel.isFavorite
            }
        } else {
            null
        }
    }

    /**
     * This is a when expression with no else branch, so adding a QuickNavSettingType will not
     * compile until it is mapped here.
     */
    private fun getNavTargetForSettingType(type: QuickNavSettingType): NavigationTarget {
        return when (type) {
            QuickNavSettingType.Scan -> NavigationTarget.VIN_SCAN
            QuickNavSettingType.FastID -> NavigationTarget.FAST_ID
            QuickNavSettingType.Diagnostics -> NavigationTarget.DIAGNOSTICS
            QuickNavSettingType.MyPay -> NavigationTarget.PAY
            QuickNavSettingType.KPIs -> NavigationTarget.KPIs
            QuickNavSettingType.Invoices -> NavigationTarget.INVOICES
        }
    }

    /**
     * Builds the settings from the current permissions and saves them, so a later
     * quickNavNewModels call can load them.
     */
    fun configureSettings() {
        val settings = QuickNavEditViewModel.configureSettings(userSettingsService, permissionUtil)
        QuickNavEditViewModel.save(settings, userSettingsService)
    }
}
