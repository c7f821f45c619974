package com.belremex.cccone.views.home.timeclock

import com.belremex.cccone.app.ui.IRefreshableContent
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.TimeClockHomeCardViewModel
import com.belremex.cccone.views.common.ViewScope
import com.belremex.cccone.views.home.viewModels.TileViewModel
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Home tile that defers to the time clock card view model resolved through Koin
 */
@ViewScope
class TimeClockHomeCardTileViewModel @Inject constructor() : TileViewModel(), KoinComponent,
    IRefreshableContent<Unit> {

    /**
     * Finds the time clock card viewmodel that lives in another dependency graph
     */
    fun getCardViewModel() = getKoin().scopeRegistry.rootScope
        .getOrNull<TimeClockHomeCardViewModel>()

    /**
     * If the time clock card model is available, refresh its data
     */
    override fun getRefreshTaskAsync(): Deferred<Unit>? =
        getCardViewModel()?.let { cardViewModel ->
            CoroutineApplicationScope.defaultThreadScope.async {
                // Runs on the application-wide default scope, so the refresh is not cancelled when
                // this tile goes away; a null return means there is nothing to refresh because the
                // card model is not registered in the Koin root scope.
                cardViewModel.refreshTimeClockData()
            }
        }
}
