/*
 * Fills the injected fields of a RecentWorkfilesViewController after construction, walking its
 * class chain from the top down. Seven fields go through the ActivityViewController injector. The
 * bitmap provider factory and workfile perf tracer go through the WorkFileSearchListViewController
 * injector. The recent-workfile view model and preferences go through this class's own setters.
 * Each of the eleven providers is asked once per injectMembers call.
 * WorkFileSearchListViewController.run() reads the bitmap provider factory, so injection has to
 * happen before that runs.
 */
package com.belremex.cccone.views.home.workfileSearch;

import android.content.Context;

import com.belremex.cccone.app.preferences.IRFSharedPreferences;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.modules.workfile.WorkfilePerfTracer;
import com.belremex.cccone.views.home.workfileSearch.viewModels.MruWorkfilesViewModel;
import com.belremex.framework.core.android.imaging.BitmapProviderFactory;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RecentWorkfilesViewController_MembersInjector implements MembersInjector<RecentWorkfilesViewController> {
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BitmapProviderFactory> bitmapProviderFactoryProvider;

  private final Provider<WorkfilePerfTracer> workfilePerfTracerProvider;

  private final Provider<MruWorkfilesViewModel> mruWorkfilesViewModelProvider;

  private final Provider<IRFSharedPreferences> preferencesProvider;

  private RecentWorkfilesViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<BitmapProviderFactory> bitmapProviderFactoryProvider,
      Provider<WorkfilePerfTracer> workfilePerfTracerProvider,
      Provider<MruWorkfilesViewModel> mruWorkfilesViewModelProvider,
      Provider<IRFSharedPreferences> preferencesProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.bitmapProviderFactoryProvider = bitmapProviderFactoryProvider;
    this.workfilePerfTracerProvider = workfilePerfTracerProvider;
    this.mruWorkfilesViewModelProvider = mruWorkfilesViewModelProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Order goes base class first, then intermediate class, then this class's own fields. Each get()
   * happens at this call, not when the injector is created.
   */
  @Override
  public void injectMembers(RecentWorkfilesViewController instance) {
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // The bitmap provider factory set here is what WorkFileSearchListViewController.run() hands to
    // the list adapter. The perf tracer is started when a selectable item is chosen.
    WorkFileSearchListViewController_MembersInjector.injectBitmapProviderFactory(instance, bitmapProviderFactoryProvider.get());
    WorkFileSearchListViewController_MembersInjector.injectWorkfilePerfTracer(instance, workfilePerfTracerProvider.get());
    injectMruWorkfilesViewModel(instance, mruWorkfilesViewModelProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Keeps the providers only; the argument order matches the private constructor.
   */
  public static MembersInjector<RecentWorkfilesViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<BitmapProviderFactory> bitmapProviderFactoryProvider,
      Provider<WorkfilePerfTracer> workfilePerfTracerProvider,
      Provider<MruWorkfilesViewModel> mruWorkfilesViewModelProvider,
      Provider<IRFSharedPreferences> preferencesProvider) {
    return new RecentWorkfilesViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, bitmapProviderFactoryProvider, workfilePerfTracerProvider, mruWorkfilesViewModelProvider, preferencesProvider);
  }

  /**
   * Direct field writes, so mruWorkfilesViewModel and preferences must stay visible to this
   * package.
   */
  public static void injectMruWorkfilesViewModel(RecentWorkfilesViewController instance,
      MruWorkfilesViewModel mruWorkfilesViewModel) {
    instance.mruWorkfilesViewModel = mruWorkfilesViewModel;
  }

  public static void injectPreferences(RecentWorkfilesViewController instance,
      IRFSharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
