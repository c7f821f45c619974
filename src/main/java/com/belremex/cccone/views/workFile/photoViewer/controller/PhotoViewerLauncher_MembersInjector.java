/*
 * Fills the injectable fields of a PhotoViewerLauncher from twelve providers. injectMembers first
 * sets seven members through the ActivityViewController injector's static methods, covering
 * permissions, analytics, keyboard, dialog, busy indicator, event bus and context, and then five
 * members declared for the launcher itself through the static inject methods below. Each provider
 * is read once per injectMembers call, and the static methods let other code set a single field
 * without going through providers.
 */
package com.belremex.cccone.views.workFile.photoViewer.controller;

import android.content.Context;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic;
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository;
import com.belremex.cccone.services.clientFeature.IClientFeatureService;
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhotoViewerLauncher_MembersInjector implements MembersInjector<PhotoViewerLauncher> {
  // The first seven providers feed members set by ActivityViewController_MembersInjector; the last
  // five feed the launcher's own fields.
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  // Supplies an Otto Bus, set on the launcher as its event bus.
  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider;

  private final Provider<IWorkfileRepository> workfileRepositoryProvider;

  // WorkfileViewModel and AppViewModel arrive through separate providers, so the launcher holds
  // both view models side by side.
  private final Provider<WorkfileViewModel> workfileViewModelProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<IClientFeatureService> clientFeatureServiceProvider;

  // Private, so create is the only way in; its twelve parameters are passed positionally and must
  // line up with these fields.
  private PhotoViewerLauncher_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider,
      Provider<WorkfileViewModel> workfileViewModelProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.workfileBusinessLogicProvider = workfileBusinessLogicProvider;
    this.workfileRepositoryProvider = workfileRepositoryProvider;
    this.workfileViewModelProvider = workfileViewModelProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.clientFeatureServiceProvider = clientFeatureServiceProvider;
  }

  // Fields are assigned in a fixed order, the ActivityViewController members before the launcher's
  // own, matching the order the providers are declared. If a provider throws partway, fields set
  // before it stay set and later ones stay unset.
  @Override
  public void injectMembers(PhotoViewerLauncher instance) {
    // These seven calls delegate to the ActivityViewController injector, so the launcher's
    // ActivityViewController members are assigned by that injector's logic rather than duplicated
    // here.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // From here on the launcher's own fields are set; these setters write the fields directly,
    // which requires them to be visible within this package.
    injectWorkfileBusinessLogic(instance, workfileBusinessLogicProvider.get());
    injectWorkfileRepository(instance, workfileRepositoryProvider.get());
    injectWorkfileViewModel(instance, workfileViewModelProvider.get());
    injectAppViewModel(instance, appViewModelProvider.get());
    injectClientFeatureService(instance, clientFeatureServiceProvider.get());
  }

  // Returns the injector typed as MembersInjector; the providers are only stored, not read, until
  // injectMembers runs.
  public static MembersInjector<PhotoViewerLauncher> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider,
      Provider<WorkfileViewModel> workfileViewModelProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider) {
    return new PhotoViewerLauncher_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, workfileBusinessLogicProvider, workfileRepositoryProvider, workfileViewModelProvider, appViewModelProvider, clientFeatureServiceProvider);
  }

  // Plain field write with no null check, so a null value passed here is stored as is.
  public static void injectWorkfileBusinessLogic(PhotoViewerLauncher instance,
      IWorkfileBusinessLogic workfileBusinessLogic) {
    instance.workfileBusinessLogic = workfileBusinessLogic;
  }

  // Like the other setters, callable without building the injector, by code that already holds the
  // repository.
  public static void injectWorkfileRepository(PhotoViewerLauncher instance,
      IWorkfileRepository workfileRepository) {
    instance.workfileRepository = workfileRepository;
  }

  public static void injectWorkfileViewModel(PhotoViewerLauncher instance,
      WorkfileViewModel workfileViewModel) {
    instance.workfileViewModel = workfileViewModel;
  }

  // Same direct write as the other launcher setters; calling it again replaces the earlier value.
  public static void injectAppViewModel(PhotoViewerLauncher instance, AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }

  public static void injectClientFeatureService(PhotoViewerLauncher instance,
      IClientFeatureService clientFeatureService) {
    instance.clientFeatureService = clientFeatureService;
  }
}
