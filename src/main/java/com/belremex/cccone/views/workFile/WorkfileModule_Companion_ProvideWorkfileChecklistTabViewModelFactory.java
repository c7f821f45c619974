/*
 * Builds the checklist tab view model from the WorkfileViewModel, an AuthorizationService, an Otto
 * event Bus, a time formatter and the WorkFile itself. create keeps the five providers. get
 * resolves each provider and forwards the results to
 * WorkfileModule.Companion.provideWorkfileChecklistTabViewModel, and a null result is rejected.
 * The WorkFile is taken as its own dependency alongside the WorkfileViewModel, as the SOP item
 * service factory in this package also does.
 */
package com.belremex.cccone.views.workFile;

import com.belremex.cccone.domainobjects.WorkFile;
import com.belremex.cccone.services.authorization.AuthorizationService;
import com.belremex.cccone.views.workFile.areas.checklistTab.WorkfileChecklistTabViewModel;
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel;
import com.belremex.framework.core.android.tools.ITimeFormatProvider;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WorkfileModule_Companion_ProvideWorkfileChecklistTabViewModelFactory implements Factory<WorkfileChecklistTabViewModel> {
  private final Provider<WorkfileViewModel> workFileViewModelProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  /**
   * Supplies the Otto Bus handed to the view model as its eventBus argument.
   */
  private final Provider<Bus> eventBusProvider;

  private final Provider<ITimeFormatProvider> timeFormatterProvider;

  /**
   * Supplies the WorkFile instance, resolved through its own provider separately from the
   * WorkfileViewModel provider.
   */
  private final Provider<WorkFile> workFileProvider;

  private WorkfileModule_Companion_ProvideWorkfileChecklistTabViewModelFactory(
      Provider<WorkfileViewModel> workFileViewModelProvider,
      Provider<AuthorizationService> authorizationServiceProvider, Provider<Bus> eventBusProvider,
      Provider<ITimeFormatProvider> timeFormatterProvider, Provider<WorkFile> workFileProvider) {
    this.workFileViewModelProvider = workFileViewModelProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.workFileProvider = workFileProvider;
  }

  @Override
  public WorkfileChecklistTabViewModel get() {
    // Each provider is resolved once per call, left to right. If any of them throws, the later
    // ones are not resolved and no view model is built.
    return provideWorkfileChecklistTabViewModel(workFileViewModelProvider.get(), authorizationServiceProvider.get(), eventBusProvider.get(), timeFormatterProvider.get(), workFileProvider.get());
  }

  /**
   * Wraps the five providers without resolving them; resolution waits until get is called.
   */
  public static WorkfileModule_Companion_ProvideWorkfileChecklistTabViewModelFactory create(
      Provider<WorkfileViewModel> workFileViewModelProvider,
      Provider<AuthorizationService> authorizationServiceProvider, Provider<Bus> eventBusProvider,
      Provider<ITimeFormatProvider> timeFormatterProvider, Provider<WorkFile> workFileProvider) {
    return new WorkfileModule_Companion_ProvideWorkfileChecklistTabViewModelFactory(workFileViewModelProvider, authorizationServiceProvider, eventBusProvider, timeFormatterProvider, workFileProvider);
  }

  public static WorkfileChecklistTabViewModel provideWorkfileChecklistTabViewModel(
      WorkfileViewModel workFileViewModel, AuthorizationService authorizationService, Bus eventBus,
      ITimeFormatProvider timeFormatter, WorkFile workFile) {
    // checkNotNullFromProvides converts a null module result into a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(WorkfileModule.Companion.provideWorkfileChecklistTabViewModel(workFileViewModel, authorizationService, eventBus, timeFormatter, workFile));
  }
}
