package com.belremex.cccone.app;

import androidx.appcompat.app.AppCompatActivity;

import com.belremex.cccone.app.beamer.BeamerAnnouncementsViewController;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController;
import com.belremex.cccone.app.ui.views.alerts.longTitle.LongTitleAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController_MembersInjector;
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic;
import com.belremex.cccone.domainobjects.WorkFile;
import com.belremex.cccone.views.home.ActionBarViewController;
import com.belremex.cccone.views.home.HomeComponent;
import com.belremex.cccone.views.home.HomeModule_Companion_ProvideHomeViewModelFactory;
import com.belremex.cccone.views.home.HomeModule_Companion_ProvideTileViewControllerFactoryFactory;
import com.belremex.cccone.views.home.HomeViewController;
import com.belremex.cccone.views.home.TileViewControllerFactory;
import com.belremex.cccone.views.home.appointments.AppointmentsViewController;
import com.belremex.cccone.views.home.appointments.AppointmentsViewModel;
import com.belremex.cccone.views.home.appointments.AppointmentsViewModel_Factory;
import com.belremex.cccone.views.home.appointments.item.AppointmentItemViewModel;
import com.belremex.cccone.views.home.home_main.ccc_news.CCCNewsViewController;
import com.belremex.cccone.views.home.home_main.ccc_news.CCCNewsViewModel;
import com.belremex.cccone.views.home.home_main.ccc_news.CCCNewsViewModel_Factory;
import com.belremex.cccone.views.home.home_main.quickNav.QuickNavItemModelFactory;
import com.belremex.cccone.views.home.home_main.quickNav.QuickNavItemModelFactory_Factory;
import com.belremex.cccone.views.home.home_main.quickNav.QuickNavNewViewController;
import com.belremex.cccone.views.home.home_main.quickNav.QuickNavNewViewModel;
import com.belremex.cccone.views.home.home_main.quickNav.QuickNavNewViewModel_Factory;
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchViewController;
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchViewModel;
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchViewModel_Factory;
import com.belremex.cccone.views.home.home_main.quickSearch.SavedSearchesViewModel;
import com.belremex.cccone.views.home.home_main.whatsNew.WhatsNewViewController;
import com.belremex.cccone.views.home.home_main.whatsNew.WhatsNewViewModel;
import com.belremex.cccone.views.home.home_main.whatsNew.WhatsNewViewModel_Factory;
import com.belremex.cccone.views.home.timeclock.TimeClockHomeCardTileViewModel;
import com.belremex.cccone.views.home.timeclock.TimeClockHomeCardTileViewModel_Factory;
import com.belremex.cccone.views.home.timeclock.TimeClockHomeCardViewController;
import com.belremex.cccone.views.home.viewModels.HomeViewModel;
import com.belremex.cccone.views.home.workerTasks.WorkerTasksViewController;
import com.belremex.cccone.views.home.workerTasks.WorkerTasksViewModel;
import com.belremex.cccone.views.home.workerTasks.WorkerTasksViewModel_Factory;
import com.belremex.cccone.views.home.workerTasks.item.WorkerTaskItemViewModel;
import com.belremex.cccone.views.home.workfileSearch.RecentWorkfilesViewController;
import com.belremex.cccone.views.home.workfileSearch.WorkFileSearchListViewController;
import com.belremex.cccone.views.home.workfileSearch.WorkfileSearchViewController;
import com.belremex.cccone.views.home.workfileSearch.viewModels.CreateWorkfileViewModel;
import com.belremex.cccone.views.home.workfileSearch.viewModels.MruWorkfilesViewModel;
import com.belremex.cccone.views.home.workfileSearch.viewModels.MruWorkfilesViewModel_Factory;
import com.belremex.cccone.views.home.workfileSearch.viewModels.NoSearchResultsFoundViewModel;
import com.belremex.cccone.views.home.workfileSearch.viewModels.TipTileViewModel_Factory;
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchListViewModel;
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkfileSearchViewModel;
import com.belremex.cccone.views.myPay.paySheet.assignments.PaysheetWorkOrderDetailsViewController;
import com.belremex.cccone.views.workFile.WorkfileLoadingViewController;
import com.belremex.cccone.views.workFile.areas.jumpstart.JumpStartComponent;
import com.belremex.cccone.views.workFile.areas.jumpstart.JumpStartViewModel;
import com.belremex.cccone.views.workFile.areas.jumpstart.JumpstartActivity;
import com.belremex.cccone.views.workFile.areas.jumpstart.JumpstartActivity_MembersInjector;
import com.belremex.cccone.views.workFile.common.WorkfileActivityBase_MembersInjector;
import com.belremex.framework.ui.android.ActivityViewControllerOld_MembersInjector;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerAppComponent {
  private static final class JumpStartComponentImpl implements JumpStartComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    /**
     * context and workFile are checked by the factory but not stored; they are not held by this
     * component after construction.
     */
    private JumpStartComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        AppCompatActivity context, WorkFile workFile) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;

    }

    @Override
    public void inject(JumpStartViewModel jumpStartViewModel) {
    }

    @Override
    public void inject(IWorkfileBusinessLogic workfileBusinessLogic) {
    }

    /**
     * Fields are set from the most general type down: BaseActivity members first, then
     * WorkfileActivityBase, then JumpstartActivity. Providers backed by DoubleCheck return shared
     * instances, so this activity sees the same repository, event bus and view model as other
     * users of those components.
     */
    private JumpstartActivity injectJumpstartActivity(JumpstartActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      JumpstartActivity_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      JumpstartActivity_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      JumpstartActivity_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      JumpstartActivity_MembersInjector.injectOktaService(instance, appComponentImpl.oktaServiceProvider.get());
      JumpstartActivity_MembersInjector.injectNetworkConnectivityService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      JumpstartActivity_MembersInjector.injectAssetManager(instance, appComponentImpl.provideAssetManagerProvider.get());
      JumpstartActivity_MembersInjector.injectSvgCache(instance, appComponentImpl.provideSVGCacheProvider.get());
      JumpstartActivity_MembersInjector.injectSvgRestApi(instance, userComponentImpl.provideSVGRestApiProvider.get());
      JumpstartActivity_MembersInjector.injectWorkfileLockPromptProvider(instance, authenticatedActivityComponentImpl.workfileLockPromptProvider());
      return instance;
    }
  }

  private static final class JumpStartComponentFactory implements JumpStartComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private JumpStartComponentFactory(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
    }

    @Override
    public JumpStartComponent create(AppCompatActivity context, WorkFile workFile) {
      // Both arguments must be non-null; Preconditions.checkNotNull throws before any component is
      // built, so a null never reaches JumpStartComponentImpl.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(workFile);
      return new JumpStartComponentImpl(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl, context, workFile);
    }
  }

  private static final class HomeComponentImpl implements HomeComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl;

    /**
     * Only the type of the scoped providers below ties them to this instance: each
     * HomeComponentImpl keeps its own set, so a second home component never shares view models
     * with the first.
     */
    private final HomeComponentImpl homeComponentImpl = this;

    Provider<QuickNavItemModelFactory> quickNavItemModelFactoryProvider;

    Provider<QuickNavNewViewModel> quickNavNewViewModelProvider;

    Provider<TimeClockHomeCardTileViewModel> timeClockHomeCardTileViewModelProvider;

    Provider<QuickSearchViewModel> quickSearchViewModelProvider;

    Provider<MruWorkfilesViewModel> mruWorkfilesViewModelProvider;

    Provider<AppointmentsViewModel> appointmentsViewModelProvider;

    Provider<WorkerTasksViewModel> workerTasksViewModelProvider;

    Provider<CCCNewsViewModel> cCCNewsViewModelProvider;

    Provider<WhatsNewViewModel> whatsNewViewModelProvider;

    Provider<HomeViewModel> provideHomeViewModelProvider;

    Provider<HomeViewController> parentVcProvider;

    Provider<TileViewControllerFactory> provideTileViewControllerFactoryProvider;

    HomeComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl,
        HomeViewController parentVc) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
      this.authenticatedViewControllerComponentImpl = authenticatedViewControllerComponentImpl;

      // Must run after the parent fields are assigned, because initialize reads userComponentImpl
      // and appComponentImpl; called earlier, it would dereference null fields.
      initialize(parentVc);

    }

    /**
     * Not scoped: each call constructs a new WorkFileSearchListViewModel, while the services it
     * receives come from the user and app components and may be shared.
     */
    @SuppressWarnings("unchecked")
    WorkFileSearchListViewModel workFileSearchListViewModel() {
      return new WorkFileSearchListViewModel(userComponentImpl.appViewModelProvider.get(), appComponentImpl.provideEventBusProvider.get(), authenticatedActivityComponentImpl.bindApplicationDialogProvider.get(), appComponentImpl.analyticsService, userComponentImpl.workfileSearchServiceProvider.get(), userComponentImpl.provideMRUWorkfilesServiceProvider.get(), userComponentImpl.provideMruSearchTermServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    SavedSearchesViewModel savedSearchesViewModel() {
      return new SavedSearchesViewModel(userComponentImpl.provideMruSearchTermServiceProvider.get(), userComponentImpl.appViewModelProvider.get(), appComponentImpl.analyticsService, userComponentImpl.workfileSearchServiceProvider.get(), appComponentImpl.provideEventBusProvider.get());
    }

    @SuppressWarnings("unchecked")
    NoSearchResultsFoundViewModel noSearchResultsFoundViewModel() {
      return new NoSearchResultsFoundViewModel(userComponentImpl.appViewModelProvider.get(), userComponentImpl.workfileSearchServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    WorkfileSearchViewModel workfileSearchViewModel() {
      // Each call builds a fresh tree of child view models. Calling this twice gives two unrelated
      // WorkfileSearchViewModel instances, not one shared one.
      return new WorkfileSearchViewModel(userComponentImpl.appViewModelProvider.get(), workFileSearchListViewModel(), savedSearchesViewModel(), TipTileViewModel_Factory.newInstance(), new CreateWorkfileViewModel(), noSearchResultsFoundViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeViewController parentVc) {
      // Order matters in this method. Each Factory.create captures the provider objects passed to
      // it at this moment, so a provider must be assigned before any line that passes it on.
      // Moving this line below the next one would hand QuickNavNewViewModel_Factory a null
      // provider, which fails only on first get().
      this.quickNavItemModelFactoryProvider = QuickNavItemModelFactory_Factory.create(userComponentImpl.permissionUtilProvider, userComponentImpl.provideUserSettingsServiceProvider);
      // DoubleCheck makes the view model lazy and single per component: it is built on the first
      // get() and the same instance is returned afterwards, also under concurrent calls.
      // quickNavItemModelFactoryProvider above is not wrapped, so it yields a fresh factory on
      // every get().
      this.quickNavNewViewModelProvider = DoubleCheck.provider(QuickNavNewViewModel_Factory.create(quickNavItemModelFactoryProvider, userComponentImpl.bindKPIPermissionsHelperProvider, userComponentImpl.provideUserSettingsServiceProvider, userComponentImpl.permissionUtilProvider));
      this.timeClockHomeCardTileViewModelProvider = DoubleCheck.provider(TimeClockHomeCardTileViewModel_Factory.create());
      // The raw (Provider) cast lets workfileSearchServiceProvider be passed where its declared
      // element type differs from the parameter type; the unchecked warning this causes is what
      // @SuppressWarnings on the method covers.
      this.quickSearchViewModelProvider = DoubleCheck.provider(QuickSearchViewModel_Factory.create(userComponentImpl.appViewModelProvider, appComponentImpl.analyticsServiceProvider, (Provider) userComponentImpl.workfileSearchServiceProvider));
      this.mruWorkfilesViewModelProvider = DoubleCheck.provider(MruWorkfilesViewModel_Factory.create(userComponentImpl.appViewModelProvider, appComponentImpl.provideEventBusProvider, userComponentImpl.provideMRUWorkfilesServiceProvider, (Provider) userComponentImpl.workfileSearchServiceProvider));
      this.appointmentsViewModelProvider = DoubleCheck.provider(AppointmentsViewModel_Factory.create((Provider) userComponentImpl.workfileSearchServiceProvider, userComponentImpl.appViewModelProvider, userComponentImpl.provideCalendarServiceProvider));
      this.workerTasksViewModelProvider = DoubleCheck.provider(WorkerTasksViewModel_Factory.create((Provider) userComponentImpl.workfileSearchServiceProvider, userComponentImpl.appViewModelProvider, userComponentImpl.bindTasksServiceFactoryProvider));
      this.cCCNewsViewModelProvider = DoubleCheck.provider(CCCNewsViewModel_Factory.create());
      this.whatsNewViewModelProvider = DoubleCheck.provider(WhatsNewViewModel_Factory.create(userComponentImpl.appViewModelProvider, userComponentImpl.buildSheetUtilProvider, userComponentImpl.permissionUtilProvider));
      // Must come after the eight view-model providers above. Because they are
      // DoubleCheck-wrapped, the HomeViewModel built here holds the same child instances that any
      // other get() on those providers returns within this component.
      this.provideHomeViewModelProvider = DoubleCheck.provider(HomeModule_Companion_ProvideHomeViewModelFactory.create(quickNavNewViewModelProvider, timeClockHomeCardTileViewModelProvider, quickSearchViewModelProvider, mruWorkfilesViewModelProvider, appointmentsViewModelProvider, workerTasksViewModelProvider, cCCNewsViewModelProvider, whatsNewViewModelProvider, userComponentImpl.provideAppReviewServiceProvider, appComponentImpl.bindNetworkConnectivityServiceProvider, userComponentImpl.bindClientFeatureServiceProvider, userComponentImpl.appViewModelProvider, userComponentImpl.permissionUtilProvider));
      // parentVc is bound as a fixed instance, so every get() returns exactly the view controller
      // this component was created with.
      this.parentVcProvider = InstanceFactory.create(parentVc);
      // Depends on parentVcProvider, so it has to stay after the previous line.
      this.provideTileViewControllerFactoryProvider = DoubleCheck.provider(HomeModule_Companion_ProvideTileViewControllerFactoryFactory.create(userComponentImpl.appViewModelProvider, parentVcProvider));
    }

    @Override
    public void inject(LoadingViewController loadingViewController) {
      injectLoadingViewController(loadingViewController);
    }

    @Override
    public void inject(ErrorAlertViewController errorAlertViewController) {
      injectErrorAlertViewController(errorAlertViewController);
    }

    @Override
    public void inject(SessionErrorAlertViewController sessionErrorAlertViewController) {
      injectSessionErrorAlertViewController(sessionErrorAlertViewController);
    }

    @Override
    public void inject(LongTitleAlertViewController longTitleAlertViewController) {
      injectLongTitleAlertViewController(longTitleAlertViewController);
    }

    @Override
    public void inject(HomeViewController homeViewController) {
      injectHomeViewController(homeViewController);
    }

    @Override
    public void inject(QuickNavNewViewController quickNavNewViewController) {
      injectQuickNavNewViewController(quickNavNewViewController);
    }

    @Override
    public void inject(QuickSearchViewController quickSearchViewController) {
      injectQuickSearchViewController(quickSearchViewController);
    }

    @Override
    public void inject(RecentWorkfilesViewController recentWorkfilesViewController) {
      injectRecentWorkfilesViewController(recentWorkfilesViewController);
    }

    @Override
    public void inject(AppointmentsViewController appointmentsViewController) {
      injectAppointmentsViewController(appointmentsViewController);
    }

    @Override
    public void inject(WorkerTasksViewController workerTasksViewController) {
      injectWorkerTasksViewController(workerTasksViewController);
    }

    @Override
    public void inject(CCCNewsViewController cCCNewsViewController) {
      injectCCCNewsViewController(cCCNewsViewController);
    }

    @Override
    public void inject(WhatsNewViewController whatsNewViewController) {
      injectWhatsNewViewController(whatsNewViewController);
    }

    @Override
    public void inject(WorkFileSearchListViewController workFileSearchListViewController) {
      injectWorkFileSearchListViewController(workFileSearchListViewController);
    }

    @Override
    public void inject(WorkfileSearchViewController workfileSearchViewController) {
      injectWorkfileSearchViewController(workfileSearchViewController);
    }

    @Override
    public void inject(ActionBarViewController actionBarViewController) {
      injectActionBarViewController(actionBarViewController);
    }

    @Override
    public void inject(WorkfileLoadingViewController workfileLoadingViewController) {
      injectWorkfileLoadingViewController(workfileLoadingViewController);
    }

    @Override
    public void inject(AppointmentItemViewModel appointmentItemViewModel) {
      injectAppointmentItemViewModel(appointmentItemViewModel);
    }

    @Override
    public void inject(WorkerTaskItemViewModel workerTaskItemViewModel) {
      injectWorkerTaskItemViewModel(workerTaskItemViewModel);
    }

    @Override
    public void inject(BeamerAnnouncementsViewController beamerAnnouncementsViewController) {
      injectBeamerAnnouncementsViewController(beamerAnnouncementsViewController);
    }

    @Override
    public void inject(PaysheetWorkOrderDetailsViewController paysheetWorkOrderDetailsViewController) {
      injectPaysheetWorkOrderDetailsViewController(paysheetWorkOrderDetailsViewController);
    }

    @Override
    public void inject(TimeClockHomeCardViewController timeClockHomeCardViewController) {
      injectTimeClockHomeCardViewController(timeClockHomeCardViewController);
    }

    /**
     * Shared base-class members only. The same seven assignments appear in the error and
     * session-error injectors, so a new ActivityViewController dependency has to be added to each
     * of them.
     */
    private LoadingViewController injectLoadingViewController(LoadingViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private ErrorAlertViewController injectErrorAlertViewController(ErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private SessionErrorAlertViewController injectSessionErrorAlertViewController(
        SessionErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // Subclass members are set after the base ones, so anything the view model or navigator
      // setter needs from the base fields is already present.
      SessionErrorAlertViewController_MembersInjector.injectViewModel(instance, authenticatedActivityComponentImpl.sessionErrorAlertViewModel());
      SessionErrorAlertViewController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      return instance;
    }

    private LongTitleAlertViewController injectLongTitleAlertViewController(
        LongTitleAlertViewController instance) {
      ActivityViewControllerOld_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewControllerOld_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The fully qualified name is required here. The imported
      // ActivityViewController_MembersInjector is the app's class with the same simple name, and
      // LongTitleAlertViewController takes its fields from the framework's
      // ActivityViewControllerOld hierarchy instead.
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }
  }
}
