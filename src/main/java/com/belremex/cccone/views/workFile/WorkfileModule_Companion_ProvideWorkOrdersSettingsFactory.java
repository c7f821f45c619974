/*
 * Supplies WorkOrdersSettings by passing the resolved AppViewModel to
 * WorkfileModule.Companion.provideWorkOrdersSettings on each get; the AppViewModel is its only
 * input.
 */
package com.belremex.cccone.views.workFile;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.views.workFile.areas.workOrders.WorkOrdersSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WorkfileModule_Companion_ProvideWorkOrdersSettingsFactory implements Factory<WorkOrdersSettings> {
  private final Provider<AppViewModel> appViewModelProvider;

  private WorkfileModule_Companion_ProvideWorkOrdersSettingsFactory(
      Provider<AppViewModel> appViewModelProvider) {
    this.appViewModelProvider = appViewModelProvider;
  }

  @Override
  public WorkOrdersSettings get() {
    // The AppViewModel is fetched at call time, so the settings are built from whatever the
    // provider returns when get runs.
    return provideWorkOrdersSettings(appViewModelProvider.get());
  }

  public static WorkfileModule_Companion_ProvideWorkOrdersSettingsFactory create(
      Provider<AppViewModel> appViewModelProvider) {
    return new WorkfileModule_Companion_ProvideWorkOrdersSettingsFactory(appViewModelProvider);
  }

  public static WorkOrdersSettings provideWorkOrdersSettings(AppViewModel appViewModel) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(WorkfileModule.Companion.provideWorkOrdersSettings(appViewModel));
  }
}
