/*
 * Supplies the navigation hub's view models to its view-scoped subcomponent. The locations view
 * model comes from a ViewModelProvider over the activity context, using a factory built from that
 * same context plus reference data, user settings and location services. The location search view
 * model is built on top of that locations view model, so within one subcomponent both screens
 * share a single instance. The navigation items view model is constructed directly from analytics
 * and an item factory.
 */
package com.belremex.cccone.views.navigationHub

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import com.belremex.cccone.app.IAppViewModelProvider
import com.belremex.cccone.services.location.ILocationBasedDataUpdateService
import com.belremex.cccone.services.referenceData.ReferenceDataService
import com.belremex.cccone.views.common.ViewScope
import com.belremex.cccone.views.navigationHub.location_search.LocationSearchViewModel
import com.belremex.cccone.views.navigationHub.locations.LocationsViewModel
import com.belremex.cccone.views.navigationHub.locations.LocationsViewModelFactory
import com.belremex.cccone.views.navigationHub.navigation_items.NavigationItemModelFactory
import com.belremex.cccone.views.navigationHub.navigation_items.NavigationItemsViewModel
import com.belremex.framework.core.android.base.ForActivity
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.common.analytics.IAnalyticsService
import dagger.Module
import dagger.Provides

@Module
interface NavigationHubModule {

    companion object {

        @ViewScope
        @Provides
        fun provideLocationsViewModel(
            @ForActivity context: Context,
            factory: LocationsViewModelFactory
        ) =
            ViewModelProvider(context as ViewModelStoreOwner, factory)
                .get(LocationsViewModel::class.java)

        /**
         * The same context is cast to SavedStateRegistryOwner here, so the activity context has to
         * implement both owner interfaces.
         */
        @ViewScope
        @Provides
        fun provideLocationsViewModelFactory(
            @ForActivity context: Context,
            appViewModelProvider: IAppViewModelProvider,
            referenceDataService: ReferenceDataService,
            userSettingsService: UserSettingsService,
            locationBasedDataUpdateService: ILocationBasedDataUpdateService,
        ) =
            LocationsViewModelFactory(
                context as SavedStateRegistryOwner,
                appViewModelProvider,
                referenceDataService,
                userSettingsService,
                locationBasedDataUpdateService,
            )

        /**
         * Wraps the scoped LocationsViewModel rather than creating a new one, so search and the
         * location list work on the same data.
         */
        @ViewScope
        @Provides
        fun provideLocationSearchViewModel(locationsViewModel: LocationsViewModel) =
            LocationSearchViewModel(locationsViewModel)

        /**
         * Constructed directly instead of through ViewModelProvider, so the instance belongs to
         * the subcomponent's scope and is not placed in the activity's view-model store.
         */
        @ViewScope
        @Provides
        fun provideNavigationItemsViewModel(
            analyticsService: IAnalyticsService,
            itemsFactory: NavigationItemModelFactory,
        ) =
            NavigationItemsViewModel(
                analyticsService,
                itemsFactory
            )
    }
}
