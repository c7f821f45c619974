/*
 * A Dagger factory that builds an EaaSSessionAlertViewController in two phases: the constructor
 * receives a context, a dialog and an estimating service, then seven base controller fields are
 * set through ActivityViewController_MembersInjector. create stores the ten providers. Each get
 * call reads every provider once, so whether objects are shared between controllers depends on how
 * those providers are scoped. newInstance covers only the constructor phase.
 */
package com.belremex.cccone.app.ui.views.alerts.session;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.services.estimating.IEstimatingService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EaaSSessionAlertViewController_Factory implements Factory<EaaSSessionAlertViewController> {
  /**
   * Feeds only the constructor argument; contextProvider2 supplies the field-injected context, and
   * the two may be bound to the same source or to different ones.
   */
  private final Provider<Context> contextProvider;

  /**
   * Constructor dialog; appDialogProvider2 feeds the injected appDialog field separately, so the
   * controller may receive one dialog object twice or two distinct ones, depending on the
   * bindings.
   */
  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<IEstimatingService> estimatingServiceProvider;

  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider2;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider2;

  /**
   * Private, so create is the only way to build one; the argument order here must match the order
   * create passes them.
   */
  private EaaSSessionAlertViewController_Factory(Provider<Context> contextProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<IEstimatingService> estimatingServiceProvider,
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider2,
      Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider2) {
    this.contextProvider = contextProvider;
    this.appDialogProvider = appDialogProvider;
    this.estimatingServiceProvider = estimatingServiceProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider2 = appDialogProvider2;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider2 = contextProvider2;
  }

  @Override
  public EaaSSessionAlertViewController get() {
    // The constructor runs first, so none of the seven fields injected below are set yet while it
    // executes.
    EaaSSessionAlertViewController instance = newInstance(contextProvider.get(), appDialogProvider.get(), estimatingServiceProvider.get());
    // Field injection follows the base controller's members injector, in the same order as
    // EaaSSessionAlertViewController_MembersInjector, so both paths leave the controller in the
    // same state.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider2.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider2.get());
    return instance;
  }

  public static EaaSSessionAlertViewController_Factory create(Provider<Context> contextProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<IEstimatingService> estimatingServiceProvider,
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider2,
      Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider2) {
    return new EaaSSessionAlertViewController_Factory(contextProvider, appDialogProvider, estimatingServiceProvider, permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider2, busyIndicatorProvider, eventBusProvider, contextProvider2);
  }

  /**
   * Builds the controller without field injection, leaving the seven base fields unset until
   * something such as the members injector fills them.
   */
  public static EaaSSessionAlertViewController newInstance(Context context,
      ApplicationDialog appDialog, IEstimatingService estimatingService) {
    return new EaaSSessionAlertViewController(context, appDialog, estimatingService);
  }
}
