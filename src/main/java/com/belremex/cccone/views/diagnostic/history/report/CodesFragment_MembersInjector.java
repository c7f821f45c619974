/*
 * Fills five service fields of a CodesFragment through Dagger's MembersInjector contract. The
 * static create method wraps five providers in an injector. Later, injectMembers pulls one value
 * from each provider and passes it to the matching static inject method, which assigns that field
 * on the fragment. The static inject methods can also be called on their own, for example to put a
 * test double into a single field.
 */
package com.belremex.cccone.views.diagnostic.history.report;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.services.clientFeature.IClientFeatureService;
import com.belremex.cccone.services.referenceData.ReferenceDataService;
import com.belremex.cccone.views.repairMethods.IRepairMethodsService;
import com.belremex.framework.core.common.analytics.IAnalyticsService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CodesFragment_MembersInjector implements MembersInjector<CodesFragment> {
  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<IClientFeatureService> clientFeatureServiceProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<IRepairMethodsService> repairMethodsServiceProvider;

  private final Provider<ReferenceDataService> referenceDataServiceProvider;

  /**
   * Private, so instances come only from create. Each provider is stored as given and is read only
   * when injectMembers runs.
   */
  private CodesFragment_MembersInjector(Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<IRepairMethodsService> repairMethodsServiceProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.clientFeatureServiceProvider = clientFeatureServiceProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.repairMethodsServiceProvider = repairMethodsServiceProvider;
    this.referenceDataServiceProvider = referenceDataServiceProvider;
  }

  @Override
  public void injectMembers(CodesFragment instance) {
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectClientFeatureService(instance, clientFeatureServiceProvider.get());
    injectAppViewModel(instance, appViewModelProvider.get());
    injectRepairMethodsService(instance, repairMethodsServiceProvider.get());
    injectReferenceDataService(instance, referenceDataServiceProvider.get());
  }

  public static MembersInjector<CodesFragment> create(
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<IRepairMethodsService> repairMethodsServiceProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider) {
    return new CodesFragment_MembersInjector(analyticsServiceProvider, clientFeatureServiceProvider,
        appViewModelProvider, repairMethodsServiceProvider, referenceDataServiceProvider);
  }

  /**
   * Writes the field directly, so CodesFragment must keep it non-private and in this package.
   * Renaming or hiding the field breaks this method and injectMembers with it.
   */
  public static void injectAnalyticsService(CodesFragment instance,
      IAnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectClientFeatureService(CodesFragment instance,
      IClientFeatureService clientFeatureService) {
    instance.clientFeatureService = clientFeatureService;
  }

  public static void injectAppViewModel(CodesFragment instance, AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }

  public static void injectRepairMethodsService(CodesFragment instance,
      IRepairMethodsService repairMethodsService) {
    instance.repairMethodsService = repairMethodsService;
  }

  public static void injectReferenceDataService(CodesFragment instance,
      ReferenceDataService referenceDataService) {
    instance.referenceDataService = referenceDataService;
  }
}
