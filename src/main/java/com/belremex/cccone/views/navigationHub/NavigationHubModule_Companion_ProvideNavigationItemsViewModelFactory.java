/*
 * Supplies a NavigationItemsViewModel by resolving an IAnalyticsService and a
 * NavigationItemModelFactory and passing both to
 * NavigationHubModule.Companion.provideNavigationItemsViewModel. create stores the two providers,
 * and get resolves them on each call. The static provide method makes the module call and the null
 * check, and it can be used without a factory instance.
 */
package com.belremex.cccone.views.navigationHub;

import com.belremex.cccone.views.navigationHub.navigation_items.NavigationItemModelFactory;
import com.belremex.cccone.views.navigationHub.navigation_items.NavigationItemsViewModel;
import com.belremex.framework.core.common.analytics.IAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * A {@link Factory} for creating dependencies required by {@link NavigationHubModule}.
 */
public final class NavigationHubModule_Companion_ProvideNavigationItemsViewModelFactory implements Factory<NavigationItemsViewModel> {
  private final Provider<IAnalyticsService> analyticsServiceProvider;

  /**
   * Supplies the NavigationItemModelFactory that is handed to the module as itemsFactory.
   */
  private final Provider<NavigationItemModelFactory> itemsFactoryProvider;

  private NavigationHubModule_Companion_ProvideNavigationItemsViewModelFactory(
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<NavigationItemModelFactory> itemsFactoryProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.itemsFactoryProvider = itemsFactoryProvider;
  }

  @Override
  public NavigationItemsViewModel get() {
    // Analytics is resolved first, then the items factory. Because both are fetched anew, each get
    // call may yield a distinct view model.
    return provideNavigationItemsViewModel(analyticsServiceProvider.get(), itemsFactoryProvider.get());
  }

  public static NavigationHubModule_Companion_ProvideNavigationItemsViewModelFactory create(
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<NavigationItemModelFactory> itemsFactoryProvider) {
    return new NavigationHubModule_Companion_ProvideNavigationItemsViewModelFactory(analyticsServiceProvider, itemsFactoryProvider);
  }

  public static NavigationItemsViewModel provideNavigationItemsViewModel(
      IAnalyticsService analyticsService, NavigationItemModelFactory itemsFactory) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NavigationHubModule.Companion.provideNavigationItemsViewModel(analyticsService, itemsFactory));
  }
}
