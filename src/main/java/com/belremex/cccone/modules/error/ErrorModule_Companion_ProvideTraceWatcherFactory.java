/*
 * Dagger factory for the ITraceWatcher binding. Each get() pulls one value from each of its five
 * providers, in constructor order, and passes them to the module companion's provideTraceWatcher;
 * the static helper then refuses a null result. The constructor and create() only store the
 * providers, so nothing is resolved until get() runs, and whether repeated calls share instances
 * depends on how those providers are bound.
 */
package com.belremex.cccone.modules.error;

import android.app.Application;

import com.belremex.cccone.app.error.ErrorReportFactory;
import com.belremex.cccone.services.crashlytics.FabricCrashlyticsAdapter;
import com.belremex.framework.core.android.configuration.ApplicationSettingsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.core.common.logs.ITraceWatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ErrorModule_Companion_ProvideTraceWatcherFactory implements Factory<ITraceWatcher> {
  private final Provider<Application> appProvider;

  /**
   * Typed as the FabricCrashlyticsAdapter interface rather than its implementation, so any binding
   * of that interface can satisfy it.
   */
  private final Provider<FabricCrashlyticsAdapter> crashlyticsAdapterProvider;

  private final Provider<SharedStateManager> sharedStateManagerProvider;

  private final Provider<ErrorReportFactory> errorReportFactoryProvider;

  private final Provider<ApplicationSettingsService> settingsServiceProvider;

  public ErrorModule_Companion_ProvideTraceWatcherFactory(Provider<Application> appProvider,
      Provider<FabricCrashlyticsAdapter> crashlyticsAdapterProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<ErrorReportFactory> errorReportFactoryProvider,
      Provider<ApplicationSettingsService> settingsServiceProvider) {
    this.appProvider = appProvider;
    this.crashlyticsAdapterProvider = crashlyticsAdapterProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.errorReportFactoryProvider = errorReportFactoryProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public ITraceWatcher get() {
    // Java evaluates arguments left to right, so the app, adapter, state manager, report factory
    // and settings service are obtained in that order on every call.
    return provideTraceWatcher(appProvider.get(), crashlyticsAdapterProvider.get(), sharedStateManagerProvider.get(), errorReportFactoryProvider.get(), settingsServiceProvider.get());
  }

  public static ErrorModule_Companion_ProvideTraceWatcherFactory create(
      Provider<Application> appProvider, Provider<FabricCrashlyticsAdapter> crashlyticsAdapterProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<ErrorReportFactory> errorReportFactoryProvider,
      Provider<ApplicationSettingsService> settingsServiceProvider) {
    return new ErrorModule_Companion_ProvideTraceWatcherFactory(appProvider, crashlyticsAdapterProvider, sharedStateManagerProvider, errorReportFactoryProvider, settingsServiceProvider);
  }

  public static ITraceWatcher provideTraceWatcher(Application app,
      FabricCrashlyticsAdapter crashlyticsAdapter, SharedStateManager sharedStateManager,
      ErrorReportFactory errorReportFactory, ApplicationSettingsService settingsService) {
    // Throws NullPointerException when the companion returns null, instead of handing a null
    // watcher to consumers.
    return Preconditions.checkNotNullFromProvides(ErrorModule.Companion.provideTraceWatcher(app, crashlyticsAdapter, sharedStateManager, errorReportFactory, settingsService));
  }
}
