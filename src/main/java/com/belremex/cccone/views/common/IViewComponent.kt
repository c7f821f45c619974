/*
 * Lets any view component inject the shared alert controllers. A component implements one inject
 * overload per controller type, and Injector.inject takes an instance of unknown type and calls
 * the overload that matches its runtime type.
 */
package com.belremex.cccone.views.common

import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertViewController
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.app.ui.views.alerts.longTitle.LongTitleAlertViewController
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController

/**
 * Injection targets shared by every view component: the alert view controllers any screen can show.
 */
interface IViewComponent {

    /**
     * Overloads are chosen at compile time from the declared type. That is why Injector narrows
     * the instance with when before calling one.
     */
    fun inject(controller: LoadingViewController)
    fun inject(controller: ErrorAlertViewController)
    fun inject(controller: SessionErrorAlertViewController)
    fun inject(controller: LongTitleAlertViewController)

    companion object Injector {
        /**
         * Injects [instance] with the matching shared target of [component]; other types are left as they are.
         */
        fun inject(instance: Any, component: IViewComponent) {
            // SessionErrorAlertViewController extends ErrorAlertViewController, so it goes first.
            when (instance) {
                is LoadingViewController -> component.inject(instance)
                is SessionErrorAlertViewController -> component.inject(instance)
                is ErrorAlertViewController -> component.inject(instance)
                is LongTitleAlertViewController -> component.inject(instance)
            }
        }
    }
}
