/*
 * Dagger subcomponent scoped to one view, built through its no-argument Factory and given
 * VideoCaptureModule. Graph.inject lets callers that hold only an Any reach the right
 * members-injection method by runtime type.
 */
package com.belremex.cccone.views.fastId

import com.belremex.cccone.views.common.IViewComponent
import com.belremex.cccone.views.common.VideoCaptureModule
import com.belremex.cccone.views.common.ViewScope
import com.belremex.cccone.views.fastId.scanner.FastIdScannerViewController
import com.belremex.cccone.views.vinScan.vinCapture.VideoCaptureViewController
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import dagger.Subcomponent

/**
 * View-scoped subcomponent of the Fast ID scanner and the video capture it runs.
 */
@ViewScope
@Subcomponent(modules = [VideoCaptureModule::class])
interface FastIdComponent : IDaggerComponent, IViewComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): FastIdComponent
    }

    fun inject(controller: FastIdScannerViewController)
    fun inject(controller: VideoCaptureViewController)

    companion object Graph {
        fun inject(instance: Any, component: FastIdComponent) {
            // Each controller type goes to its own inject method; anything else falls back to
            // IViewComponent.Injector with this same component.
            when (instance) {
                is FastIdScannerViewController -> component.inject(instance)
                is VideoCaptureViewController -> component.inject(instance)
                else -> IViewComponent.Injector.inject(instance, component)
            }
        }
    }
}
