/*
 * Dagger subcomponent that injects the paysheet activity, built from the authenticated activity
 * component's factory.
 */
package com.belremex.cccone.views.myPay.paySheet

import com.belremex.cccone.views.common.IViewComponent
import com.belremex.cccone.views.common.ViewScope
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import dagger.Subcomponent

@Subcomponent(modules = [PaysheetModule::class])
@ViewScope
interface PaysheetComponent : IViewComponent, IDaggerComponent {
    fun inject(instance: PaysheetActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(): PaysheetComponent
    }

    companion object {
        /**
         * A PaysheetActivity gets its typed member injection and returns. Any other instance falls
         * through to the shared view-component injector.
         */
        fun inject(
            instance: Any,
            component: PaysheetComponent,
        ) {
            if (instance is PaysheetActivity) {
                component.inject(instance)
                return
            }
            IViewComponent.Injector.inject(instance, component)
        }
    }
}
