/*
 * Builds a Dagger subcomponent scoped to the view that injects RoSearchActivity. Any other
 * instance is handed to IViewComponent's generic injection.
 */
package com.belremex.cccone.views.common.roSearch

import com.belremex.cccone.views.common.IViewComponent
import com.belremex.cccone.views.common.ViewScope
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import dagger.Subcomponent

@ViewScope
@Subcomponent(
    modules = [RoSearchModule::class]
)
interface RoSearchComponent : IDaggerComponent, IViewComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): RoSearchComponent
    }

    companion object {
        fun inject(instance: Any, component: RoSearchComponent) {
            // Only RoSearchActivity uses the typed inject, and it returns early so that instance
            // is not injected twice.
            if (instance is RoSearchActivity) {
                component.inject(instance)
                return
            }

            IViewComponent.inject(instance, component)
        }
    }

    fun inject(instance: RoSearchActivity)
}
