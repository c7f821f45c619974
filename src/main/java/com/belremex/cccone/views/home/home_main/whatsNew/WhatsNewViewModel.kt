/*
 * Builds the What's New feature names once, at construction, from repairer and user flags and
 * permission checks, and exposes them as bulleted items. The companion holds the indentation,
 * bullet color, sizes and margins that the data source and the extension functions read.
 */
package com.belremex.cccone.views.home.home_main.whatsNew

import com.belremex.cccone.R
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.permissions.PermissionUtil
import com.belremex.cccone.views.common.ViewScope
import com.belremex.cccone.views.home.viewModels.TileViewModel
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.BuildSheetUtil
import com.belremex.framework.ui.BulletedListItem
import javax.inject.Inject

/**
 * ViewModel for the Whats New tile on the Home Activity screen.
 */
@ViewScope
class WhatsNewViewModel @Inject constructor(
    appVM: AppViewModel,
    buildSheetUtil: BuildSheetUtil,
    permissionUtil: PermissionUtil
) : TileViewModel() {

    /**
     * Read once, so a later change to the repairer is not reflected in the list.
     */
    private val isEstimatingOnly = appVM.repairer.isEstimatingOnly

    val whatsNewItemModels: List<BulletedListItem>
    init {
        // The add order is the display order. For example, a non-technician with invoice access
        // and My Pay permission, in an estimating-only repairer, without the time clock, gets
        // Fusion Camera, Scan Invoice, My Account and Predict Total Loss.
        val nextItems = mutableListOf<String>()
        with(nextItems) {
            if (permissionUtil.isTimeClockAvailable) {
                add("Timecard")
            }
            add("Fusion Camera")
            if (appVM.isUserTechnician) {
                // My Pay needs both the permission and a repairer that is not estimating-only. The
                // same rule applies in both branches.
                if (permissionUtil.isMyPayAvailable && !isEstimatingOnly) {
                    add("My Pay")
                }
                add("My Account")
                add("Push Notifications for Tasks")
            } else {
                if (permissionUtil.doesUserHaveInvoiceAccess) {
                    add("Scan Invoice")
                }
                if (permissionUtil.isMyPayAvailable && !isEstimatingOnly) {
                    add("My Pay")
                }
                add("My Account")
                add("Predict Total Loss")
            }
        }
        whatsNewItemModels = nextItems.toBulletedItemList()
    }

    companion object {
        val INDENTATION = BulletedListItem.Indentation.FIRST
        /**
         * Sizes are in sp and margins in dp. BulletedListDataSource converts the margins to
         * pixels.
         */
        const val BULLET_SIZE_SP = 15f
        const val BULLET_LEFT_MARGIN_DP = 15
        const val TEXT_SIZE_SP = 13f
        const val TEXT_LEFT_MARGIN_DP = 12
        val BULLET_COLOR_REF: Int = R.color.secondaryPurple
    }

}
