/*
 * Fills the dependency fields of a FastIdIntroViewController after the object already exists,
 * following Dagger's MembersInjector contract. create captures nine providers, and every
 * injectMembers call asks each of them for a value. Fields inherited from the activity-controller
 * base are set through the static helpers of ActivityViewController_MembersInjector. The two
 * fields this controller declares itself are set through the static helpers at the bottom. Nothing
 * is checked for null, so a null from any provider is stored as is.
 */
package com.belremex.cccone.views.fastId.intro;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.belremex.framework.ui.android.UINavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FastIdIntroViewController_MembersInjector implements MembersInjector<FastIdIntroViewController> {
  /**
   * There is one provider per injected field, and all of them are final, so a single injector can
   * serve any number of controller instances.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FastIdIntroViewModel> viewModelProvider;

  private final Provider<UINavigator> uiNavigatorProvider;

  /**
   * Private, so create is the only way in. The arguments are positional, but every provider has a
   * different type argument, so swapping two of them fails to compile rather than mixing up
   * fields.
   */
  private FastIdIntroViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<FastIdIntroViewModel> viewModelProvider,
      Provider<UINavigator> uiNavigatorProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.uiNavigatorProvider = uiNavigatorProvider;
  }

  @Override
  public void injectMembers(FastIdIntroViewController instance) {
    // Inherited fields go first, in this fixed order. If a provider's get throws, the fields
    // before it stay set and the later ones are left untouched.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // Only the view model and navigator belong to this controller itself. Each is a fresh get
    // result, so whether instances are shared depends on how the providers are bound.
    injectViewModel(instance, viewModelProvider.get());
    injectUiNavigator(instance, uiNavigatorProvider.get());
  }

  public static MembersInjector<FastIdIntroViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<FastIdIntroViewModel> viewModelProvider,
      Provider<UINavigator> uiNavigatorProvider) {
    return new FastIdIntroViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, viewModelProvider, uiNavigatorProvider);
  }

  /**
   * Writes the field directly, so viewModel must be visible from this package. It can also be
   * called alone, for example from a test, to set this one field without the other eight.
   */
  public static void injectViewModel(FastIdIntroViewController instance, FastIdIntroViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectUiNavigator(FastIdIntroViewController instance, UINavigator uiNavigator) {
    instance.uiNavigator = uiNavigator;
  }
}
