/*
 * Fills the dependencies of a QuickSearchViewController. The seven base-class dependencies go
 * through the static methods of ActivityViewController_MembersInjector, and then the controller's
 * own viewModel and homeViewModel fields are set. Instances come only from create, because the
 * constructor is private. Each provider's get is called once per injectMembers call. Injection has
 * to finish before the controller's run, since run hands homeViewModel to the view model and reads
 * viewModel through getViewModel.
 */
package com.belremex.cccone.views.home.home_main.quickSearch;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.views.home.viewModels.HomeViewModel;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class QuickSearchViewController_MembersInjector implements MembersInjector<QuickSearchViewController> {
  /**
   * Only providers are kept, so each injection asks them for values again.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<QuickSearchViewModel> viewModelProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  /**
   * Private, so instances are made only through create.
   */
  private QuickSearchViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<QuickSearchViewModel> viewModelProvider,
      Provider<HomeViewModel> homeViewModelProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.homeViewModelProvider = homeViewModelProvider;
  }

  /**
   * The base-class members are filled first, then this class's two fields; each provider supplies
   * one value for this instance.
   */
  @Override
  public void injectMembers(QuickSearchViewController instance) {
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectHomeViewModel(instance, homeViewModelProvider.get());
  }

  /**
   * Takes the nine providers in the same order as the constructor and passes them through
   * unchanged.
   */
  public static MembersInjector<QuickSearchViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<QuickSearchViewModel> viewModelProvider,
      Provider<HomeViewModel> homeViewModelProvider) {
    return new QuickSearchViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, viewModelProvider, homeViewModelProvider);
  }

  /**
   * Writes the protected field directly; this works because the injector is in the controller's
   * package.
   */
  public static void injectViewModel(QuickSearchViewController instance, QuickSearchViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Writes the package-private field directly. The same call can also set it outside
   * injectMembers, for example in a test.
   */
  public static void injectHomeViewModel(QuickSearchViewController instance,
      HomeViewModel homeViewModel) {
    instance.homeViewModel = homeViewModel;
  }
}
