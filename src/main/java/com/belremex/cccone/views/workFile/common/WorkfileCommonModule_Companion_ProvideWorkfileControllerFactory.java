/*
 * Supplies a WorkfileController by resolving seven dependencies and passing them to
 * WorkfileCommonModule.Companion.provideWorkfileController through a null check. Its inputs
 * include the three types produced by the other factories in this package: WorkfileViewModel,
 * IWorkfileBusinessLogic and WorkfileLockPromptProvider. When all of them are wired into one
 * graph, get() here runs those factories first through its Providers.
 */
package com.belremex.cccone.views.workFile.common;

import android.content.Context;

import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic;
import com.belremex.cccone.views.workFile.WorkfileController;
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WorkfileCommonModule_Companion_ProvideWorkfileControllerFactory implements Factory<WorkfileController> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  /**
   * The graph is asked for the WorkfileViewModel each time get() runs. Whether the controller
   * shares one view model with other consumers depends on how that binding is scoped, not on this
   * class.
   */
  private final Provider<WorkfileViewModel> viewModelProvider;

  private final Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  /**
   * Despite the name, this field holds a Provider of WorkfileLockPromptProvider, which
   * WorkfileLockPromptProvider_Factory builds through its constructor.
   */
  private final Provider<WorkfileLockPromptProvider> workfileLockPromptProvider;

  private WorkfileCommonModule_Companion_ProvideWorkfileControllerFactory(
      Provider<Bus> eventBusProvider, Provider<Context> contextProvider,
      Provider<WorkfileViewModel> viewModelProvider,
      Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<WorkfileLockPromptProvider> workfileLockPromptProvider) {
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.workfileBusinessLogicProvider = workfileBusinessLogicProvider;
    this.appDialogProvider = appDialogProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.workfileLockPromptProvider = workfileLockPromptProvider;
  }

  @Override
  public WorkfileController get() {
    // The event bus and Context are resolved before the view model, so if producing either one
    // fails, get() stops before the view model Provider is queried.
    return provideWorkfileController(eventBusProvider.get(), contextProvider.get(), viewModelProvider.get(), workfileBusinessLogicProvider.get(), appDialogProvider.get(), analyticsServiceProvider.get(), workfileLockPromptProvider.get());
  }

  public static WorkfileCommonModule_Companion_ProvideWorkfileControllerFactory create(
      Provider<Bus> eventBusProvider, Provider<Context> contextProvider,
      Provider<WorkfileViewModel> viewModelProvider,
      Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<WorkfileLockPromptProvider> workfileLockPromptProvider) {
    return new WorkfileCommonModule_Companion_ProvideWorkfileControllerFactory(eventBusProvider, contextProvider, viewModelProvider, workfileBusinessLogicProvider, appDialogProvider, analyticsServiceProvider, workfileLockPromptProvider);
  }

  public static WorkfileController provideWorkfileController(Bus eventBus, Context context,
      WorkfileViewModel viewModel, IWorkfileBusinessLogic workfileBusinessLogic,
      ApplicationDialog appDialog, IAnalyticsService analyticsService,
      WorkfileLockPromptProvider workfileLockPromptProvider) {
    // If the module method returns a null controller, this turns it into a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(WorkfileCommonModule.Companion.provideWorkfileController(eventBus, context, viewModel, workfileBusinessLogic, appDialog, analyticsService, workfileLockPromptProvider));
  }
}
