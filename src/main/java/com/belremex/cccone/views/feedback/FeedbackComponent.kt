/*
 * Dagger subcomponent for the feedback screen, limited to ViewScope, built from FeedbackModule
 * through its Factory. The companion picks the injection target by runtime type. FeedbackActivity
 * and SubmitFeedbackViewModel go to their own inject overloads. Any other object goes to the
 * shared IViewComponent injector.
 */
package com.belremex.cccone.views.feedback

import com.belremex.cccone.views.common.IViewComponent
import com.belremex.cccone.views.common.ViewScope
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import dagger.Subcomponent

@ViewScope
@Subcomponent(modules = [
    FeedbackModule::class
])
interface FeedbackComponent : IDaggerComponent, IViewComponent {

    companion object {
        /**
         * The type checks run in order, so adding a new injectable type needs a branch here and a
         * matching overload below.
         */
        fun inject(instance: Any, component: FeedbackComponent) {
            // Inject FeedbackActivity dependencies
            if (instance is FeedbackActivity) {
                component.inject(instance)
            }
            else if(instance is SubmitFeedbackViewModel){
                component.inject(instance)
            } else {
                // Fall back to the shared view component injection
                IViewComponent.Injector.inject(instance, component)
            }
        }
    }

    fun inject(instance: FeedbackActivity)
    fun inject(instance: SubmitFeedbackViewModel)


    @Subcomponent.Factory
    interface Factory {
        fun create(): FeedbackComponent
    }

}
