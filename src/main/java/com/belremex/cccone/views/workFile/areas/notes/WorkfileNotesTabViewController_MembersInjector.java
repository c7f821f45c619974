/*
 * Fills the injected fields of a WorkfileNotesTabViewController from eleven providers.
 * injectMembers first passes seven of them to ActivityViewController_MembersInjector: the
 * permission manager, analytics, keyboard manager, dialog, busy indicator, event bus and context.
 * It then sets the controller's own view model, app view model, navigator and resolver through the
 * static inject methods here. create is the only way to get an injector, and the static methods
 * can also be called alone to set one field.
 */
package com.belremex.cccone.views.workFile.areas.notes;

import android.content.Context;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.android.tools.ResourceResolver;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.belremex.framework.ui.android.UINavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkfileNotesTabViewController_MembersInjector implements MembersInjector<WorkfileNotesTabViewController> {
  // Each provider is read once per injectMembers call and never during construction.
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  // Supplies the notes view model that injectViewModel stores on the controller; it is asked for a
  // value each time injectMembers runs.
  private final Provider<WorkfileNotesViewModel> viewModelProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<UINavigator> navigatorProvider;

  private final Provider<ResourceResolver> resolverProvider;

  // Private; create passes the eleven providers straight through in this same order.
  private WorkfileNotesTabViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider, Provider<WorkfileNotesViewModel> viewModelProvider,
      Provider<AppViewModel> appViewModelProvider, Provider<UINavigator> navigatorProvider,
      Provider<ResourceResolver> resolverProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public void injectMembers(WorkfileNotesTabViewController instance) {
    // Fields handled by ActivityViewController_MembersInjector are written first, in seven calls,
    // and only then the four declared on this controller.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // The context comes from its provider; nothing here derives it from the controller being
    // injected.
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // The four fields of this controller are set through the public static helpers below, the same
    // ones other code may call to set a single field.
    injectViewModel(instance, viewModelProvider.get());
    injectAppViewModel(instance, appViewModelProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectResolver(instance, resolverProvider.get());
  }

  // Returns the injector typed only as MembersInjector<WorkfileNotesTabViewController>; every
  // argument is forwarded by position.
  public static MembersInjector<WorkfileNotesTabViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider, Provider<WorkfileNotesViewModel> viewModelProvider,
      Provider<AppViewModel> appViewModelProvider, Provider<UINavigator> navigatorProvider,
      Provider<ResourceResolver> resolverProvider) {
    return new WorkfileNotesTabViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, viewModelProvider, appViewModelProvider, navigatorProvider, resolverProvider);
  }

  // These are plain field writes, so each field must not be private and must be reachable from
  // this package. A null argument is stored without a check.
  public static void injectViewModel(WorkfileNotesTabViewController instance,
      WorkfileNotesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAppViewModel(WorkfileNotesTabViewController instance,
      AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }

  public static void injectNavigator(WorkfileNotesTabViewController instance,
      UINavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectResolver(WorkfileNotesTabViewController instance,
      ResourceResolver resolver) {
    // Last of the controller's own four fields; injectMembers returns after this with no further
    // setup.
    instance.resolver = resolver;
  }
}
