package com.belremex.cccone.views.vinScan

import com.belremex.cccone.views.common.IViewComponent
import com.belremex.cccone.views.common.ViewScope
import com.belremex.cccone.views.home.timeclock.punchFlow.TimeClockVinCaptureRootController
import com.belremex.cccone.views.vinScan.createWorkfile.CreateWorkfileViewController
import com.belremex.cccone.views.vinScan.selectModel.SelectVehicleModelViewController
import com.belremex.cccone.views.vinScan.selectWorkfile.SelectWorkfileViewController
import com.belremex.cccone.views.vinScan.vinCapture.ManualVinViewController
import com.belremex.cccone.views.vinScan.vinCapture.VideoCaptureViewController
import com.belremex.cccone.views.vinScan.vinCapture.VinCaptureViewController
import com.belremex.cccone.views.vinScan.vinCapture.VinScannerViewController
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import dagger.Subcomponent

/**
 * Dagger injection component for vin scan.
 */
@ViewScope
@Subcomponent(modules = [VinScanModule::class])
interface VinScanActivityComponent : IDaggerComponent, IViewComponent {

    /**
     * Injects a dependency into the TimeClockVinCaptureRootController.
     */
    fun inject(instance: TimeClockVinCaptureRootController)

    /**
     * Injects a dependency into the VinScanNavigationViewController.
     */
    fun inject(instance: VinScanNavigationViewController)

    /**
     * Injects a dependency into the VinScannerActivity.
     */
    fun inject(instance: VinScannerActivity)

    /**
     * Injects a dependency into the CreateWorkfileViewController.
     */
    fun inject(instance: CreateWorkfileViewController)

    /**
     * Injects a dependency into the SelectVehicleModelViewController.
     */
    fun inject(instance: SelectVehicleModelViewController)

    /**
     * Injects a dependency into the SelectWorkfileViewController.
     */
    fun inject(instance: SelectWorkfileViewController)

    /**
     * Injects a dependency into the ManualVinViewController.
     */
    fun inject(instance: ManualVinViewController)

    /**
     * Injects a dependency into the VideoCaptureViewController.
     */
    fun inject(instance: VideoCaptureViewController)

    /**
     * Injects a dependency into the VinCaptureViewController.TabItemViewController.
     */
    fun inject(instance: VinCaptureViewController.TabItemViewController)

    /**
     * Injects a dependency into the VinCaptureViewController.
     */
    fun inject(instance: VinCaptureViewController)

    /**
     * Injects a dependency into the VinScannerViewController.
     */
    fun inject(instance: VinScannerViewController)

    /**
     * Lets callers that only hold an Any reach the typed inject overloads, which Dagger generates
     * per concrete type.
     */
    companion object {
        /**
         * Injects the instance through the matching overload, falling back to the
         * generic view component injection for other types.
         */
        fun inject(instance: Any, component: VinScanActivityComponent) {
            // `when` takes the first matching branch. A type that is a subtype of another listed
            // type must be checked before it, or it would get the supertype's injection. Types not
            // listed here fall through to IViewComponent's generic injection.
            when (instance) {
                is VinScannerActivity -> component.inject(instance)
                is VinScanNavigationViewController -> component.inject(instance)
                is VinScannerViewController -> component.inject(instance)
                is ManualVinViewController -> component.inject(instance)
                is SelectWorkfileViewController -> component.inject(instance)
                is SelectVehicleModelViewController -> component.inject(instance)
                is CreateWorkfileViewController -> component.inject(instance)
                is VinCaptureViewController -> component.inject(instance)
                is VinCaptureViewController.TabItemViewController -> component.inject(instance)
                is VideoCaptureViewController -> component.inject(instance)
                is TimeClockVinCaptureRootController -> component.inject(instance)
                else -> IViewComponent.inject(instance, component)
            }
        }
    }

    /**
     * Factory for creating VinScanActivityComponent.
     */
    @Subcomponent.Factory
    interface Factory {
        /**
         * Creates an instance of VinScanActivityComponent.
         */
        fun create(): VinScanActivityComponent
    }
}
