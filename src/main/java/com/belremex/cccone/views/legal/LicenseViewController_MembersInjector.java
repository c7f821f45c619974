/*
 * Fills the dependency fields of an already constructed LicenseViewController from eight stored
 * providers. A caller builds it with create and calls injectMembers for each controller. Seven
 * values pass through the static setters of ActivityViewController_MembersInjector, and the
 * AssetManager is written directly into the controller's assetManager field. injectAssetManager
 * sets that one field from a value the caller supplies.
 */
package com.belremex.cccone.views.legal;

import android.content.Context;
import android.content.res.AssetManager;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LicenseViewController_MembersInjector implements MembersInjector<LicenseViewController> {
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  /**
   * This is the only dependency specific to this controller; the other seven providers have the
   * same types and names as those used for KPIDashboardViewController.
   */
  private final Provider<AssetManager> assetManagerProvider;

  /**
   * The private constructor is reached only through create. The providers are stored unchecked, so
   * a null one throws only when injectMembers calls get() on it.
   */
  private LicenseViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<AssetManager> assetManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public void injectMembers(LicenseViewController instance) {
    // The shared setters run first and in a fixed order. A failing get() leaves the earlier fields
    // set and the later ones, assetManager included, unset.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());  
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());  
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());  
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());  
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());  
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());  
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());  
    // This is a plain field write, so assetManager must not become private or this class stops
    // compiling.
    instance.assetManager = assetManagerProvider.get();  
  }

  public static MembersInjector<LicenseViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<AssetManager> assetManagerProvider) {
    // Each argument is stored by position. Every parameter is a Provider with a distinct type
    // argument, and such Provider types do not convert into each other, so the compiler rejects a
    // misordered call.
    return new LicenseViewController_MembersInjector(
        permissionManagerProvider, 
        analyticsServiceProvider, 
        keyboardManagerProvider, 
        appDialogProvider, 
        busyIndicatorProvider, 
        eventBusProvider, 
        contextProvider, 
        assetManagerProvider);
  }

  /**
   * Lets code set assetManager alone, with no provider involved.
   */
  public static void injectAssetManager(LicenseViewController instance, AssetManager assetManager) {
    instance.assetManager = assetManager;
  }
}
