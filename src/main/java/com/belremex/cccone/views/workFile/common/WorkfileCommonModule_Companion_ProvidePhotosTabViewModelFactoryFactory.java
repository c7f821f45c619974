/*
 * Supplies a WorkfilePhotosTabViewModel.Factory, an object that itself creates photos-tab view
 * models, rather than a view model. get() pulls seven values from the providers captured by
 * create. It passes them to the static providePhotosTabViewModelFactory, which calls
 * WorkfileCommonModule.Companion.providePhotosTabViewModelFactory and checks that the result is
 * non-null. This class keeps no result, so each get() call runs the module method again.
 */
package com.belremex.cccone.views.workFile.common;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.domainobjects.WorkFile;
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository;
import com.belremex.cccone.services.clientFeature.IClientFeatureService;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.WorkfilePhotosTabViewModel;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.tools.ResourceResolver;
import com.belremex.framework.core.common.analytics.IAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WorkfileCommonModule_Companion_ProvidePhotosTabViewModelFactoryFactory implements Factory<WorkfilePhotosTabViewModel.Factory> {
  /**
   * Like the six providers below, it is read only inside get(); neither the constructor nor create
   * touches any of them.
   */
  private final Provider<WorkFile> workfileProvider;

  /**
   * Resource resolver provider, stored as resourcesProvider to match the module method's resources
   * parameter.
   */
  private final Provider<ResourceResolver> resourcesProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<IClientFeatureService> clientFeatureServiceProvider;

  private final Provider<IWorkfileRepository> workfileRepositoryProvider;

  /**
   * The parameter order equals the module method's, which is also the order in which get() passes
   * the values on.
   */
  private WorkfileCommonModule_Companion_ProvidePhotosTabViewModelFactoryFactory(
      Provider<WorkFile> workfileProvider,
      Provider<ResourceResolver> resourcesProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider) {
    this.workfileProvider = workfileProvider;
    this.resourcesProvider = resourcesProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.clientFeatureServiceProvider = clientFeatureServiceProvider;
    this.workfileRepositoryProvider = workfileRepositoryProvider;
  }

  @Override
  public WorkfilePhotosTabViewModel.Factory get() {
    // The work file comes first and the repository last; if the module method's signature changes,
    // this call and the static method below must change with it.
    return providePhotosTabViewModelFactory(workfileProvider.get(), resourcesProvider.get(), appViewModelProvider.get(), userSettingsServiceProvider.get(), analyticsServiceProvider.get(), clientFeatureServiceProvider.get(), workfileRepositoryProvider.get());
  }

  public static WorkfileCommonModule_Companion_ProvidePhotosTabViewModelFactoryFactory create(
      Provider<WorkFile> workfileProvider,
      Provider<ResourceResolver> resourcesProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider) {
    // The only way to get an instance, since the constructor is private.
    return new WorkfileCommonModule_Companion_ProvidePhotosTabViewModelFactoryFactory(workfileProvider, resourcesProvider, appViewModelProvider, userSettingsServiceProvider, analyticsServiceProvider, clientFeatureServiceProvider, workfileRepositoryProvider);
  }

  /**
   * Proxies {@link WorkfileCommonModule.Companion#providePhotosTabViewModelFactory(WorkFile, ResourceResolver, AppViewModel, UserSettingsService, IAnalyticsService, IClientFeatureService, IWorkfileRepository)}.
   */
  public static WorkfilePhotosTabViewModel.Factory providePhotosTabViewModelFactory(
      WorkFile workfile, ResourceResolver resources, AppViewModel appViewModel,
      UserSettingsService userSettingsService, IAnalyticsService analyticsService,
      IClientFeatureService clientFeatureService, IWorkfileRepository workfileRepository) {
    // Throws a NullPointerException when the module returns null, so a caller never holds a null
    // view-model factory.
    return Preconditions.checkNotNullFromProvides(WorkfileCommonModule.Companion.providePhotosTabViewModelFactory(workfile, resources, appViewModel, userSettingsService, analyticsService, clientFeatureService, workfileRepository));
  }
}
