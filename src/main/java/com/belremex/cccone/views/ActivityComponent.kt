package com.belremex.cccone.views

import com.belremex.cccone.app.startup.AppStartupActivity
import com.belremex.cccone.views.authentication.LoginActivity
import com.belremex.cccone.views.authentication.sso.SSOViewModel
import com.belremex.cccone.views.common.IViewComponent
import com.belremex.cccone.views.error.ErrorReportActivity
import com.belremex.framework.core.android.base.ActivityScope
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import com.belremex.framework.ui.android.BaseActivity
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Contains the Dagger dependency injection definition for an activity.
 */
@ActivityScope
@Subcomponent(modules = [ActivityCoreModule::class])
interface ActivityComponent : IDaggerComponent, IViewComponent {

    /**
     * Exposed so callers holding the component can get the view model without an inject method.
     */
    val ssoViewModel: SSOViewModel

    /**
     * Child factory for ViewControllerComponent, which this component's module lists as a
     * subcomponent.
     */
    val vcComponentFactory: ViewControllerComponent.Factory

    /**
     * Specifies the factory that can be used to create instances of this subcomponent from the parent
     * component.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance activity: BaseActivity): ActivityComponent
    }

    /**
     * Injects the instance with the matching inject method of the component,
     * falling back to the view component injector.
     */
    companion object Injector {
        /**
         * Finds the inject overload from the runtime type; any type not listed here must be
         * handled by IViewComponent.Injector.
         */
        fun inject(instance: Any, component: ActivityComponent) {
            // Put more specific types before their supertypes, since the first matching branch
            // wins.
            when (instance) {
                is ErrorReportActivity -> component.inject(instance)
                is AppStartupActivity -> component.inject(instance)
                is LoginActivity -> component.inject(instance)
                else -> IViewComponent.Injector.inject(
                    instance,
                    component
                )
            }

        }
    }

    /**
     * Each activity injected through this component needs its own overload here plus a branch in
     * Injector.inject.
     */
    fun inject(act: AppStartupActivity)
    fun inject(act: LoginActivity)
    fun inject(act: ErrorReportActivity)
}
