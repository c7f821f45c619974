/*
 * Builds WorkfileLauncher objects for Dagger. The create method stores five providers. get
 * resolves each provider and passes the results to newInstance, which calls the WorkfileLauncher
 * constructor in the same argument order. Nothing is cached here, so every get() yields a new
 * launcher unless something around this factory scopes it.
 */
package com.belremex.cccone.views.workFile;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository;
import com.belremex.cccone.services.workfile.IMruWorkfilesService;
import com.belremex.framework.ui.android.ActivityUINavigator;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkfileLauncher_Factory implements Factory<WorkfileLauncher>{
  private final Provider<ActivityUINavigator> uiNavigatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<IMruWorkfilesService> mruWorkfilesServiceProvider;

  private final Provider<IWorkfileRepository> workfileRepositoryProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private WorkfileLauncher_Factory(
      Provider<ActivityUINavigator> uiNavigatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<IMruWorkfilesService> mruWorkfilesServiceProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider,
      Provider<AppViewModel> appViewModelProvider) {
    this.uiNavigatorProvider = uiNavigatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.mruWorkfilesServiceProvider = mruWorkfilesServiceProvider;
    this.workfileRepositoryProvider = workfileRepositoryProvider;
    this.appViewModelProvider = appViewModelProvider;
  }

  /**
   * Resolves all five providers on every call, in the order of the constructor's parameters,
   * before the launcher is built. If any provider throws, no launcher is made.
   */
  @Override
  public WorkfileLauncher get() {  
    return newInstance(
        uiNavigatorProvider.get(), 
        eventBusProvider.get(), 
        mruWorkfilesServiceProvider.get(), 
        workfileRepositoryProvider.get(), 
        appViewModelProvider.get());
  }

  public static WorkfileLauncher_Factory create(
      Provider<ActivityUINavigator> uiNavigatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<IMruWorkfilesService> mruWorkfilesServiceProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider,
      Provider<AppViewModel> appViewModelProvider) {
    return new WorkfileLauncher_Factory(
        uiNavigatorProvider, 
        eventBusProvider, 
        mruWorkfilesServiceProvider, 
        workfileRepositoryProvider, 
        appViewModelProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build a launcher directly, without
   * providers. The values are passed to the constructor unchanged.
   */
  public static WorkfileLauncher newInstance(ActivityUINavigator uiNavigator,
      Bus eventBus,
      IMruWorkfilesService mruWorkfilesService,
      IWorkfileRepository workfileRepository,
      AppViewModel appViewModel) {
    return new WorkfileLauncher(
        uiNavigator,
        eventBus,
        mruWorkfilesService,
        workfileRepository,
        appViewModel);
  }
}
