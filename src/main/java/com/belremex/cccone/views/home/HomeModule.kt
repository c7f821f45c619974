/*
 * Dagger bindings for the home screen. It assembles the HomeViewModel from the tile view models in
 * display order, leaving out tiles that the user's permissions or role exclude, and it supplies
 * the factory that creates controllers for those tiles.
 */
package com.belremex.cccone.views.home

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.permissions.PermissionUtil
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.cccone.services.feedback.IAppReviewService
import com.belremex.cccone.views.common.ViewScope
import com.belremex.cccone.views.home.appointments.AppointmentsViewModel
import com.belremex.cccone.views.home.home_main.ccc_news.CCCNewsViewModel
import com.belremex.cccone.views.home.home_main.quickNav.QuickNavNewViewModel
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchViewModel
import com.belremex.cccone.views.home.home_main.whatsNew.WhatsNewViewModel
import com.belremex.cccone.views.home.timeclock.TimeClockHomeCardTileViewModel
import com.belremex.cccone.views.home.viewModels.TileViewModel
import com.belremex.cccone.views.home.viewModels.HomeViewModel
import com.belremex.cccone.views.home.workerTasks.WorkerTasksViewModel
import com.belremex.cccone.views.home.workfileSearch.viewModels.MruWorkfilesViewModel
import com.belremex.framework.core.android.net.NetworkConnectivityService

import dagger.Module
import dagger.Provides

/**
 * Used to inject required dependencies into the [HomeViewController].
 */
@Module
interface HomeModule {
	companion object {
		@ViewScope
		@Provides
		fun provideHomeViewModel (
				diagQuickNavNewVM: QuickNavNewViewModel,
				timeClockTileVM: TimeClockHomeCardTileViewModel,
				quicksearchVM: QuickSearchViewModel,
				workFileSearchVM: MruWorkfilesViewModel,
				appointmentsVM: AppointmentsViewModel,
                workerTasksVM: WorkerTasksViewModel,
                cccNewsVM: CCCNewsViewModel,
				whatsNewVm: WhatsNewViewModel,
				appReviewService: IAppReviewService,
				networkConnectivityService: NetworkConnectivityService,
				clientFeatureService: IClientFeatureService,
				appViewModel: AppViewModel,
				permissionUtil: PermissionUtil
		): HomeViewModel {

			// -- Add view models to the [HomeViewModel] in the order that they should appear in the view.
			val tileVMs = mutableListOf<TileViewModel>()
			tileVMs.add(diagQuickNavNewVM)
			// For example, if the time clock is unavailable and the user is not a service writer,
			// the list holds six tiles: quick nav, quick search, workfile search, worker tasks,
			// news and what's new.
			if (permissionUtil.isTimeClockAvailable) tileVMs.add(timeClockTileVM)
			tileVMs.add(quicksearchVM)
			tileVMs.add(workFileSearchVM)
			if (appViewModel.isUserServiceWriter) tileVMs.add(appointmentsVM)
            tileVMs.add(workerTasksVM)
			tileVMs.add(cccNewsVM)
			tileVMs.add(whatsNewVm)

			return HomeViewModel( tileVMs, appReviewService, networkConnectivityService, clientFeatureService)
		}

		/**
		 * parentVc comes from the instance that HomeComponent.Factory binds.
		 */
		@ViewScope
		@Provides
		fun provideTileViewControllerFactory(appViewModel: AppViewModel, parentVc: HomeViewController) = TileViewControllerFactory(parentVc, appViewModel)
	}
}
