/*
 * Fills the dependency fields of a FastIdScannerViewController once the object exists, following
 * Dagger's MembersInjector contract. create captures twelve providers, and each injectMembers call
 * asks every one of them for a value, in declaration order. The first seven values go into fields
 * inherited from the activity-controller base, via ActivityViewController_MembersInjector. The
 * last five go into this controller's own fields, via the static helpers below. Unlike the intro
 * screen, the view model injected here is FastIdViewModel, and this controller also receives an
 * IVibrateBeepManager, a workfile launcher and the shared-state manager.
 */
package com.belremex.cccone.views.fastId.scanner;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.views.fastId.FastIdViewModel;
import com.belremex.cccone.views.workFile.IWorkfileLauncher;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.IVibrateBeepManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.belremex.framework.ui.android.UINavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FastIdScannerViewController_MembersInjector implements MembersInjector<FastIdScannerViewController> {
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  /**
   * Typed as IVibrateBeepManager but stored in the controller's hapticFeedback field, so both
   * vibration and beep behaviour come from this one dependency.
   */
  private final Provider<IVibrateBeepManager> hapticFeedbackProvider;

  private final Provider<FastIdViewModel> viewModelProvider;

  private final Provider<IWorkfileLauncher> workfileLauncherProvider;

  private final Provider<UINavigator> uiNavigatorProvider;

  private final Provider<SharedStateManager> sharedStateMangerProvider;

  /**
   * Private, so create is the only way in. All twelve type arguments differ, so passing a provider
   * in the wrong position is a compile error rather than a silent mix-up of fields.
   */
  private FastIdScannerViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<IVibrateBeepManager> hapticFeedbackProvider,
      Provider<FastIdViewModel> viewModelProvider,
      Provider<IWorkfileLauncher> workfileLauncherProvider,
      Provider<UINavigator> uiNavigatorProvider,
      Provider<SharedStateManager> sharedStateMangerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.hapticFeedbackProvider = hapticFeedbackProvider;
    this.viewModelProvider = viewModelProvider;
    this.workfileLauncherProvider = workfileLauncherProvider;
    this.uiNavigatorProvider = uiNavigatorProvider;
    this.sharedStateMangerProvider = sharedStateMangerProvider;
  }

  /**
   * Keeps no per-controller state, so it can be reused across controllers. Calling it twice on the
   * same controller overwrites every field with new get results.
   */
  @Override
  public void injectMembers(FastIdScannerViewController instance) {
    // Inherited fields are set first. A provider that throws stops the sequence, leaving earlier
    // fields set and later ones untouched.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // These are the five fields declared on this controller. None of the values is checked for
    // null before it is stored.
    injectHapticFeedback(instance, hapticFeedbackProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectWorkfileLauncher(instance, workfileLauncherProvider.get());
    injectUiNavigator(instance, uiNavigatorProvider.get());
    injectSharedStateManger(instance, sharedStateMangerProvider.get());
  }

  public static MembersInjector<FastIdScannerViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<IVibrateBeepManager> hapticFeedbackProvider,
      Provider<FastIdViewModel> viewModelProvider,
      Provider<IWorkfileLauncher> workfileLauncherProvider,
      Provider<UINavigator> uiNavigatorProvider,
      Provider<SharedStateManager> sharedStateMangerProvider) {
    return new FastIdScannerViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, hapticFeedbackProvider, viewModelProvider, workfileLauncherProvider, uiNavigatorProvider, sharedStateMangerProvider);
  }

  /**
   * Each static helper writes one field directly, so that field must be visible from this package.
   * A helper can be called on its own to set a single dependency, for example in a test.
   */
  public static void injectHapticFeedback(FastIdScannerViewController instance,
      IVibrateBeepManager hapticFeedback) {
    instance.hapticFeedback = hapticFeedback;
  }

  public static void injectViewModel(FastIdScannerViewController instance, FastIdViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectWorkfileLauncher(FastIdScannerViewController instance,
      IWorkfileLauncher workfileLauncher) {
    instance.workfileLauncher = workfileLauncher;
  }

  public static void injectUiNavigator(FastIdScannerViewController instance, UINavigator uiNavigator) {
    instance.uiNavigator = uiNavigator;
  }

  public static void injectSharedStateManger(FastIdScannerViewController instance,
      SharedStateManager sharedStateManger) {
    instance.sharedStateManger = sharedStateManger;
  }
}
