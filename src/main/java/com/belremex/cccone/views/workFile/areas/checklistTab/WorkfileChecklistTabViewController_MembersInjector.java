/*
 * Fills the dependency fields of an existing WorkfileChecklistTabViewController, both those it
 * inherits through ActivityViewController and its own. injectMembers first routes seven inherited
 * values through the static setters of ActivityViewController_MembersInjector. It then sets the
 * five fields declared for this controller with the setters below. Providers are stored by create
 * and only queried during injectMembers, so building the injector costs nothing until a controller
 * is injected.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab;

import android.content.Context;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository;
import com.belremex.cccone.services.workfile.ITasksService;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.android.tools.ResourceResolver;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkfileChecklistTabViewController_MembersInjector
    implements MembersInjector<WorkfileChecklistTabViewController> {
  /**
   * Twelve providers in all: the first seven feed fields set through
   * ActivityViewController_MembersInjector, and the last five feed this controller's own fields.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private final Provider<ITasksService> tasksServiceProvider;

  private final Provider<ResourceResolver> resolverProvider;

  private final Provider<IWorkfileRepository> workfileRepositoryProvider;

  /**
   * The twelve parameters follow the same order as the fields and as create, and since every
   * provided type differs, swapping two of them fails to compile rather than assigning the wrong
   * value.
   */
  private WorkfileChecklistTabViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<ITasksService> tasksServiceProvider,
      Provider<ResourceResolver> resolverProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
    this.tasksServiceProvider = tasksServiceProvider;
    this.resolverProvider = resolverProvider;
    this.workfileRepositoryProvider = workfileRepositoryProvider;
  }

  /**
   * Inherited fields are set before the controller's own, so the base-class dependencies such as
   * the context and event bus are in place by the time the own fields are written.
   */
  @Override
  public void injectMembers(WorkfileChecklistTabViewController instance) {
    // Reuses the base class's static setters instead of writing the inherited fields here, so a
    // change to how ActivityViewController stores them needs no edit in this class.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // From here on only fields declared for this controller are set, through the static methods
    // below.
    injectAppViewModel(instance, appViewModelProvider.get());
    injectUserSettingsService(instance, userSettingsServiceProvider.get());
    injectTasksService(instance, tasksServiceProvider.get());
    injectResolver(instance, resolverProvider.get());
    injectWorkfileRepository(instance, workfileRepositoryProvider.get());
  }

  /**
   * Providers are passed straight through to the private constructor in the same order; none of
   * them is called yet.
   */
  public static MembersInjector<WorkfileChecklistTabViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<ITasksService> tasksServiceProvider,
      Provider<ResourceResolver> resolverProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider) {
    return new WorkfileChecklistTabViewController_MembersInjector(
        permissionManagerProvider,
        analyticsServiceProvider,
        keyboardManagerProvider,
        appDialogProvider,
        busyIndicatorProvider,
        eventBusProvider,
        contextProvider,
        appViewModelProvider,
        userSettingsServiceProvider,
        tasksServiceProvider,
        resolverProvider,
        workfileRepositoryProvider);
  }

  /**
   * Each static setter assigns one field directly and without a null check; they are public so
   * that other injectors or factories can reuse them the way this class reuses the base ones.
   */
  public static void injectAppViewModel(
      WorkfileChecklistTabViewController instance, AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }

  public static void injectUserSettingsService(
      WorkfileChecklistTabViewController instance, UserSettingsService userSettingsService) {
    instance.userSettingsService = userSettingsService;
  }

  public static void injectTasksService(
      WorkfileChecklistTabViewController instance, ITasksService tasksService) {
    instance.tasksService = tasksService;
  }

  public static void injectResolver(
      WorkfileChecklistTabViewController instance, ResourceResolver resolver) {
    instance.resolver = resolver;
  }

  /**
   * Last in the injection order, so a provider failure earlier leaves this repository field unset.
   */
  public static void injectWorkfileRepository(
      WorkfileChecklistTabViewController instance, IWorkfileRepository workfileRepository) {
    instance.workfileRepository = workfileRepository;
  }
}
