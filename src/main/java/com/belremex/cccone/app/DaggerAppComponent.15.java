package com.belremex.cccone.app;
import com.belremex.cccone.app.camera.CameraFactory;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.app.ui.viewControllers.PhotoCaptureController;
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController;
import com.belremex.cccone.app.ui.views.alerts.longTitle.LongTitleAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController_MembersInjector;
import com.belremex.cccone.views.common.roSearch.RoSearchActivity;
import com.belremex.cccone.views.common.roSearch.RoSearchActivity_MembersInjector;
import com.belremex.cccone.views.common.roSearch.RoSearchComponent;
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchViewModel;
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchViewModel_Factory;
import com.belremex.cccone.views.home.home_main.quickSearch.SavedSearchesViewModel;
import com.belremex.cccone.views.home.workfileSearch.viewModels.CreateWorkfileViewModel;
import com.belremex.cccone.views.home.workfileSearch.viewModels.NoSearchResultsFoundViewModel;
import com.belremex.cccone.views.home.workfileSearch.viewModels.TipTileViewModel_Factory;
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchListViewModel;
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkfileSearchViewModel;
import com.belremex.cccone.views.myPay.paySheet.PaysheetActivity;
import com.belremex.cccone.views.myPay.paySheet.PaysheetActivity_MembersInjector;
import com.belremex.cccone.views.myPay.paySheet.PaysheetComponent;
import com.belremex.cccone.views.navigationHub.NavigationHubComponent;
import com.belremex.cccone.views.navigationHub.NavigationHubModule_Companion_ProvideLocationSearchViewModelFactory;
import com.belremex.cccone.views.navigationHub.NavigationHubModule_Companion_ProvideLocationsViewModelFactory;
import com.belremex.cccone.views.navigationHub.NavigationHubModule_Companion_ProvideLocationsViewModelFactoryFactory;
import com.belremex.cccone.views.navigationHub.NavigationHubModule_Companion_ProvideNavigationItemsViewModelFactory;
import com.belremex.cccone.views.navigationHub.NavigationHubViewController;
import com.belremex.cccone.views.navigationHub.location_search.LocationSearchViewController;
import com.belremex.cccone.views.navigationHub.location_search.LocationSearchViewModel;
import com.belremex.cccone.views.navigationHub.locations.LocationsViewController;
import com.belremex.cccone.views.navigationHub.locations.LocationsViewModel;
import com.belremex.cccone.views.navigationHub.locations.LocationsViewModelFactory;
import com.belremex.cccone.views.navigationHub.navigation_items.NavigationItemModelFactory;
import com.belremex.cccone.views.navigationHub.navigation_items.NavigationItemModelFactory_Factory;
import com.belremex.cccone.views.navigationHub.navigation_items.NavigationItemsViewController;
import com.belremex.cccone.views.navigationHub.navigation_items.NavigationItemsViewModel;
import com.belremex.cccone.views.navigationHub.user_profile.UserProfilePhotoCaptureController;
import com.belremex.cccone.views.navigationHub.user_profile.UserProfileViewController;
import com.belremex.framework.ui.android.ActivityViewControllerOld_MembersInjector;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Both warnings are silenced because initialize() passes a raw Provider at 146. The Kotlin entries
 * cover Kotlin-internal members reached from this Java file.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {

  // Subcomponent for RoSearchActivity. It resolves bindings through the three parent components it
  // holds, so anything scoped in a parent is shared with every other child of that parent.
  private static final class RoSearchComponentImpl implements RoSearchComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    /**
     * Read with get() at 96, so it must be assigned before injectRoSearchActivity runs, or that
     * call throws a NullPointerException.
     */
    Provider<QuickSearchViewModel> quickSearchViewModelProvider;

    /**
     * This copy matches the one in PaysheetComponentImpl. Each subcomponent keeps its own, so a
     * change to one must be repeated in the other.
     */
    private SessionErrorAlertViewController injectSessionErrorAlertViewController(
        SessionErrorAlertViewController instance) {
      // ActivityViewController members come first and subclass members last. Dagger's
      // members-injection order puts supertype fields before subtype fields.
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      SessionErrorAlertViewController_MembersInjector.injectViewModel(instance, authenticatedActivityComponentImpl.sessionErrorAlertViewModel());
      SessionErrorAlertViewController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      return instance;
    }

    /**
     * This type is filled by the framework's injectors, not the app's
     * ActivityViewController_MembersInjector. The two share a simple name, which is why 83 and 84
     * use fully qualified names.
     */
    private LongTitleAlertViewController injectLongTitleAlertViewController(
        LongTitleAlertViewController instance) {
      ActivityViewControllerOld_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewControllerOld_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    /**
     * BaseActivity fields are set before RoSearchActivity's own, following Dagger's
     * supertype-first order.
     */
    private RoSearchActivity injectRoSearchActivity(RoSearchActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      RoSearchActivity_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      RoSearchActivity_MembersInjector.injectAttachmentService(instance, appComponentImpl.attachmentServiceImplProvider.get());
      // workfileSearchViewModel() builds a new graph on every call. Each injected activity gets
      // its own search view model, while 96 returns the one scoped instance.
      RoSearchActivity_MembersInjector.injectSearchViewModel(instance, workfileSearchViewModel());
      RoSearchActivity_MembersInjector.injectQuickSearchViewModel(instance, quickSearchViewModelProvider.get());
      RoSearchActivity_MembersInjector.injectWorkfileSearchService(instance, userComponentImpl.workfileSearchServiceProvider.get());
      return instance;
    }
  }

  // Holds the parent components so that create() can build a fresh RoSearchComponentImpl on each
  // call. Nothing scoped is carried from one create() to the next.
  private static final class RoSearchComponentFactory implements RoSearchComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private RoSearchComponentFactory(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
    }

    /**
     * Each call returns a new subcomponent, so DoubleCheck-scoped values inside it are not shared
     * across calls.
     */
    @Override
    public RoSearchComponent create() {
      return new RoSearchComponentImpl(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl);
    }
  }

  // Subcomponent for PaysheetActivity and the alert controllers it hosts. Its scoped bindings live
  // as long as this instance does.
  private static final class PaysheetComponentImpl implements PaysheetComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final PaysheetComponentImpl paysheetComponentImpl = this;

    Provider<QuickSearchViewModel> quickSearchViewModelProvider;

    PaysheetComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;

      // Must run after the parent fields above are assigned, because initialize() reads providers
      // from userComponentImpl and appComponentImpl.
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes this provider lazy and single-instance: the first get() creates the
      // QuickSearchViewModel under a lock, and later calls return the same object. The parent
      // providers are passed unresolved, so nothing is built until that first get(). The raw
      // (Provider) cast skips the generic type check for the search service argument.
      this.quickSearchViewModelProvider = DoubleCheck.provider(QuickSearchViewModel_Factory.create(userComponentImpl.appViewModelProvider, appComponentImpl.analyticsServiceProvider, (Provider) userComponentImpl.workfileSearchServiceProvider));
    }

    @Override
    public void inject(LoadingViewController controller) {
      injectLoadingViewController(controller);
    }

    @Override
    public void inject(ErrorAlertViewController controller) {
      injectErrorAlertViewController(controller);
    }

    @Override
    public void inject(SessionErrorAlertViewController controller) {
      injectSessionErrorAlertViewController(controller);
    }

    @Override
    public void inject(LongTitleAlertViewController controller) {
      injectLongTitleAlertViewController(controller);
    }

    @Override
    public void inject(PaysheetActivity activity) {
      injectPaysheetActivity(activity);
    }

    /**
     * Unscoped: every call builds a new list view model from the current parent-scoped services.
     */
    WorkFileSearchListViewModel workFileSearchListViewModel() {
      return new WorkFileSearchListViewModel(userComponentImpl.appViewModelProvider.get(), appComponentImpl.provideEventBusProvider.get(), authenticatedActivityComponentImpl.bindApplicationDialogProvider.get(), appComponentImpl.analyticsService, userComponentImpl.workfileSearchServiceProvider.get(), userComponentImpl.provideMRUWorkfilesServiceProvider.get(), userComponentImpl.provideMruSearchTermServiceProvider.get());
    }

    /**
     * Unscoped: a new instance on every call, sharing the MRU search term service with
     * workFileSearchListViewModel().
     */
    SavedSearchesViewModel savedSearchesViewModel() {
      return new SavedSearchesViewModel(userComponentImpl.provideMruSearchTermServiceProvider.get(), userComponentImpl.appViewModelProvider.get(), appComponentImpl.analyticsService, userComponentImpl.workfileSearchServiceProvider.get(), appComponentImpl.provideEventBusProvider.get());
    }

    NoSearchResultsFoundViewModel noSearchResultsFoundViewModel() {
      return new NoSearchResultsFoundViewModel(userComponentImpl.appViewModelProvider.get(), userComponentImpl.workfileSearchServiceProvider.get());
    }

    /**
     * Builds all five child view models fresh on each call. Two calls give two independent trees,
     * each with its own TipTileViewModel and CreateWorkfileViewModel.
     */
    WorkfileSearchViewModel workfileSearchViewModel() {
      return new WorkfileSearchViewModel(userComponentImpl.appViewModelProvider.get(), workFileSearchListViewModel(), savedSearchesViewModel(), TipTileViewModel_Factory.newInstance(), new CreateWorkfileViewModel(), noSearchResultsFoundViewModel());
    }

    /**
     * Only the ActivityViewController base members are set; the loading controller has no members
     * of its own.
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

    /**
     * Same base members as the loading controller. Keep the two in step if a base field is added.
     */
    private ErrorAlertViewController injectErrorAlertViewController(
        ErrorAlertViewController instance) {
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
      SessionErrorAlertViewController_MembersInjector.injectViewModel(instance, authenticatedActivityComponentImpl.sessionErrorAlertViewModel());
      SessionErrorAlertViewController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      return instance;
    }

    private LongTitleAlertViewController injectLongTitleAlertViewController(
        LongTitleAlertViewController instance) {
      ActivityViewControllerOld_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewControllerOld_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    /**
     * Base-class fields first, then PaysheetActivity's own. The API providers and caches come from
     * userComponentImpl, so they follow that user component's lifetime, not this subcomponent's.
     */
    private PaysheetActivity injectPaysheetActivity(PaysheetActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      PaysheetActivity_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      PaysheetActivity_MembersInjector.injectFsCache(instance, appComponentImpl.provideSecureFileSystemCacheProvider.get());
      PaysheetActivity_MembersInjector.injectWorkfileService(instance, userComponentImpl.bindWorkfileServiceProvider.get());
      PaysheetActivity_MembersInjector.injectCorePayrollMgmtApiProvider(instance, userComponentImpl.oneCoreApiProvider.get());
      PaysheetActivity_MembersInjector.injectPayrollApiProvider(instance, userComponentImpl.hRPayrollManagementApiProvider.get());
      PaysheetActivity_MembersInjector.injectPermissionUtil(instance, userComponentImpl.getPermissionUtil());
      PaysheetActivity_MembersInjector.injectPaysheetCache(instance, userComponentImpl.providePaySheetCacheProvider.get());
      // A new WorkfileSearchViewModel per injected activity, while 249 hands out the single scoped
      // QuickSearchViewModel.
      PaysheetActivity_MembersInjector.injectSearchViewModel(instance, workfileSearchViewModel());
      PaysheetActivity_MembersInjector.injectQuickSearchViewModel(instance, quickSearchViewModelProvider.get());
      PaysheetActivity_MembersInjector.injectAttachmentService(instance, appComponentImpl.attachmentServiceImplProvider.get());
      PaysheetActivity_MembersInjector.injectSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      PaysheetActivity_MembersInjector.injectAssetManager(instance, appComponentImpl.provideAssetManagerProvider.get());
      PaysheetActivity_MembersInjector.injectPendoService(instance, appComponentImpl.pendoService);
      return instance;
    }
  }

  // Like RoSearchComponentFactory: every create() yields a separate PaysheetComponentImpl with its
  // own QuickSearchViewModel.
  private static final class PaysheetComponentFactory implements PaysheetComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private PaysheetComponentFactory(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
    }

    @Override
    public PaysheetComponent create() {
      return new PaysheetComponentImpl(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl);
    }
  }

  // Subcomponent for the navigation hub. Unlike the others, it also holds an
  // AuthenticatedViewControllerComponentImpl parent.
  private static final class NavigationHubComponentImpl implements NavigationHubComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl;

    private final NavigationHubComponentImpl navigationHubComponentImpl = this;

    Provider<LocationsViewModelFactory> provideLocationsViewModelFactoryProvider;

    Provider<LocationsViewModel> provideLocationsViewModelProvider;

    Provider<LocationSearchViewModel> provideLocationSearchViewModelProvider;

    Provider<NavigationItemModelFactory> navigationItemModelFactoryProvider;

    Provider<NavigationItemsViewModel> provideNavigationItemsViewModelProvider;

    NavigationHubComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
      this.authenticatedViewControllerComponentImpl = authenticatedViewControllerComponentImpl;

      // Runs last because initialize() reads the parent fields assigned above.
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Providers are created in dependency order. 315 reads this field, 316 reads 315's, and 318
      // reads 317's. Moving a line above the one it depends on would pass null into the factory.
      this.provideLocationsViewModelFactoryProvider = DoubleCheck.provider(NavigationHubModule_Companion_ProvideLocationsViewModelFactoryFactory.create(authenticatedActivityComponentImpl.bindActivityContextProvider, appComponentImpl.appViewModelProvider2, userComponentImpl.bindReferenceDataServiceProvider, userComponentImpl.provideUserSettingsServiceProvider, userComponentImpl.bindLocationBasedDataUpdateServiceProvider));
      // Scoped, so the activity context and the scoped factory from 314 yield one
      // LocationsViewModel per component.
      this.provideLocationsViewModelProvider = DoubleCheck.provider(NavigationHubModule_Companion_ProvideLocationsViewModelFactory.create(authenticatedActivityComponentImpl.bindActivityContextProvider, provideLocationsViewModelFactoryProvider));
      // Built from the scoped provider above, so the location search view model and the locations
      // screen work on the same LocationsViewModel instance.
      this.provideLocationSearchViewModelProvider = DoubleCheck.provider(NavigationHubModule_Companion_ProvideLocationSearchViewModelFactory.create(provideLocationsViewModelProvider));
      // Not wrapped in DoubleCheck. Each get() on this provider builds a new
      // NavigationItemModelFactory from the permission utility.
      this.navigationItemModelFactoryProvider = NavigationItemModelFactory_Factory.create(userComponentImpl.permissionUtilProvider);
      // Scoped, so the factory from 317 is requested only when this view model is first created.
      this.provideNavigationItemsViewModelProvider = DoubleCheck.provider(NavigationHubModule_Companion_ProvideNavigationItemsViewModelFactory.create(appComponentImpl.analyticsServiceProvider, navigationItemModelFactoryProvider));
    }

    /**
     * Unscoped: a new CameraFactory per call, reading the client feature service at that moment.
     */
    CameraFactory cameraFactory() {
      return new CameraFactory(userComponentImpl.bindClientFeatureServiceProvider.get());
    }

    /**
     * The inject methods discard the instance returned by their helpers; the caller's object is
     * filled in place.
     */
    @Override
    public void inject(LoadingViewController controller) {
      injectLoadingViewController(controller);
    }

    @Override
    public void inject(ErrorAlertViewController controller) {
      injectErrorAlertViewController(controller);
    }

    @Override
    public void inject(SessionErrorAlertViewController controller) {
      injectSessionErrorAlertViewController(controller);
    }

    @Override
    public void inject(LongTitleAlertViewController controller) {
      injectLongTitleAlertViewController(controller);
    }

    @Override
    public void inject(NavigationHubViewController controller) {
      injectNavigationHubViewController(controller);
    }

    @Override
    public void inject(UserProfileViewController controller) {
      injectUserProfileViewController(controller);
    }

    @Override
    public void inject(LocationsViewController controller) {
      injectLocationsViewController(controller);
    }

    @Override
    public void inject(LocationSearchViewController controller) {
      injectLocationSearchViewController(controller);
    }

    @Override
    public void inject(NavigationItemsViewController controller) {
      injectNavigationItemsViewController(controller);
    }

    @Override
    public void inject(UserProfilePhotoCaptureController controller) {
      injectUserProfilePhotoCaptureController(controller);
    }

    @Override
    public void inject(PhotoCaptureController controller) {
      injectPhotoCaptureController(controller);
    }
  }
}
