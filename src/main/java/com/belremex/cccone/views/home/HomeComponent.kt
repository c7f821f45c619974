/*
 * Dagger subcomponent scoped to one home screen. HomeComponent.Factory builds it around a
 * HomeViewController, HomeModule supplies its bindings, and the inject methods fill the fields of
 * the home screen's child controllers and item view models. Graph.inject picks the matching method
 * by runtime type, so callers that hold only Any can still inject. Types it does not list go to
 * IViewComponent's injector.
 */
package com.belremex.cccone.views.home

import com.belremex.cccone.app.beamer.BeamerAnnouncementsViewController
import com.belremex.cccone.views.common.IViewComponent
import com.belremex.cccone.views.common.ViewScope
import com.belremex.cccone.views.home.appointments.AppointmentsViewController
import com.belremex.cccone.views.home.appointments.item.AppointmentItemViewModel
import com.belremex.cccone.views.home.home_main.ccc_news.CCCNewsViewController
import com.belremex.cccone.views.home.home_main.quickNav.QuickNavNewViewController
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchViewController
import com.belremex.cccone.views.home.home_main.whatsNew.WhatsNewViewController
import com.belremex.cccone.views.home.timeclock.TimeClockHomeCardViewController
import com.belremex.cccone.views.home.workerTasks.WorkerTasksViewController
import com.belremex.cccone.views.home.workerTasks.item.WorkerTaskItemViewModel
import com.belremex.cccone.views.home.workfileSearch.RecentWorkfilesViewController
import com.belremex.cccone.views.home.workfileSearch.WorkFileSearchListViewController
import com.belremex.cccone.views.home.workfileSearch.WorkfileSearchViewController
import com.belremex.cccone.views.myPay.paySheet.assignments.PaysheetWorkOrderDetailsViewController
import com.belremex.cccone.views.workFile.WorkfileLoadingViewController
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent

import dagger.BindsInstance
import dagger.Subcomponent

/**
 * View-scoped subcomponent created for a [HomeViewController], provides injection for it and its child views.
 */
@ViewScope
@Subcomponent(
	modules = [
		HomeModule::class
	]
)
interface HomeComponent : IDaggerComponent, IViewComponent {
	/**
	 * Binding parentVc as an instance lets any binding in this graph, such as the tile controller
	 * factory in HomeModule, receive the owning HomeViewController.
	 */
	@Subcomponent.Factory
	interface Factory {
		fun create(@BindsInstance parentVc: HomeViewController): HomeComponent
	}

	/**
	 * Declare additional injection targets here.
	 */
	fun inject(vc: HomeViewController)
	/**
	 * Each target type here also needs a matching branch in Graph.inject; without one, instances
	 * of that type are passed to the IViewComponent fallback instead.
	 */
	fun inject(vc: AppointmentsViewController)
	fun inject(vm: AppointmentItemViewModel)
	fun inject(vc: CCCNewsViewController)
	fun inject(vc: QuickNavNewViewController)
	fun inject(vc: QuickSearchViewController)
	fun inject(vc: WhatsNewViewController)
	fun inject(vc: TimeClockHomeCardViewController)
	fun inject(vc: WorkerTasksViewController)
	fun inject(vm: WorkerTaskItemViewModel)
	fun inject(vc: RecentWorkfilesViewController)
	fun inject(vc: WorkFileSearchListViewController)
	fun inject(vc: WorkfileSearchViewController)
	fun inject(vc: ActionBarViewController)
	fun inject(vc: WorkfileLoadingViewController)
	fun inject(vc: BeamerAnnouncementsViewController)
	fun inject(vc: PaysheetWorkOrderDetailsViewController)

	/**
	 * The companion is named, so callers can reach it as HomeComponent.Graph.inject or as
	 * HomeComponent.inject, passing a component instance.
	 */
	companion object Graph {
		/**
		 * Injects [instance] with the matching target of [component], falling back to [IViewComponent]'s injector.
		 */
		fun inject(instance: Any, component: HomeComponent) {
			// Each branch smart-casts instance so the compiler selects the specific inject
			// overload. The first matching branch wins, so a subtype listed below its supertype
			// would never be reached.
			when (instance) {
				is HomeViewController -> component.inject(instance)
				is QuickNavNewViewController -> component.inject(instance)
				is RecentWorkfilesViewController -> component.inject(instance)
				is QuickSearchViewController -> component.inject(instance)
				is AppointmentsViewController -> component.inject(instance)
				is WorkerTasksViewController -> component.inject(instance)
				is CCCNewsViewController -> component.inject(instance)
				is WhatsNewViewController -> component.inject(instance)
				is WorkFileSearchListViewController -> component.inject(instance)
				is WorkfileSearchViewController -> component.inject(instance)
				is ActionBarViewController -> component.inject(instance)
				is WorkfileLoadingViewController -> component.inject(instance)
				is AppointmentItemViewModel -> component.inject(instance)
				is WorkerTaskItemViewModel -> component.inject(instance)
				is BeamerAnnouncementsViewController -> component.inject(instance)
				is PaysheetWorkOrderDetailsViewController -> component.inject(instance)
				is TimeClockHomeCardViewController -> component.inject(instance)
				else -> IViewComponent.Injector.inject(instance, component)
			}
		}
	}
}
