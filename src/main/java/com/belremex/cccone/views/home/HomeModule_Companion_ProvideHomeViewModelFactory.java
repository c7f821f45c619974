/*
 * A Dagger Factory that builds a HomeViewModel from thirteen dependencies by passing them to
 * HomeModule.Companion.provideHomeViewModel. create stores one Provider for each dependency. Each
 * get call asks every Provider for its value, in the parameter order of the module method, and
 * hands the results to the static provideHomeViewModel, which rejects a null result. The class
 * keeps no cached instance, so whether repeated get calls return new objects depends on the
 * Providers and on the module method.
 */
package com.belremex.cccone.views.home;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.permissions.PermissionUtil;
import com.belremex.cccone.services.clientFeature.IClientFeatureService;
import com.belremex.cccone.services.feedback.IAppReviewService;
import com.belremex.cccone.views.home.appointments.AppointmentsViewModel;
import com.belremex.cccone.views.home.home_main.ccc_news.CCCNewsViewModel;
import com.belremex.cccone.views.home.home_main.quickNav.QuickNavNewViewModel;
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchViewModel;
import com.belremex.cccone.views.home.home_main.whatsNew.WhatsNewViewModel;
import com.belremex.cccone.views.home.timeclock.TimeClockHomeCardTileViewModel;
import com.belremex.cccone.views.home.viewModels.HomeViewModel;
import com.belremex.cccone.views.home.workerTasks.WorkerTasksViewModel;
import com.belremex.cccone.views.home.workfileSearch.viewModels.MruWorkfilesViewModel;
import com.belremex.framework.core.android.net.NetworkConnectivityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeModule_Companion_ProvideHomeViewModelFactory implements Factory<HomeViewModel> {
  // One final Provider for each module argument, each set once. Changing a dependency means
  // building a new factory through create.
  private final Provider<QuickNavNewViewModel> diagQuickNavNewVMProvider;

  private final Provider<TimeClockHomeCardTileViewModel> timeClockTileVMProvider;

  private final Provider<QuickSearchViewModel> quicksearchVMProvider;

  private final Provider<MruWorkfilesViewModel> workFileSearchVMProvider;

  private final Provider<AppointmentsViewModel> appointmentsVMProvider;

  private final Provider<WorkerTasksViewModel> workerTasksVMProvider;

  private final Provider<CCCNewsViewModel> cccNewsVMProvider;

  private final Provider<WhatsNewViewModel> whatsNewVmProvider;

  private final Provider<IAppReviewService> appReviewServiceProvider;

  private final Provider<NetworkConnectivityService> networkConnectivityServiceProvider;

  private final Provider<IClientFeatureService> clientFeatureServiceProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  // Private, so instances come only from create. The stored Providers are matched to arguments by
  // position in get, so their order must follow provideHomeViewModel's parameter list exactly.
  private HomeModule_Companion_ProvideHomeViewModelFactory(
      Provider<QuickNavNewViewModel> diagQuickNavNewVMProvider,
      Provider<TimeClockHomeCardTileViewModel> timeClockTileVMProvider,
      Provider<QuickSearchViewModel> quicksearchVMProvider,
      Provider<MruWorkfilesViewModel> workFileSearchVMProvider,
      Provider<AppointmentsViewModel> appointmentsVMProvider,
      Provider<WorkerTasksViewModel> workerTasksVMProvider,
      Provider<CCCNewsViewModel> cccNewsVMProvider,
      Provider<WhatsNewViewModel> whatsNewVmProvider,
      Provider<IAppReviewService> appReviewServiceProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<PermissionUtil> permissionUtilProvider) {
    this.diagQuickNavNewVMProvider = diagQuickNavNewVMProvider;
    this.timeClockTileVMProvider = timeClockTileVMProvider;
    this.quicksearchVMProvider = quicksearchVMProvider;
    this.workFileSearchVMProvider = workFileSearchVMProvider;
    this.appointmentsVMProvider = appointmentsVMProvider;
    this.workerTasksVMProvider = workerTasksVMProvider;
    this.cccNewsVMProvider = cccNewsVMProvider;
    this.whatsNewVmProvider = whatsNewVmProvider;
    this.appReviewServiceProvider = appReviewServiceProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.clientFeatureServiceProvider = clientFeatureServiceProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.permissionUtilProvider = permissionUtilProvider;
  }

  @Override
  public HomeViewModel get() {
    // Calls each Provider's get once per call, left to right. If any Provider throws, the
    // exception leaves this method before the module is called, and no HomeViewModel is built.
    return provideHomeViewModel(diagQuickNavNewVMProvider.get(), timeClockTileVMProvider.get(), quicksearchVMProvider.get(), workFileSearchVMProvider.get(), appointmentsVMProvider.get(), workerTasksVMProvider.get(), cccNewsVMProvider.get(), whatsNewVmProvider.get(), appReviewServiceProvider.get(), networkConnectivityServiceProvider.get(), clientFeatureServiceProvider.get(), appViewModelProvider.get(), permissionUtilProvider.get());
  }

  // The entry point for wiring code. It only stores the Providers and does not call them, so no
  // dependency is created until get runs.
  public static HomeModule_Companion_ProvideHomeViewModelFactory create(
      Provider<QuickNavNewViewModel> diagQuickNavNewVMProvider,
      Provider<TimeClockHomeCardTileViewModel> timeClockTileVMProvider,
      Provider<QuickSearchViewModel> quicksearchVMProvider,
      Provider<MruWorkfilesViewModel> workFileSearchVMProvider,
      Provider<AppointmentsViewModel> appointmentsVMProvider,
      Provider<WorkerTasksViewModel> workerTasksVMProvider,
      Provider<CCCNewsViewModel> cccNewsVMProvider, Provider<WhatsNewViewModel> whatsNewVmProvider,
      Provider<IAppReviewService> appReviewServiceProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<PermissionUtil> permissionUtilProvider) {
    return new HomeModule_Companion_ProvideHomeViewModelFactory(diagQuickNavNewVMProvider, timeClockTileVMProvider, quicksearchVMProvider, workFileSearchVMProvider, appointmentsVMProvider, workerTasksVMProvider, cccNewsVMProvider, whatsNewVmProvider, appReviewServiceProvider, networkConnectivityServiceProvider, clientFeatureServiceProvider, appViewModelProvider, permissionUtilProvider);
  }

  // Static, so code that already holds the thirteen dependencies can get a HomeViewModel without
  // Providers. The only thing it adds around the module call is the null check.
  public static HomeViewModel provideHomeViewModel(QuickNavNewViewModel diagQuickNavNewVM,
      TimeClockHomeCardTileViewModel timeClockTileVM, QuickSearchViewModel quicksearchVM,
      MruWorkfilesViewModel workFileSearchVM, AppointmentsViewModel appointmentsVM,
      WorkerTasksViewModel workerTasksVM, CCCNewsViewModel cccNewsVM,
      WhatsNewViewModel whatsNewVm, IAppReviewService appReviewService,
      NetworkConnectivityService networkConnectivityService,
      IClientFeatureService clientFeatureService, AppViewModel appViewModel,
      PermissionUtil permissionUtil) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. Otherwise
    // it returns the same object unchanged.
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideHomeViewModel(diagQuickNavNewVM, timeClockTileVM, quicksearchVM, workFileSearchVM, appointmentsVM, workerTasksVM, cccNewsVM, whatsNewVm, appReviewService, networkConnectivityService, clientFeatureService, appViewModel, permissionUtil));
  }
}
