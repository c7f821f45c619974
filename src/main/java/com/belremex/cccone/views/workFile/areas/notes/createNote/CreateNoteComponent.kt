/*
 * Dagger subcomponent, one instance per view scope, that injects the create-note activity and
 * fragment along with the loading, session-error and error alert controllers shown over them. Its
 * factory takes no arguments, and the companion's inject lets callers hand over any object without
 * knowing its concrete type.
 */
package com.belremex.cccone.views.workFile.areas.notes.createNote

import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertViewController
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController
import com.belremex.cccone.views.common.IViewComponent
import com.belremex.cccone.views.common.ViewScope
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import dagger.Subcomponent

@ViewScope
@Subcomponent(modules = [CreateNoteModule::class])
interface CreateNoteComponent : IDaggerComponent, IViewComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): CreateNoteComponent
    }

    fun inject(instance: CreateNoteFragment)
    fun inject(instance: CreateNoteActivity)

    companion object {
        // The first branch whose runtime type check matches wins, so branch order matters if one
        // listed class extends another. Anything unmatched is passed to IViewComponent.inject
        // together with this component.
        fun inject(instance: Any, component: CreateNoteComponent) {
            when (instance) {
                is CreateNoteActivity -> component.inject(instance)
                is CreateNoteFragment -> component.inject(instance)
                is LoadingViewController -> component.inject(instance)
                is SessionErrorAlertViewController -> component.inject(instance)
                is ErrorAlertViewController -> component.inject(instance)
                else -> IViewComponent.inject(instance, component)
            }
        }
    }
}
