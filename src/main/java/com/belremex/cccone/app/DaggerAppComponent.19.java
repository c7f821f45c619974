package com.belremex.cccone.app;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.views.home.ActionBarViewController;
import com.belremex.cccone.views.home.HomeComponent;
import com.belremex.cccone.views.home.HomeViewController;
import com.belremex.cccone.views.home.HomeViewController_MembersInjector;
import com.belremex.cccone.views.home.TileViewControllerFactory;
import com.belremex.cccone.views.home.appointments.AppointmentsViewController;
import com.belremex.cccone.views.home.appointments.AppointmentsViewController_MembersInjector;
import com.belremex.cccone.views.home.appointments.AppointmentsViewModel;
import com.belremex.cccone.views.home.appointments.item.AppointmentItemViewModel;
import com.belremex.cccone.views.home.appointments.item.AppointmentItemViewModel_MembersInjector;
import com.belremex.cccone.views.home.home_main.ccc_news.CCCNewsViewController;
import com.belremex.cccone.views.home.home_main.ccc_news.CCCNewsViewController_MembersInjector;
import com.belremex.cccone.views.home.home_main.ccc_news.CCCNewsViewModel;
import com.belremex.cccone.views.home.home_main.quickNav.QuickNavNewViewController;
import com.belremex.cccone.views.home.home_main.quickNav.QuickNavNewViewController_MembersInjector;
import com.belremex.cccone.views.home.home_main.quickNav.QuickNavNewViewModel;
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchViewController;
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchViewController_MembersInjector;
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchViewModel;
import com.belremex.cccone.views.home.home_main.whatsNew.WhatsNewViewController;
import com.belremex.cccone.views.home.home_main.whatsNew.WhatsNewViewController_MembersInjector;
import com.belremex.cccone.views.home.home_main.whatsNew.WhatsNewViewModel;
import com.belremex.cccone.views.home.viewModels.HomeViewModel;
import com.belremex.cccone.views.home.workerTasks.WorkerTasksViewController;
import com.belremex.cccone.views.home.workerTasks.WorkerTasksViewController_MembersInjector;
import com.belremex.cccone.views.home.workerTasks.WorkerTasksViewModel;
import com.belremex.cccone.views.home.workerTasks.item.WorkerTaskItemViewModel;
import com.belremex.cccone.views.home.workerTasks.item.WorkerTaskItemViewModel_MembersInjector;
import com.belremex.cccone.views.home.workfileSearch.RecentWorkfilesViewController;
import com.belremex.cccone.views.home.workfileSearch.RecentWorkfilesViewController_MembersInjector;
import com.belremex.cccone.views.home.workfileSearch.WorkFileSearchListViewController;
import com.belremex.cccone.views.home.workfileSearch.WorkFileSearchListViewController_MembersInjector;
import com.belremex.cccone.views.home.workfileSearch.WorkfileSearchViewController;
import com.belremex.cccone.views.home.workfileSearch.WorkfileSearchViewController_MembersInjector;
import com.belremex.cccone.views.home.workfileSearch.viewModels.MruWorkfilesViewModel;
import com.belremex.cccone.views.workFile.WorkfileLoadingViewController;
import com.belremex.cccone.views.workFile.WorkfileLoadingViewController_MembersInjector;
import dagger.internal.Provider;

