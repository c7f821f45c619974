/*
 * Builds FastIdViewModel objects for Dagger. create stores a workfile service provider and an app
 * view model provider. Each get() then reads both and passes them to newInstance, which calls the
 * view model's constructor.
 */
package com.belremex.cccone.views.fastId;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.services.workfile.WorkfileService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FastIdViewModel_Factory implements Factory<FastIdViewModel> {
  private final Provider<WorkfileService> workfileServiceProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private FastIdViewModel_Factory(Provider<WorkfileService> workfileServiceProvider, Provider<AppViewModel> appViewModelProvider) {  
    this.workfileServiceProvider = workfileServiceProvider;
    this.appViewModelProvider = appViewModelProvider;
  }

  @Override
  public FastIdViewModel get() {  
    return newInstance(workfileServiceProvider.get(), appViewModelProvider.get());
  }

  public static FastIdViewModel_Factory create(Provider<WorkfileService> workfileServiceProvider, Provider<AppViewModel> appViewModelProvider) {  
    return new FastIdViewModel_Factory(workfileServiceProvider, appViewModelProvider);
  }

  /** Proxies {@link FastIdViewModel#FastIdViewModel} */
  public static FastIdViewModel newInstance(WorkfileService workfileService, AppViewModel appViewModel) {  
    return new FastIdViewModel(workfileService, appViewModel);
  }
}
