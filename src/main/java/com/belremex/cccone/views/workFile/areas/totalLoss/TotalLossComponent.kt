/*
 * Dagger subcomponent for the total-loss area, built through its Factory with the activity and
 * workfile bound as instances. It exposes shared workfile services as provision properties and
 * injects three types. Graph.inject picks the matching overload by runtime type and passes any
 * other object to the common view injector.
 */
package com.belremex.cccone.views.workFile.areas.totalLoss

import androidx.appcompat.app.AppCompatActivity
import com.belremex.cccone.app.ui.views.alerts.session.EaaSSessionAlertViewController
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.services.estimating.IEstimatingService
import com.belremex.cccone.views.common.IViewComponent
import com.belremex.cccone.views.common.ViewScope
import com.belremex.cccone.views.workFile.WorkfileController
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import dagger.BindsInstance
import dagger.Subcomponent

@ViewScope
@Subcomponent(modules = [TotalLossModule::class, WorkfileCommonModule::class])
interface TotalLossComponent : IDaggerComponent, IViewComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * Both arguments become bindings in this graph, so its modules can request the activity
         * and workfile directly.
         */
        fun create(@BindsInstance activity: AppCompatActivity, @BindsInstance workfile: WorkFile): TotalLossComponent
    }

    val eaaSSessionAlertViewController: EaaSSessionAlertViewController
    val estimatingService: IEstimatingService
    val workfileBusinessLogic: IWorkfileBusinessLogic
    val workfileController: WorkfileController
    val workfileViewModel: WorkfileViewModel

    fun inject(instance: TotalLossActivity)
    fun inject(instance: TotalLossViewModel)
    fun inject(instance: IWorkfileBusinessLogic)

    companion object Graph {
        /** Injects the instance with this component, falling back to the common view injector. */
        fun inject(instance: Any, component: TotalLossComponent) {
            // Branches are checked in order, so an object matching several types takes the first
            // branch. The else cast always succeeds because this component extends IViewComponent.
            when (instance) {
                is TotalLossActivity -> component.inject(instance)
                is TotalLossViewModel -> component.inject(instance)
                is IWorkfileBusinessLogic -> component.inject(instance)
                else -> IViewComponent.Injector.inject(instance, component as IViewComponent)
            }
        }
    }
}