/**
 * Outer holder for the component implementations. Only the home subcomponent is kept here, and it
 * is reached through its interface, HomeComponent.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent for the home screen and its tiles. It fills fields on instances that were built
   * elsewhere, drawing on its own providers and on three enclosing components: app-wide, per-user
   * and per-authenticated-activity. Each inject method mutates the given instance and returns that
   * same object.
   */
  private static final class HomeComponentImpl implements HomeComponent {
    /**
     * The enclosing components are held by reference, so bindings read through them come from the
     * parent's graph and are never copied into this one.
     */
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    /**
     * Providers for bindings owned by the home subcomponent. They are package-visible and
     * non-final, so each one must be assigned before any inject method that calls its get() runs;
     * otherwise that call throws NullPointerException.
     */
    Provider<HomeViewModel> provideHomeViewModelProvider;

    Provider<TileViewControllerFactory> provideTileViewControllerFactoryProvider;

    Provider<QuickNavNewViewModel> quickNavNewViewModelProvider;

    Provider<QuickSearchViewModel> quickSearchViewModelProvider;

    Provider<MruWorkfilesViewModel> mruWorkfilesViewModelProvider;

    Provider<AppointmentsViewModel> appointmentsViewModelProvider;

    Provider<WorkerTasksViewModel> workerTasksViewModelProvider;

    Provider<CCCNewsViewModel> cCCNewsViewModelProvider;

    Provider<WhatsNewViewModel> whatsNewViewModelProvider;

    /**
     * Every view-controller injector below fills the ActivityViewController members first and the
     * subclass members after them. Any setter logic in a subclass can then rely on the base
     * members already being set. The seven base calls must stay identical across all controllers.
     */
    private HomeViewController injectHomeViewController(HomeViewController instance) {
      // Each base dependency is fetched afresh with get() on every injection. Whether two
      // controllers share an instance depends on how the provider is scoped, not on this code.
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      // The analytics service and the shared preferences are plain fields on the app component.
      // Every controller therefore receives the same object reference.
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      // The keyboard manager and the busy indicator come from factory methods on the activity
      // component, not from a provider field.
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // This is the same HomeViewModel provider that the quick-search and workfile-search
      // controllers use. They share one instance only if that provider caches.
      HomeViewController_MembersInjector.injectViewModel(instance, provideHomeViewModelProvider.get());
      // The feed view model, the app view model and the settings service come from the user
      // component, so they follow the signed-in user and not this screen.
      HomeViewController_MembersInjector.injectBeamerFeedVM(instance, userComponentImpl.provideBeamerFeedViewModelProvider.get());
      HomeViewController_MembersInjector.injectTileViewControllerFactory(instance, provideTileViewControllerFactoryProvider.get());
      HomeViewController_MembersInjector.injectUiNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      HomeViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      HomeViewController_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      // The search view model is built through this component's own method, not through a provider
      // field.
      HomeViewController_MembersInjector.injectSearchViewModel(instance, workfileSearchViewModel());
      HomeViewController_MembersInjector.injectSharedPref(instance, appComponentImpl.sharedPreferences);
      HomeViewController_MembersInjector.injectAssetManager(instance, appComponentImpl.provideAssetManagerProvider.get());
      return instance;
    }

    /**
     * The quick-nav tile gets its own view model, plus the same user-level app view model that
     * HomeViewController receives.
     */
    private QuickNavNewViewController injectQuickNavNewViewController(QuickNavNewViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      QuickNavNewViewController_MembersInjector.injectViewModel(instance, quickNavNewViewModelProvider.get());
      QuickNavNewViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      return instance;
    }

    /**
     * Quick search reads both its own view model and the home view model.
     */
    private QuickSearchViewController injectQuickSearchViewController(QuickSearchViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      QuickSearchViewController_MembersInjector.injectViewModel(instance, quickSearchViewModelProvider.get());
      QuickSearchViewController_MembersInjector.injectHomeViewModel(instance, provideHomeViewModelProvider.get());
      return instance;
    }

    /**
     * Recent workfiles receives the WorkFileSearchListViewController members before its own.
     * Because those static injectors accept this instance, it gets the same bitmap factory and
     * perf tracer as a plain search list.
     */
    private RecentWorkfilesViewController injectRecentWorkfilesViewController(RecentWorkfilesViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      WorkFileSearchListViewController_MembersInjector.injectBitmapProviderFactory(instance, appComponentImpl.bindBitmapProviderFactoryProvider.get());
      WorkFileSearchListViewController_MembersInjector.injectWorkfilePerfTracer(instance, userComponentImpl.provideWorkfilePerfTracerProvider.get());
      // The MRU list view model comes from this subcomponent. The preferences come from the app
      // component's single field.
      RecentWorkfilesViewController_MembersInjector.injectMruWorkfilesViewModel(instance, mruWorkfilesViewModelProvider.get());
      RecentWorkfilesViewController_MembersInjector.injectPreferences(instance, appComponentImpl.sharedPreferences);
      return instance;
    }

    /**
     * Appointments only adds its view model on top of the base members.
     */
    private AppointmentsViewController injectAppointmentsViewController(AppointmentsViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      AppointmentsViewController_MembersInjector.injectAppointmentsVM(instance, appointmentsViewModelProvider.get());
      return instance;
    }

    /**
     * Worker tasks pulls the push notification service from the app component rather than the user
     * component, so that service is not tied to the signed-in user.
     */
    private WorkerTasksViewController injectWorkerTasksViewController(WorkerTasksViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      WorkerTasksViewController_MembersInjector.injectWorkerTasksVM(instance, workerTasksViewModelProvider.get());
      WorkerTasksViewController_MembersInjector.injectPreferences(instance, appComponentImpl.sharedPreferences);
      WorkerTasksViewController_MembersInjector.injectPushNotificationService(instance, appComponentImpl.pushNotificationServiceProvider.get());
      return instance;
    }

    /**
     * The news tile takes a launcher bound at activity level, so launches go through the hosting
     * activity.
     */
    private CCCNewsViewController injectCCCNewsViewController(CCCNewsViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      CCCNewsViewController_MembersInjector.injectViewModel(instance, cCCNewsViewModelProvider.get());
      CCCNewsViewController_MembersInjector.injectLauncher(instance, authenticatedActivityComponentImpl.bindLauncherProvider.get());
      return instance;
    }

    /**
     * What's New only adds its view model.
     */
    private WhatsNewViewController injectWhatsNewViewController(WhatsNewViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      WhatsNewViewController_MembersInjector.injectViewModel(instance, whatsNewViewModelProvider.get());
      return instance;
    }

    /**
     * Plain list controller: the base members plus the bitmap factory and the workfile perf
     * tracer. The recent-workfiles injector repeats these same two calls, so any change here
     * should be made in both places.
     */
    private WorkFileSearchListViewController injectWorkFileSearchListViewController(WorkFileSearchListViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      WorkFileSearchListViewController_MembersInjector.injectBitmapProviderFactory(instance, appComponentImpl.bindBitmapProviderFactoryProvider.get());
      WorkFileSearchListViewController_MembersInjector.injectWorkfilePerfTracer(instance, userComponentImpl.provideWorkfilePerfTracerProvider.get());
      return instance;
    }

    /**
     * Workfile search uses its own injector's bitmap factory setter, separate from the list
     * controller's, and also takes the home view model.
     */
    private WorkfileSearchViewController injectWorkfileSearchViewController(WorkfileSearchViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      WorkfileSearchViewController_MembersInjector.injectBitmapProviderFactory(instance, appComponentImpl.bindBitmapProviderFactoryProvider.get());
      WorkfileSearchViewController_MembersInjector.injectHomeViewModel(instance, provideHomeViewModelProvider.get());
      return instance;
    }

    /**
     * The action bar receives only the base ActivityViewController members; it has no subclass
     * members to inject.
     */
    private ActionBarViewController injectActionBarViewController(ActionBarViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    /**
     * Loading a workfile needs the user-scoped workfile service and the activity-scoped workfile
     * launcher. Reaching this controller therefore needs both a signed-in user and a hosting
     * activity.
     */
    private WorkfileLoadingViewController injectWorkfileLoadingViewController(WorkfileLoadingViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      WorkfileLoadingViewController_MembersInjector.injectBitmapProviderFactory(instance, appComponentImpl.bindBitmapProviderFactoryProvider.get());
      // The workfile service comes through the user component, so it belongs to the current user
      // session.
      WorkfileLoadingViewController_MembersInjector.injectWorkfileService(instance, userComponentImpl.bindWorkfileServiceProvider.get());
      WorkfileLoadingViewController_MembersInjector.injectWorkfileLauncher(instance, authenticatedActivityComponentImpl.bindWorkFileLauncherProvider.get());
      return instance;
    }

    /**
     * Item view models are not controllers, so they receive none of the base members. Their only
     * field is the app-level date formatter, fetched with get() once per item.
     */
    private AppointmentItemViewModel injectAppointmentItemViewModel(AppointmentItemViewModel instance) {
      AppointmentItemViewModel_MembersInjector.injectTimeFormatter(instance, appComponentImpl.bindDateFormatProvider.get());
      return instance;
    }

    /**
     * Same as the appointment items: worker task rows receive only the app-level time formatter,
     * one get() call per row.
     */
    private WorkerTaskItemViewModel injectWorkerTaskItemViewModel(WorkerTaskItemViewModel instance) {
      WorkerTaskItemViewModel_MembersInjector.injectTimeFormatter(instance, appComponentImpl.bindDateFormatProvider.get());
      return instance;
    }
  }
}
