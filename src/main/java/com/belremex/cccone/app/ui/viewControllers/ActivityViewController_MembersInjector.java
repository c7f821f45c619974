/*
 * Injects seven framework services into an ActivityViewController by implementing Dagger's
 * MembersInjector over providers passed to create. The private constructor only stores the
 * providers; nothing is resolved until injectMembers runs. Each injectMembers call asks every
 * provider for a value and passes it to a public static setter that writes the matching field
 * directly. Those setters are static so that injectors for subclasses can fill the inherited
 * fields without an instance of this injector.
 */
package com.belremex.cccone.app.ui.viewControllers;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.belremex.framework.core.android.base.ForActivity;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ActivityViewController_MembersInjector<TActivity extends Activity, TView extends View> implements MembersInjector<ActivityViewController<TActivity, TView>> {
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  /**
   * Private, so create is the only way to build the injector; the providers are kept as given and
   * not checked for null.
   */
  private ActivityViewController_MembersInjector(Provider<IPermissionManager> permissionManagerProvider, Provider<IAnalyticsService> analyticsServiceProvider, Provider<KeyboardManager> keyboardManagerProvider, Provider<ApplicationDialog> appDialogProvider, Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider, Provider<Context> contextProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(ActivityViewController<TActivity, TView> instance) {
    // Providers are queried on every call, so each injection gets whatever the provider hands out
    // at that moment. Fields are set in a fixed order from permission manager to context, and if a
    // provider throws, the fields before it stay set and the rest keep their old values.
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectAppDialog(instance, appDialogProvider.get());
    injectBusyIndicator(instance, busyIndicatorProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Static factory with the type parameters inferred at the call site. A null provider is not
   * rejected here and only fails with a NullPointerException when injectMembers calls get on it.
   */
  public static <TActivity extends Activity, TView extends View> MembersInjector<ActivityViewController<TActivity, TView>> create(Provider<IPermissionManager> permissionManagerProvider, Provider<IAnalyticsService> analyticsServiceProvider, Provider<KeyboardManager> keyboardManagerProvider, Provider<ApplicationDialog> appDialogProvider, Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider, Provider<Context> contextProvider) {
    return new ActivityViewController_MembersInjector<TActivity, TView>(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider);
  }

  /**
   * Writes the field directly, with no null check and no copy, so the target field must be visible
   * from this package. PhotoCaptureController_MembersInjector calls these setters to fill the
   * fields it inherits.
   */
  public static <TActivity extends Activity, TView extends View> void injectPermissionManager(ActivityViewController<TActivity, TView> instance, IPermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static <TActivity extends Activity, TView extends View> void injectAnalyticsService(ActivityViewController<TActivity, TView> instance, IAnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static <TActivity extends Activity, TView extends View> void injectKeyboardManager(ActivityViewController<TActivity, TView> instance, KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  public static <TActivity extends Activity, TView extends View> void injectAppDialog(ActivityViewController<TActivity, TView> instance, ApplicationDialog appDialog) {
    instance.appDialog = appDialog;
  }

  public static <TActivity extends Activity, TView extends View> void injectBusyIndicator(ActivityViewController<TActivity, TView> instance, BusyIndicator busyIndicator) {
    instance.busyIndicator = busyIndicator;
  }

  public static <TActivity extends Activity, TView extends View> void injectEventBus(ActivityViewController<TActivity, TView> instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }

  @ForActivity
  public static <TActivity extends Activity, TView extends View> void injectContext(ActivityViewController<TActivity, TView> instance, Context context) {
    instance.context = context;
  }
}
