/*
 * Fills the dependency fields of a PartsViewController from a fixed set of eight providers. A
 * caller builds the injector once through create, which keeps the providers, and then passes each
 * controller instance to injectMembers. That method asks every provider for a value at the time of
 * the call. It writes the seven fields declared for ActivityViewController through that class's
 * own static injectors, then sets imageLoader through the public static helper at the end of the
 * class.
 */
package com.belremex.cccone.views.workFile.areas.parts;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * The only state an injector holds is its final provider references, so one injector can be reused
 * for any number of controller instances.
 */
public final class PartsViewController_MembersInjector
    implements MembersInjector<PartsViewController> {
  /**
   * The first seven providers feed fields written through ActivityViewController_MembersInjector
   * rather than fields assigned in this class.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  /**
   * Feeds the one field assigned directly by this class, imageLoader.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Private, so create is the only way to obtain an injector. Nothing is checked here: a null
   * provider is stored as is and fails with a NullPointerException only when injectMembers calls
   * get on it.
   */
  private PartsViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(PartsViewController instance) {
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // Runs after the shared fields are set, so by the time imageLoader is assigned, every
    // ActivityViewController field on the instance already holds its value.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Every provider has a distinct type argument, so passing two of them in swapped positions is
   * rejected by the compiler rather than wiring the wrong dependency.
   */
  public static MembersInjector<PartsViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new PartsViewController_MembersInjector(
        permissionManagerProvider,
        analyticsServiceProvider,
        keyboardManagerProvider,
        appDialogProvider,
        busyIndicatorProvider,
        eventBusProvider,
        contextProvider,
        imageLoaderProvider);
  }

  /**
   * Being static and public, this lets imageLoader be set on a controller without building an
   * injector. The direct write means imageLoader cannot be private and must be reachable from this
   * package. A null instance throws a NullPointerException here.
   */
  public static void injectImageLoader(PartsViewController instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
