/*
 * Picks which work-file tab to open automatically when the screen first appears, using flags fixed
 * at construction. navigateIfNeeded is the only public entry: unless saved state exists, it waits
 * 20 ms on the given coroutine scope. It then walks a decision tree over workflow, technician
 * role, repair order, photo count and VIN scan permission. The chosen view controller is switched
 * in through workfileViewController with its bounce animation flag set.
 */
package com.belremex.cccone.views.workFile

import android.os.Bundle
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.cccone.views.vinScan.VinScanUtil
import com.belremex.cccone.views.workFile.areas.overview.WorkfileOverviewViewController
import com.belremex.cccone.views.workFile.areas.photos.WorkfilePhotosTabViewController
import com.belremex.cccone.views.workFile.areas.vehicle.WorkfileVehicleViewController
import com.belremex.cccone.views.workFile.areas.workOrders.WorkOrdersViewController
import com.belremex.framework.ui.android.ViewController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WorkfileSmartNavigator(
    private val isWorkflowEnabled: Boolean,
    private val isTechnician: Boolean,
    private val isRepairOrder: Boolean,
    private val hasManyPhotos: Boolean,
    private val canViewWorkOrders: Boolean,
    private val vehicleVC: WorkfileVehicleViewController,
    private val photosVC: WorkfilePhotosTabViewController,
    private val overviewVC: WorkfileOverviewViewController?,
    private val workOrdersVC: WorkOrdersViewController?,
    savedInstanceState: Bundle?,
    private val coroutineScope: CoroutineScope,
    private val workfileViewController: WorkfileViewController,
    private val clientFeatureService: IClientFeatureService
) {
    /**
     * Bundle.getInt returns a primitive that defaults to 0 for a missing key, so this is true
     * whenever any saved state was passed in, whichever tab was stored.
     */
    private val restoredToTab = savedInstanceState?.getInt(
        "selectedTabIndex"
    ) != null

    /**
     * Technicians go to the work orders tab only when workflow is on, a repair order exists and
     * work orders are viewable. Otherwise they get the vehicle tab at 10 or more photos and the
     * photos tab below that. For everyone else, VIN scan permission picks the vehicle tab; failing
     * that, fewer than 10 photos picks photos and 10 or more picks overview. The non-technician
     * path is the same with or without workflow, and a null target controller means no tab is
     * enabled.
     */
    private fun executeNavigateIfNeeded() {

        if (isWorkflowEnabled) {
            if (isTechnician) {
                if (!isRepairOrder || !canViewWorkOrders) {
                    if (hasManyPhotos) {
                        this.enableView(this.vehicleVC)
                    } else {
                        this.enableView(this.photosVC)
                    }
                } else if (workOrdersVC != null) {
                    this.enableView(this.workOrdersVC)
                }
            } else {
                val isVinScanAllowed = VinScanUtil.isVinScanAllowed(
                    workfileViewController.workfile,
                    isTechnician,
                    clientFeatureService
                )
                if (isVinScanAllowed) {
                    this.enableView(this.vehicleVC)
                } else {
                    if (!hasManyPhotos) {
                        this.enableView(this.photosVC)
                    } else if (overviewVC != null) {
                        this.enableView(this.overviewVC)
                    }
                }
            }
        } else if (isTechnician) {
            if (hasManyPhotos) {
                this.enableView(this.vehicleVC)
            } else {
                this.enableView(this.photosVC)
            }
        } else {

            val isVinScanAllowed = VinScanUtil.isVinScanAllowed(
                workfileViewController.workfile,
                isTechnician,
                clientFeatureService
            )

            if (isVinScanAllowed) {
                this.enableView(this.vehicleVC)
            } else {
                if (!hasManyPhotos) {
                    this.enableView(this.photosVC)
                } else if (overviewVC != null) {
                    this.enableView(this.overviewVC)
                }
            }
        }
    }

    /**
     * Returns at once. The tab switch happens later on coroutineScope after a 20 ms delay, and not
     * at all after a state restore.
     */
    fun navigateIfNeeded() {
        if (!restoredToTab) {
            coroutineScope.launch {
                delay(20)
                executeNavigateIfNeeded()
            }
        }
    }

    /**
     * The bounce flag is set before the switch, so enableViewController already sees it as true.
     */
    private fun enableView(viewController: ViewController<*>) {
        workfileViewController.executeBounceAnimation = true
        workfileViewController.enableViewController(viewController)
    }
}

/**
 * Holds 10, the same count the factory compares the attachment total against.
 */
const val MAX_PHOTOS = 10
