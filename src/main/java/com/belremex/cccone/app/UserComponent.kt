/*
 * Dagger subcomponent built for one user id through its Factory, exposing authenticated-app
 * services provided by AuthenticatedAppModule; bindings marked UserSessionScope are shared within
 * a single component instance.
 */
package com.belremex.cccone.app

import com.belremex.cccone.app.startup.AuthenticatedAppStartupController
import com.belremex.cccone.permissions.PermissionUtil
import com.belremex.cccone.services.workfile.IWorkfileSearchService
import com.belremex.cccone.views.AuthenticatedActivityComponent
import com.belremex.cccone.xrfmobile.common.IAuthenticatedAppComponentFactory
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent

import dagger.BindsInstance
import dagger.Subcomponent

@UserSessionScope
@Subcomponent(modules = [AuthenticatedAppModule::class])
interface UserComponent : IDaggerComponent {

    val activityComponentFactory: AuthenticatedActivityComponent.Factory

    val authenticatedAppComponentFactory: IAuthenticatedAppComponentFactory

    val userSettingsService: UserSettingsService

    val authenticatedAppStartupViewController: AuthenticatedAppStartupController

    val workfileSearchService: IWorkfileSearchService

    val permissionUtil: PermissionUtil

    @Subcomponent.Factory
    interface Factory {
        /**
         * The userId is bound as an instance, so bindings in this subcomponent can inject it as a
         * plain Long.
         */
        fun create(
            @BindsInstance userId: Long
        ): UserComponent
    }
}
