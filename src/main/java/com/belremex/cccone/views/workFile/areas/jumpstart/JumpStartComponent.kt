/*
 * Defines a view-scoped Dagger subcomponent for the jump start screen. A caller creates it through
 * Factory with an activity and a workfile, and both then become injectable to its modules. It also
 * exposes the workfile view model, business logic, controller and jump start service. Graph.inject
 * injects members into an object by choosing a method based on the object's runtime type.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart

import androidx.appcompat.app.AppCompatActivity
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.services.jumpstart.IJumpStartService
import com.belremex.cccone.views.common.IViewComponent
import com.belremex.cccone.views.common.ViewScope
import com.belremex.cccone.views.workFile.WorkfileController
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import dagger.BindsInstance
import dagger.Subcomponent

@ViewScope
@Subcomponent(modules = arrayOf(JumpStartModule::class, WorkfileCommonModule::class))
interface JumpStartComponent : IDaggerComponent, IViewComponent {
  fun inject(jumpstartActivity: JumpstartActivity)

  fun inject(viewModel: JumpStartViewModel)

  fun inject(workfileBusinessLogic: IWorkfileBusinessLogic)

  fun getWorkfileViewModel(): WorkfileViewModel

  fun getWorkfileBusinessLogic(): IWorkfileBusinessLogic

  fun getWorkfileController(): WorkfileController

  fun getJumpStartService(): IJumpStartService

  @Subcomponent.Factory
  interface Factory {
    fun create(@BindsInstance activity: AppCompatActivity, @BindsInstance
        workfile: WorkFile): JumpStartComponent
  }

  companion object Graph {
    fun inject(instance: Any, component: JumpStartComponent) {
        // The first matching branch wins, so an object that is both a JumpStartViewModel and an
        // IWorkfileBusinessLogic is injected only as a view model. Other types fall through to the
        // shared IViewComponent injector.
        when (instance) {
            is JumpstartActivity -> component.inject(instance)
            is JumpStartViewModel -> component.inject(instance)
            is IWorkfileBusinessLogic -> component.inject(instance)
            else -> IViewComponent.Injector.inject(instance, component)
        }
    }
  }
}
